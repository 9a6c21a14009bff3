/*
 * Maps an index to an item from the source object, with the kind fixed at construction choosing
 * how. Most kinds read element i of a list. The others build a numbered file name or Uri, a
 * histogram point, a runner created by reflection, or a countdown timer. Every throwable, checked
 * or not, leaves apply unchanged through sneakyThrow.
 */
package unnamed;

import android.net.Uri;
import android.os.Vibrator;

import com.google.android.apps.diagnosticstool.chambertest.selfcheckrunner.VibratorRunner;
import com.google.android.apps.diagnosticstool.checker.vibrator.VibratorCheckerActivity;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import java.io.File;
import java.util.List;
import java.util.function.IntFunction;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;

public final class IndexedItemFunction implements IntFunction {
  private final int kind;
  public final Object source;

  public IndexedItemFunction(Object source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object apply(int i) {
    try {
      switch (this.kind) {
        case 0:
          return (HardwareSpec) ((List) this.source).get(i);
        case 1:
          return (Double) ((List) this.source).get(i);
        case 2:
          // Builds a file name from the prefix and the index: prefix "img" and index 3 give
          // "img3.jpg".
          return ((String) this.source) + i + ".jpg";
        case 3:
          // Pairs index i with the integer stored at position i in the source list.
          return new HistogramData(i, ((Integer) ((ImmutableList) this.source).get(i)).intValue());
        case 4:
          return (HardwareSpec) ((List) this.source).get(i);
        case 5:
          RunnerManager manager = (RunnerManager) this.source;
          // Loads the runner class named at index i and calls its (BaseActivity,
          // RunnerStatusCallback) constructor with the manager's activity and status listener. A
          // missing class or constructor raises a checked reflection exception, which the catch
          // rethrows.
          BaseRunner baseRunner = (BaseRunner) Class.forName((String) manager.config.getRunnerClassNames().get(i)).getConstructor(BaseActivity.class, RunnerStatusCallback.class).newInstance(manager.activity, manager.statusListener);
          baseRunner.getClass();
          return baseRunner;
        case 6:
          throw new UnsupportedOperationException("IndexedItemFunction kind 6: nothing in the tree creates it, see IndexedItemFunctionSpare");
        case 7:
          return (HardwareSpec) ((List) this.source).get(i);
        case 8:
          GoogleLogger logger = RecordedFileManager.logger;
          // Prefix "rec" and index 2 give a file Uri for "rec_2.wav".
          return Uri.fromFile(new File(((String) this.source) + "_" + i + ".wav"));
        case 9:
          return (HardwareSpec) ((List) this.source).get(i);
        case 10:
          throw new UnsupportedOperationException("IndexedItemFunction kind 10: nothing in the tree creates it, see IndexedItemFunctionSpare");
        case 11:
          ActionRunnable onFinish = new ActionRunnable(this.source, 13);
          return new TimeoutCountDownTimer((SensorChecker2) this.source, onFinish);
        case 12:
          return (HardwareSpec) ((List) this.source).get(i);
        case 13:
          VibratorCheckerActivity vibratorCheckerActivity = (VibratorCheckerActivity) this.source;
          // Devices and specs are read at the same index, so the two lists must line up; a device
          // without a vibrator gets a runnable that carries the index instead of the kind 20 one.
          Vibrator vibrator = (Vibrator) vibratorCheckerActivity.devices.get(i);
          HardwareSpec hardwareSpec = (HardwareSpec) vibratorCheckerActivity.specs.get(i);
          return new VibrationCountDownTimer(vibratorCheckerActivity, vibrator, hardwareSpec.getAsString("device_name"), vibratorCheckerActivity.titleView, vibratorCheckerActivity.descriptionView, vibratorCheckerActivity.iconView, vibrator.hasVibrator() ? new ActionRunnable(this.source, 20) : new IndexedActionRunnable(this.source, i, 2));
        default:
          return (HardwareSpec) ((List) this.source).get(i);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions from the reflective lookup without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Generic erasure makes the cast unchecked, so the original throwable propagates as is; the
    // declared return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
