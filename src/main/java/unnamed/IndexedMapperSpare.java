package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Vibrator;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner.VibratorRunner;
import com.google.android.apps.diagnosticstool.checker.vibrator.VibratorCheckerActivity;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import java.io.File;
import java.util.List;
import java.util.function.IntFunction;
import com.google.common.collect.ImmutableList;

/**
 * Cases of IndexedMapper that nothing in the tree creates (kinds 5, 6, 8 and 13): another version's
 * chamber runner loading (RunnerManager.checker, runners built from (DisplayActivity,
 * RunnerStatusCallback); this tree's twin is IndexedItemFunction kind 5), the self-check vibrator
 * runner's spec lambda, the recorder's wav file names (RecordedFileManager) and the vibrator screen's
 * countdown timers (VibratorCheckerActivity.vibrators, countdownTextView...), whose members this
 * tree's classes do not have. Kept out of the build.
 */
final class IndexedMapperSpare {

    // case 5:
    static void case5() {
                    RunnerManager runnerManager = (RunnerManager) this.source;
                    // Loads the runner class named at index i by reflection. It needs a public
                    // constructor taking (DisplayActivity, RunnerStatusCallback), or reflection
                    // fails. Such failures reach the catch below.
                    return (BaseRunner) Class.forName((String) runnerManager.checker.getRunnerClassNames().get(i)).getConstructor(new Class[]{DisplayActivity.class, RunnerStatusCallback.class}).newInstance(new Object[]{runnerManager.activity, runnerManager.statusListener});
    }

    // case 6:
    static void case6() {
                    return VibratorRunner.setHardwareSpecList$lambda$1((ImmutableList) this.source, i);
    }

    // case 8:
    static void case8() {
                    LoggerFactory loggerFactory = RecordedFileManager.logger;
                    StringBuilder sb = new StringBuilder((String) this.source);
                    sb.append("_");
                    sb.append(i);
                    sb.append(".wav");
                    // Source "/rec/mic" with index 2 gives a file URI for "/rec/mic_2.wav".
                    return Uri.fromFile(new File(sb.toString()));
    }

    // case 13:
    static void case13() {
                    Object obj2 = this.source;
                    VibratorCheckerActivity vibratorCheckerActivity = (VibratorCheckerActivity) obj2;
                    Vibrator vibrator = (Vibrator) vibratorCheckerActivity.vibrators.get(i);
                    String asString = ((HardwareSpec) vibratorCheckerActivity.hardwareSpecs.get(i)).getAsString("device_name");
                    TextView textView = vibratorCheckerActivity.countdownTextView;
                    TextView textView2 = vibratorCheckerActivity.resultTextView;
                    ImageView imageView = vibratorCheckerActivity.resultImageView;
                    // Which runnable the timer receives depends on vibrator.hasVibrator().
                    return new VibrationCountDownTimer((Context) obj2, vibrator, asString, textView, textView2, imageView, vibrator.hasVibrator() ? new IndexedRunnable(obj2, 15) : new LedFrameRunnable(obj2, i, 6));
    }
}
