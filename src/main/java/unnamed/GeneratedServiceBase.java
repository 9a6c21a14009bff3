package unnamed;

import kotlin.coroutines.CoroutineContext;

import com.google.common.collect.ImmutableList;

import android.content.Context;

import com.google.android.apps.pixel.support.boostdatalib.client.localservice.ClientLocalService;

/**
 * Service base that creates its component lazily. It injects ClientLocalService's fields once,
 * before the superclass onCreate runs.
 */
public class GeneratedServiceBase extends ServiceBase implements ComponentProvider {
    private final Object componentLock = new Object();
    private volatile ComponentManager componentManager;
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking. The volatile field lets the fast path skip the lock. The second
        // check under the lock keeps two threads from creating two managers.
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
        // Prevents injecting twice if onCreate runs again on this instance.
        if (!this.injected) {
            this.injected = true;
            Object component = generatedComponent();
            // Any subclass other than ClientLocalService fails here with ClassCastException.
            ClientLocalService clientLocalService = (ClientLocalService) this;
            AppComponent appComponent = ((ControllerFactory) component).component;

            clientLocalService.context = (Context) appComponent.module.context;
            clientLocalService.coroutineContext = (CoroutineContext) appComponent.permissionsProvider.get();
            TracingRegistry speakerRegistry = (TracingRegistry) appComponent.tracingRegistry.get();
            SpeakerGetSignalDataApi speakerGetSignalDataApi = new SpeakerGetSignalDataApi(speakerRegistry);

            ImmutableList speakerApis = ImmutableList.of(speakerGetSignalDataApi);
            SignalOperation signalOperation1 = new SignalOperation(speakerApis, 1, null);
            TracingRegistry touchRegistry = (TracingRegistry) appComponent.tracingRegistry.get();
            TouchGetSignalDataApi touchGetSignalDataApi = new TouchGetSignalDataApi(touchRegistry);
            TracingRegistry signalDataRegistry = (TracingRegistry) appComponent.tracingRegistry.get();
            ImmutableList touchApisList = ImmutableList.of(touchGetSignalDataApi, new SignalDataApi(signalDataRegistry));
            SignalOperation signalOperation2 = new SignalOperation(touchApisList, 0);
            TracingRegistry udfpsRegistry = (TracingRegistry) appComponent.tracingRegistry.get();
            ((TracingRegistry) appComponent.flagStore.get()).getClass();
            UdfpsAutoSelfTestApiImpl udfpsApiImpl = new UdfpsAutoSelfTestApiImpl(udfpsRegistry);
            ImmutableList udfpsApis = ImmutableList.of(udfpsApiImpl);
            // DiagnosticsHolder receives the operations in this order: speaker, then touch with
            // signal data, then UdfpsAutoSelfTest.
            ImmutableList list3 = ImmutableList.of(signalOperation1, signalOperation2, new SignalOperation(udfpsApis, 2, null));

            ((TracingRegistry) appComponent.tracingRegistry.get()).getClass();
            TracingRegistry helperRegistry = (TracingRegistry) appComponent.tracingRegistry.get();

            // Assigned before super.onCreate(), so the field is set by the time creation
            // completes.
            clientLocalService.apiProxyHelper = new DiagnosticsHolder(list3, helperRegistry);
        }
        super.onCreate();
    }
}
