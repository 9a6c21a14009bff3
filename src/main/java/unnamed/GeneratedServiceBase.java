/*
 * Base for a lifecycle-aware Android service that wires its dependencies by hand on first
 * creation. A lazily built ComponentManager supplies the generated component. onCreate casts the
 * service to ClientLocalService and fills its context, its background coroutine context and its
 * request helper. The helper gets three SignalOperationDispatcher instances, one each for speaker,
 * touch and Udfps APIs, built with the ints 1, 0 and 2. All injection finishes before
 * LifecycleService's own onCreate runs.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import androidx.lifecycle.LifecycleService;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;

import com.google.android.apps.pixel.support.boostdatalib.client.localservice.ClientLocalService;

public class GeneratedServiceBase extends LifecycleService implements ComponentProvider {
    private final Object componentLock = new Object();
    /**
     * Volatile, so a thread that sees a non-null value from the unlocked check also sees a fully
     * built manager.
     */
    private volatile ComponentManager componentManager;
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ComponentManager componentManager() {
        // Double-checked locking: the first check avoids taking the lock once the manager exists,
        // and the second stops two racing threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final void onCreate() {
        // The flag keeps injection to a single run, so a repeated onCreate does not replace the
        // helper or its dispatchers.
        if (!this.injected) {
            this.injected = true;
            Object component = generatedComponent();
            // Casts this to ClientLocalService, so any subclass other than ClientLocalService
            // throws ClassCastException here.
            ClientLocalService clientLocalService = (ClientLocalService) this;
            AppComponent appComponent = (AppComponent) component;

            clientLocalService.context = (Context) appComponent.module.context;
            clientLocalService.backgroundContext = Dispatchers.getDefault();
            ViewCompatHelper speakerRegistry = new ViewCompatHelper();
            SpeakerGetSignalDataApi speakerGetSignalDataApi = new SpeakerGetSignalDataApi(speakerRegistry);

            ImmutableSet speakerApis = ImmutableSet.of(speakerGetSignalDataApi);
            SignalOperationDispatcher signalOperation1 = new SignalOperationDispatcher(speakerApis, 1);
            HealthStatsUtils touchRegistry = new HealthStatsUtils();
            TouchGetSignalDataApi touchGetSignalDataApi = new TouchGetSignalDataApi(touchRegistry);
            ViewCompatHelper signalDataRegistry = new ViewCompatHelper();
            ImmutableSet touchApisList = ImmutableSet.of(touchGetSignalDataApi, new TouchAutoSelfTestApi(signalDataRegistry, new DialogUtils()));
            SignalOperationDispatcher signalOperation2 = new SignalOperationDispatcher(touchApisList, 0);
            HealthStatsUtils udfpsRegistry = new HealthStatsUtils();
            UdfpsAutoSelfTestApiImpl udfpsApiImpl = new UdfpsAutoSelfTestApiImpl(udfpsRegistry);
            ImmutableSet udfpsApis = ImmutableSet.of(udfpsApiImpl);
            // ContextPermissionHelper receives the operations in this order: speaker, then touch with
            // signal data, then UdfpsAutoSelfTest.
            ImmutableSet list3 = ImmutableSet.of(signalOperation1, signalOperation2, new SignalOperationDispatcher(udfpsApis, 2));

            ViewCompatHelper helperRegistry = new ViewCompatHelper();

            clientLocalService.apiProxyHelper = new ContextPermissionHelper(list3, helperRegistry);
        }
        // Called last so that the injected fields are set before the lifecycle machinery of the
        // parent class starts.
        super.onCreate();
    }
}
