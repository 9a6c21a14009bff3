package unnamed;

import android.os.VibratorManager;

import java.util.function.Function;

/** Function which returns the vibrator with the given id from a vibrator manager. */
public final class VibratorManagerFunction implements Function {
  public final VibratorManager vibratorManager;

  public VibratorManagerFunction(VibratorManager vibratorManager) {
    this.vibratorManager = vibratorManager;
  }

  @Override
  public final Object apply(Object indexObj) {
    // The argument must be a non-null Integer, or the cast or unboxing throws.
    int index = ((Integer) indexObj).intValue();
    return this.vibratorManager.getVibrator(index);
  }
}
