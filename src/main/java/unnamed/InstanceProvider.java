package unnamed;

import android.content.Context;

/**
 * The binding of the component's module (SettingsHelper): as an application context source its
 * value is the module's application Context.
 */
public final class InstanceProvider implements ApplicationContextSource {

    public final SettingsHelper module;

    public InstanceProvider(SettingsHelper module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return this.module.context;
    }
}
