/*
 * Fixes, once in the constructor, the square tile size for the touch grid from the flags, the
 * device kind and either the display density or the canvas length, along with a tile 1.5 times
 * larger; it also supplies the tile colour and the countdown durations the panel timers use.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;

import java.time.Duration;

import java.util.Random;
import com.google.android.apps.diagnosticstool.R;

/** Helper that calculates the sizes of the touch grid cells and picks the cell color. */
public final class TouchGridSizer {
  private final Context context;
  private final boolean isTablet;
  private final boolean isPortrait;

  public final TileSize cellSize;
  public final TileSize gridSize;

  private final ImmutableList colors;

  public TouchGridSizer(
      Context context,
      Rect canvasRect,
      boolean forceArtboxResolution,
      boolean isTablet,
      boolean isPortrait) {
    this.context = context;
    this.isTablet = isTablet;
    this.isPortrait = isPortrait;

    int edgePx;
    // The landscape flag takes precedence over the tablet case; both sizes come from physical
    // length rather than from the canvas.
    if (FeatureFlags.isFlagEnabled("support_landscape_touch_checker")) {
      edgePx = scaledCellSizePx(12, forceArtboxResolution);
    } else if (isTablet) {
      edgePx = scaledCellSizePx(8, forceArtboxResolution);
    } else {
      int axisPx = isPortrait ? canvasRect.height() : canvasRect.width();
      // Phones split the portrait height or landscape width into cellCount() tiles, adding 1 so
      // they cover the axis: 2400 / 14 = 171, plus 1 is 172, and 14 × 172 = 2408.
      edgePx = axisPx / cellCount() + 1;
    }
    cellSize = new TileSize(edgePx, edgePx);
    // Truncated, so a 171 px tile gives 256.
    int gridPx = (int) (1.5 * edgePx);
    gridSize = new TileSize(gridPx, gridPx);
    colors = ImmutableList.of(context.getColor(R.color.controls_touchpanel_green), context.getColor(R.color.controls_touchpanel_orange), context.getColor(R.color.controls_touchpanel_blue), context.getColor(R.color.controls_touchpanel_purple));
  }

  private final int scaledCellSizePx(double baseDp, boolean forceHighResolution) {
    double cellSize = forceHighResolution ? baseDp : baseDp / 1.5;
    // xdpi / 25.4 is pixels per millimetre. Example at xdpi 400: base 8 gives 125 px when forced,
    // or 8 / 1.5 → 83 px otherwise.
    return (int) (cellSize * (context.getResources().getDisplayMetrics().xdpi / 25.4F));
  }

  private final int cellCount() {
    int screenLayout = context.getResources().getConfiguration().screenLayout;
    // Masked size classes large and xlarge compare at or above LARGE and get 44 tiles; smaller or
    // undefined sizes get 14.
    boolean isLargeOrXLarge = (screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    return isLargeOrXLarge ? 44 : 14;
  }

  public final int randomColor() {
    // A bound of 1 always selects the first color.
    int index = new Random().nextInt(1);
    return (Integer) colors.get(index);
  }

  public static final Duration DEFAULT_TIMEOUT = Duration.ofSeconds(30);
  public static final Duration TICK_INTERVAL = Duration.ofSeconds(1);
  public static final Duration LONG_TIMEOUT = Duration.ofSeconds(90);
}
