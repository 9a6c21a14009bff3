package unnamed;

import android.graphics.Point;

/** Touch marker represents the current status of touch and its position. */
public final class TouchMarker {
  public final Point position;
  public final int radius;
  /**
   * Starts false, and nothing here sets it back once markReached runs.
   */
  public boolean reached;

  public TouchMarker(Point position, int radius) {
    this.position = position;
    this.radius = radius;
  }

  public final void markReached() {
    reached = true;
  }
}
