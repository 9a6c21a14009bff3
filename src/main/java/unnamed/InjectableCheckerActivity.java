/*
 * Activity base that lazily creates a single ComponentManager per instance, initializes it in
 * onCreate after the superclass runs, and releases it in onDestroy after the superclass. The
 * generated component is obtained through that manager, and the default view-model factory is
 * wrapped around the superclass one.
 */
package unnamed;

import android.os.Bundle;

public class InjectableCheckerActivity extends DisplayActivity implements ComponentManagerHolder {
    /**
     * Volatile so a thread that skips the lock still sees a fully built manager.
     */
    private volatile ComponentManager componentManager;
    private final Object componentLock;
    public boolean injected;

    public InjectableCheckerActivity() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new LifecycleCallback(this, 3));
    }

    @Override
    public final Object getGeneratedComponent() {
        return getComponentManager().getGeneratedComponent();
    }

    @Override
    public final ComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Rechecked under the lock so two racing threads cannot both construct a manager.
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        ViewModelFactory base = super.getDefaultViewModelProviderFactory();
        return CollectionUtils2.getActivityFactory(this, base);
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        getComponentManager().initialize();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getComponentManager().release();
    }
}
