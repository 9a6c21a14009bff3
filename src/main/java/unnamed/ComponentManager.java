package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import java.util.Objects;
import java.util.function.Supplier;

/**
 * Makes and keeps the component of the dependency graph that belongs to one application,
 * activity or service. The application's manager builds the component with its supplier the
 * first time it is asked. An activity's or a service's manager hands out the component of its
 * application, which must be Injectable: the graph in the sources has no activity- or
 * service-level component of its own.
 */
public final class ComponentManager {

    private final Object host;
    private final Supplier<?> componentSupplier;
    private final Object lock = new Object();
    private volatile Object component;

    /** The application's manager; supplier builds the component once, on first use. */
    public ComponentManager(Supplier<?> componentSupplier) {
        this.host = null;
        this.componentSupplier = componentSupplier;
    }

    /** The manager of an activity or a service. */
    public ComponentManager(Object host) {
        this.host = host;
        this.componentSupplier = null;
    }

    /**
     * The component, made on the first call (under a lock, so only once) and the same object
     * afterwards. The caller names the type it expects.
     */
    @SuppressWarnings("unchecked")
    public <T> T generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = Objects.requireNonNull(create(), "the component supplier gave null");
                }
            }
        }
        return (T) component;
    }

    /** Same as generatedComponent. */
    public Object getInjectedObject() {
        return generatedComponent();
    }

    /** A new scope for the activity this manager belongs to. */
    public ActivityScope createActivityScope() {
        if (!(host instanceof Activity)) {
            throw new IllegalStateException("only an activity has an activity scope: " + host);
        }
        return new ActivityScope();
    }

    private Object create() {
        if (componentSupplier != null) {
            return componentSupplier.get();
        }
        Application application;
        if (host instanceof Activity) {
            application = ((Activity) host).getApplication();
        } else if (host instanceof Service) {
            application = ((Service) host).getApplication();
        } else {
            throw new IllegalStateException("no component for " + host);
        }
        if (!(application instanceof Injectable)) {
            throw new IllegalStateException(
                    "the application does not hold a component: " + application.getClass().getName());
        }
        return ((Injectable) application).getInjectedObject();
    }
}
