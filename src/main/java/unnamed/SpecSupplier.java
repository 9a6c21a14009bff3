/*
 * Supplier whose caseId, fixed at construction, selects one of several lookups against the given
 * context. The context must be the activity type that the case casts it to. Cases 0 and 1 return
 * the hardwareSpecs intent extra when per-camera failure codes are enabled, and fog.a otherwise.
 * Cases 2 to 5 build a sequential sensor checker, a touch helper, vibrator specs and vibrator
 * objects. The remaining cases return boolean flags for fingerprint support, chamber-test
 * readiness and whether checkers are running.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Vibrator;
import android.os.VibratorManager;

import com.google.android.apps.diagnosticstool.chambertest.TestUnitActivity;
import com.google.android.apps.diagnosticstool.checker.camera.CameraCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sensor.hallsensor.HallSensorCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.vibrator.VibratorCheckerActivity;
import com.google.android.apps.diagnosticstool.main.MainActivity;

import java.util.stream.Stream;

import java.util.function.Supplier;

public final class SpecSupplier implements Supplier {
    public SpecSupplier(Context context, int i) {
        caseId = i;
        this.context = context;
    }

    @Override
    public final Object get() {
        int caseId = this.caseId;
        switch (caseId) {
            case 0:
                if (FeatureFlags.isFlagEnabled("support_individual_camera_failure_code")) {
                    return flm.o(((CameraCheckerActivity) context).getIntent()
                            .getParcelableArrayListExtra("hardwareSpecs"));
                }
                return fog.a;
            case 1:
                if (FeatureFlags.isFlagEnabled("support_individual_camera_failure_code")) {
                    TestUnitActivity activity = (TestUnitActivity) context;
                    // A busy TestUnitActivity gets fog.a even when the flag is on.
                    if (!activity.busy) {
                        return flm.o(activity.getIntent().getParcelableArrayListExtra("hardwareSpecs"));
                    }
                }
                return fog.a;
            case 2:
                // The view-model provider built with ViewModelFactory2 supplies the
                // SequentialSensorChecker instance for the hall-sensor activity.
                return (SequentialSensorChecker) new bml((bmn) context,
                        new ViewModelFactory2(((HallSensorCheckerActivity) context).getApplication(),
                                ((BaseCheckerActivity) context).getHardwareSpecs(), 1)).a(SequentialSensorChecker.class);
            case 3:
                return new AutoTouchHelper((cx) context);
            case 4: {
                Intent intent = ((VibratorCheckerActivity) context).getIntent();
                flm vibratorSpecs = null;
                // Specs are read from the intent only above API 30, and only when the extra is
                // present.
                if (Build.VERSION.SDK_INT > 30 && intent.hasExtra("hardwareSpecs")) {
                    vibratorSpecs = flm.o(intent.getParcelableArrayListExtra("hardwareSpecs"));
                }
                // Fall back to a spec built from the device when none were passed in.
                if (vibratorSpecs == null || vibratorSpecs.isEmpty()) {
                    vibratorSpecs = flm.q(VibratorHardwareUtils.createVibratorSpec(context));
                }
                ((fpq) ((fpq) VibratorCheckerActivity.logger.d())
                        .i("com/google/android/apps/diagnosticstool/checker/vibrator/VibratorCheckerActivity",
                        "initHardwareSpecs", 138, "VibratorCheckerActivity.java")).u("initHardwareSpecs:%s", vibratorSpecs);
                return vibratorSpecs;
            }
            case 5: {
                // VibratorManager exists only from API 31, so older devices get the single system
                // vibrator service wrapped instead.
                if (Build.VERSION.SDK_INT > 30) {
                    VibratorCheckerActivity activity = (VibratorCheckerActivity) context;
                    VibratorManager vibratorManager = activity.getSystemService(VibratorManager.class);
                    Stream mappedStream = activity.hardwareSpecs.stream().map(new DispatchingFunction(1));
                    // Each stored spec is first mapped by DispatchingFunction(1), and the result
                    // is then resolved through the VibratorManager before being collected.
                    return (flm) mappedStream.map(new VibratorManagerFunction(vibratorManager)).collect(fju.a);
                }
                return flm.q((Vibrator) ((VibratorCheckerActivity) context).getSystemService("vibrator"));
            }
            case 6:
                // Cases 6 and 7 are exact opposites of the same fingerprint check.
                return !FingerprintSupport.isFingerprintSupported(context);
            case 7:
                return FingerprintSupport.isFingerprintSupported(context);
            case 8:
                // True only when chamber tests are enabled and the app's item list is non-empty.
                return FeatureFlags.isChamberTestEnabled(context) && !((MainActivity) context).app2.items.isEmpty();
            default:
                // Every caseId outside 0 to 8 lands here and needs a MainActivity context.
                return ((MainActivity) context).checkersRunning;
        }
    }

    private final int caseId;
    public final Context context;
}
