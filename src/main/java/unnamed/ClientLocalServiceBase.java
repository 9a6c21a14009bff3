/*
 * Gives a local service a lazily built component and, on its first onCreate, fills the service's
 * fields from that component before the superclass onCreate runs. B() creates the fda under
 * double-checked locking and returns what that object's B() gives. onCreate casts that result to
 * ServiceComponent, reads the singleton providers, and builds three ApiHandlerGroup entries into
 * the ContextPermissionHelper the service routes API calls through. Because onCreate casts this to
 * ClientLocalService, any other subclass fails there with ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.pixel.support.boostdatalib.client.localservice.ClientLocalService;

public class ClientLocalServiceBase extends asw implements fde {
    /**
     * Volatile so the unlocked null check in B() sees an instance fully built by another thread.
     */
    private volatile fda componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before the wiring starts, so a repeated onCreate call skips injection and only runs the
     * superclass onCreate.
     */
    private boolean injected = false;

    @Override
    public final Object B() {
        // The outer check avoids locking once the manager exists; the inner one stops two threads
        // that both saw null from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new fda(this);
                }
            }
        }
        return this.componentManager.B();
    }

    @Override
    public final void onCreate() {
        if (!this.injected) {
            this.injected = true;
            Object component = B();
            ClientLocalService service = (ClientLocalService) this;
            ServiceComponent serviceComponent = (ServiceComponent) component;
            SingletonComponent singletonComponent = serviceComponent.singletonComponent;
            service.context = (Context) singletonComponent.applicationContextProvider.a;
            service.coroutineContext = (fie) serviceComponent.coroutineContextProvider.b();
            // Handler groups passed to the API proxy, keyed by group type 1, 0 and 2.
            ano groupOneDependency = (ano) singletonComponent.handlerDependencyProvider.b();
            GroupOneApiHandler groupOneHandler = new GroupOneApiHandler(groupOneDependency);
            edb groupOneHandlers = new edb(groupOneHandler);
            ApiHandlerGroup groupOne = new ApiHandlerGroup(groupOneHandlers, 1, null);
            ano groupZeroDependency = (ano) singletonComponent.handlerDependencyProvider.b();
            GroupZeroApiHandler groupZeroHandler = new GroupZeroApiHandler(groupZeroDependency);
            ano extendedDependency = (ano) singletonComponent.handlerDependencyProvider.b();
            apa extendedExtraDependency = (apa) singletonComponent.extraDependencyProvider.b();
            // Group zero holds two handlers; only the second also takes the extra dependency.
            ear groupZeroHandlers = ear.o(groupZeroHandler, new GroupZeroExtendedApiHandler(extendedDependency, extendedExtraDependency));
            ApiHandlerGroup groupZero = new ApiHandlerGroup(groupZeroHandlers, 0);
            ano groupTwoDependency = (ano) singletonComponent.handlerDependencyProvider.b();
            ((ano) singletonComponent.checkedDependencyProvider.b()).getClass();
            GroupTwoApiHandler groupTwoHandler = new GroupTwoApiHandler(groupTwoDependency);
            edb groupTwoHandlers = new edb(groupTwoHandler);
            // The list keeps the order 1, 0, 2 in which the groups are passed here.
            ear handlerGroups = ear.p(groupOne, groupZero, new ApiHandlerGroup(groupTwoHandlers, 2, null));
            ((ano) singletonComponent.handlerDependencyProvider.b()).getClass();
            ano proxyDependency = (ano) singletonComponent.handlerDependencyProvider.b();
            // Must be set before any launch coroutine runs: LaunchContinuation throws an
            // uninitialized-property exception while apiProxyHelper is null.
            service.apiProxyHelper = new ContextPermissionHelper(handlerGroups, proxyDependency);
        }
        // Runs after injection on every call, including calls where injection was skipped.
        super.onCreate();
    }
}
