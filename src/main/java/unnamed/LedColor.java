/*
 * Five LED colors, each carrying its ARGB int from android.graphics.Color.
 */
package unnamed;

import android.graphics.Color;

public enum LedColor {
  RED(Color.RED),
  GREEN(Color.GREEN),
  BLUE(Color.BLUE),
  OPEN(Color.WHITE),
  CLOSE(Color.BLACK);

  public final int argb;

  LedColor(int argb) {
    this.argb = argb;
  }
}
