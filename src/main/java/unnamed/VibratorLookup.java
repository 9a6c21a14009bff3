/*
 * Looks up a Vibrator by its Integer id through the held VibratorManager; a null id throws
 * NullPointerException when unboxed.
 */
package unnamed;

import android.os.VibratorManager;

import java.util.function.Function;

public final class VibratorLookup implements Function {
  public final VibratorManager vibratorManager;

  public VibratorLookup(VibratorManager vibratorManager) {
    this.vibratorManager = vibratorManager;
  }

  @Override
  public final Object apply(Object paramObject) {
    int value = (Integer) paramObject;
    VibratorManager vibratorManager = this.vibratorManager;
    return vibratorManager.getVibrator(value);
  }
}
