package unnamed;

import android.graphics.Point;

/**
 * One target of the touch panel check: its centre, the half size of its square hit area in
 * pixels, and whether it has been touched (a touched target matches no more points).
 */
public final class TouchTarget {
    public final Point center;
    public final int radius;
    public boolean touched;

    public TouchTarget(Point center, int radius) {
        this.center = center;
        this.radius = radius;
    }
}
