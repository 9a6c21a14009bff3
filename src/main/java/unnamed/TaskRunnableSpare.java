package unnamed;

import android.app.Activity;
import android.hardware.SensorEventListener;

/**
 * Cases of TaskRunnable that nothing in the tree creates (no new TaskRunnable with these kinds
 * exists), over classes the tree does not have (bng, bms, bnd, bzk, bpr, bmz, bzu); kept out of the
 * build until a caller shows what they are.
 */
final class TaskRunnableSpare {

    // case 3: {
    static void case3() {
                    Object item = this.first;
                    bng.onResultReady((bng) this.second, (bms) item);
                    return;
    }

    // case 4: {
    static void case4() {
                    Object item = this.first;
                    bng.onResultUpdated((bng) this.second, (bms) item);
                    return;
    }

    // case 5: {
    static void case5() {
                    Object value = this.second;
                    bnd.a((Activity) this.first, (bzk) value);
                    return;
    }

    // case 6:
    static void case6() {
                    ((bpr) this.first).b.b.j(this.second);
                    return;
    }

    // case 10: {
    static void case10() {
                    // Only the first element of the array is read; an empty array throws.
                    int progress = ((Integer[]) this.second)[0];
                    ((bmz) this.first).e.a(progress);
                    return;
    }

    // case 11:
    static void case11() {
                    ((bzu) this.second).b.e.unregisterListener((SensorEventListener) this.first);
                    return;
    }
}
