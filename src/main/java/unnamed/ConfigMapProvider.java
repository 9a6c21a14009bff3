/*
 * Supplies two kinds of map: a shared empty map, or a single-entry map that binds "ctm" to a
 * provider built from the component's context provider.
 */
package unnamed;

import java.util.Map;
import com.google.common.collect.ImmutableMap;

public final class ConfigMapProvider implements MapSupplier, ComponentMarker {
    public ConfigMapProvider(AppComponent appComponent) {
        this.component = appComponent;
        // The provider is built once here, so every map returned by createCtmMap holds this same
        // provider instance.
        this.mapProvider = new SystemManagerProvider(appComponent.contextProvider, 1);
    }

    @Override
    public final Map createEmptyMap() {
        return EmptyMap.EMPTY;
    }

    @Override
    public final Map createCtmMap() {
        return new MapWrapper(ImmutableMap.of("ctm", this.mapProvider));
    }

    private final AppComponent component;
    final ProviderRef mapProvider;
}
