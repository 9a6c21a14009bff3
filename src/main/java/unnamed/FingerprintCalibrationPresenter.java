/*
 * Runs the automatic fingerprint calibration by delegating to a FingerprintCalibrator that it
 * creates with itself as the result publisher. It registers as a lifecycle observer of the owner,
 * so pausing the owner stops the calibration. Results handed to publish() are posted to the main
 * looper rather than handled on the caller's thread. cancel() and a re-entered authenticate() both
 * go through the calibrator's stop().
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.os.Handler;
import android.os.Looper;
import com.google.android.apps.diagnosticstool.R;

public final class FingerprintCalibrationPresenter extends BiometricAuthenticatorBase implements DefaultLifecycleObserver {
    private final Handler mainHandler;
    public final CheckerViewModel model;
    final FingerprintCalibrator calibrator;

    public FingerprintCalibrationPresenter(Context context, LifecycleOwner lifecycleOwner, CheckerViewModel model) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.model = model;
        this.calibrator = new FingerprintCalibrator(context, this, this.model);
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public final void publish(AuthResult result) {
        this.mainHandler.post(new PostRunnable((Object) this, (Object) result, 7, (char[]) null));
    }

    @Override
    public final void authenticate(String title, String subtitle) {
        // A run already in progress is stopped first, so each authenticate() starts the strategy
        // from a clean state.
        if (this.calibrator.running.get()) {
            FingerprintCalibrator.LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/biometric/AutoFingerprintCalibration", "start", 103, "AutoFingerprintCalibration.java").log("Invoke stop() method in the start() to reset all of process.");
            this.calibrator.stop();
        }

        Context context = this.calibrator.context;
        // 255 is BiometricManager.Authenticators.BIOMETRIC_WEAK. Results 12
        // (BIOMETRIC_ERROR_NO_HARDWARE) and 1 (BIOMETRIC_ERROR_HW_UNAVAILABLE) mean no usable
        // sensor. Every other result, including errors such as no enrolled biometrics, starts the
        // strategy.
        int canAuthenticate = context.getSystemService(BiometricManager.class).canAuthenticate(255);
        if (canAuthenticate != 12 && canAuthenticate != 1) {
            FingerprintCalibrator.LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/biometric/AutoFingerprintCalibration", "start", 116, "AutoFingerprintCalibration.java").log("Start the process of the optical Udfps calibration.");
            // running is set before start() so that a later cancel() or re-entry can stop the
            // strategy.
            this.calibrator.running.set(true);
            this.calibrator.strategy.start();
        } else {
            FingerprintCalibrator.LOGGER.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/biometric/AutoFingerprintCalibration", "start", 108, "AutoFingerprintCalibration.java").log("Not detect the hardware.");
            // The calibrator's shared result object is reused: its state and message are
            // overwritten and it is published back through this presenter.
            AuthResult result = this.calibrator.result;
            result.state = 7;
            result.errorMessage = context.getString(R.string.biometric_no_hardware);
            this.calibrator.listener.publish(result);
        }
    }

    @Override
    public final void cancel() {
        this.calibrator.stop();
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {}

    @Override
    public final void onDestroy(LifecycleOwner owner) {}

    @Override
    public final void onPause(LifecycleOwner owner) {
        this.cancel();
    }

    @Override
    public final void onResume(LifecycleOwner owner) {}

    @Override
    public final void onStart(LifecycleOwner owner) {}

    @Override
    public final void onStop(LifecycleOwner owner) {}
}
