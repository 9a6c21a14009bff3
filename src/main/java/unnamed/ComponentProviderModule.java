/*
 * Builds objects from one shared AppComponent: a DiagnosticsFactory, and a BindingPair that joins
 * a map with the single key "ctm" set to true to a DiagnosticsState over the same component.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class ComponentProviderModule implements DiagnosticsFactoryProvider, BindingPairProvider, ComponentMarker {
    public ComponentProviderModule(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final DiagnosticsFactory createDiagnosticsFactory() {
        return new DiagnosticsFactory(this.appComponent);
    }

    @Override
    public final BindingPair createBindingPair() {
        return new BindingPair(new MapWrapper(ImmutableMap.of("ctm", Boolean.TRUE)), new DiagnosticsState(this.appComponent));
    }

    private final AppComponent appComponent;
}
