/*
 * Runs the ultrasonic fingerprint inspection on a background thread and reports the outcome to the
 * main thread. The constructor looks up the vendor fingerprint extension binder through
 * ServiceManager by reflection, then wraps it in a session and a RequestExecutor. A failed lookup
 * leaves the session null, which makes every executor call return false. start sets running and
 * submits the inspection task to a fresh single-thread executor. Its callback posts the outcome to
 * the main-thread handler and clears running. stop posts its own update only while running, then
 * shuts the executor down.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import java.lang.reflect.InvocationTargetException;
import java.util.NoSuchElementException;
import java.util.concurrent.Executors;

import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * The fingerprint hardware ultrasonic scanning test
 */
public final class UltrasonicUdfpsInspection extends BaseInspection {

    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/biometric/logic/authentication/auto/ultrasonic/UltrasonicUdfpsInspection");
    /** The same logger, under the name the inspection's tasks use. */
    public static final GoogleLogger logger = LOGGER;
    public final Handler handler;
    public final FingerprintSession session;
    public final RequestExecutor requestExecutor;
    /** = requestExecutor: the framework the inspection task opens and runs (DispatchCallable 1). */
    public final RequestExecutor framework;
    private ListeningExecutorService executor;
    /**
     * Volatile because start and stop write it on the calling thread, while the inspection
     * callback clears it on the executor thread.
     */
    private volatile boolean running;

    public UltrasonicUdfpsInspection(Context context, ResultReporter inspectionConfig) {
        super(context, inspectionConfig);
        this.handler = new Handler(Looper.getMainLooper());
        IBinder daemonBinder = null;
        try {
            Class<?> serviceManager = Class.forName("android.os.ServiceManager");
            // getService is static, so the object passed to invoke is ignored. Any reflection
            // failure leaves daemonBinder null.
            daemonBinder = (IBinder) serviceManager.getMethod("getService", String.class).invoke(serviceManager, "vendor.qti.hardware.fingerprint.IQfpExtendedFingerprint/default");
        } catch (ClassNotFoundException | NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
            HalServiceUtil.LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/biometric/logic/authentication/auto/HalServiceUtil", "getService", 39, "HalServiceUtil.java").log("Cannot get the interface instance.");
        }
        // Called even with a null binder, which logs a warning and yields a null session.
        FingerprintSession daemonSession = getDaemonSession(daemonBinder);
        this.session = daemonSession;
        this.requestExecutor = new RequestExecutor(daemonSession);
        this.framework = this.requestExecutor;
    }

    static void resetRunning(UltrasonicUdfpsInspection inspection) {
        // Called by InspectionCallback from the executor thread once the outcome has been posted.
        inspection.running = false;
    }

    static final FingerprintSession getDaemonSession(IBinder daemonBinder) {
        if (daemonBinder == null) {
            LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/biometric/logic/authentication/auto/ultrasonic/UltrasonicUdfpsInspection", "getDaemonSession", 94, "UltrasonicUdfpsInspection.java").log("Cannot get session, the binder doesn't exist.");
            return null;
        }
        try {
            // A binder that lives in this process returns its own stub from queryLocalInterface,
            // which is used directly; any other binder is wrapped in a new stub.
            IInterface iInterfaceQueryLocalInterface = daemonBinder.queryLocalInterface("vendor.qti.hardware.fingerprint.IQfpExtendedFingerprint");
            final FingerprintSessionStub fingerprintSessionStub;
            if (iInterfaceQueryLocalInterface instanceof FingerprintSessionStub) {
                fingerprintSessionStub = (FingerprintSessionStub) iInterfaceQueryLocalInterface;
            } else {
                fingerprintSessionStub = new FingerprintSessionStub(daemonBinder);
            }
            final FingerprintSession asSession = fingerprintSessionStub.asSession();
            return asSession;
        } catch (NoSuchElementException | NullPointerException | RemoteException e) {
            LOGGER.atWarning().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/biometric/logic/authentication/auto/ultrasonic/UltrasonicUdfpsInspection", "getDaemonSession", 102, "UltrasonicUdfpsInspection.java").log("Fail to create session.");
            return null;
        }
    }

    @Override
    public final void start() {
        this.running = true;
        this.executor = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
        // The callback is attached on the same executor, so InspectionCallback runs on the worker
        // thread and must post to the handler for any main-thread work.
        Futures.addCallback(Futures.submit(new DispatchCallable(this, 1), this.executor), new InspectionCallback(this), this.executor);
    }

    @Override
    public final void stop() {
        if (this.running) {
            this.handler.post(new RunnableDispatcher(this, 16));
        }
        ListeningExecutorService executor = this.executor;
        if (executor != null && !executor.isShutdown()) {
            // shutdownNow also attempts to interrupt an inspection task still running. A later
            // start creates a new executor rather than reusing this one.
            this.executor.shutdownNow();
        }
        this.running = false;
    }

    /** The rounding of the inspection's doubles in its JSON log: at most three fraction digits. */
    public static final java.text.DecimalFormat DOUBLE_FORMAT =
            new java.text.DecimalFormat("#.###", java.text.DecimalFormatSymbols.getInstance(java.util.Locale.US));
}
