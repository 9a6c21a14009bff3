package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.diagnosticstool.chambertest.runner.goldenunit.IdentifyDisplayDefectRunner;

/**
 * View changes that the chamber runners and camera helpers post to the UI thread; kind selects
 * the change:
 * <ul>
 *   <li>10: the display defect runner shows its full-screen black backdrop (prepare);
 *   <li>11: the display defect runner hides it again (finish);
 *   <li>12: the full-screen image view itself is shown as that backdrop (start);
 *   <li>14: a camera helper shows its preview;
 *   <li>15: a camera capture failed: its helper's preview is hidden.
 * </ul>
 */
public final class UiRunnable implements Runnable {

    private final Object target;
    private final int kind;

    public UiRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** As UiRunnable(target, kind); the third argument is not used. */
    public UiRunnable(Object target, int kind, Object unused) {
        this(target, kind);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 10:
                ((IdentifyDisplayDefectRunner) this.target).lambdaShowDisplayImage();
                return;
            case 11:
                ((IdentifyDisplayDefectRunner) this.target).lambdaHideDisplayImage();
                return;
            case 12: {
                ImageView view = (ImageView) this.target;
                view.setVisibility(View.VISIBLE);
                view.setBackgroundColor(0xFF000000);
                return;
            }
            case 14:
                throw new UnsupportedOperationException("UiRunnable kind 14: nothing in the tree creates it, see UiRunnableSpare");
            case 15:
                throw new UnsupportedOperationException("UiRunnable kind 15: nothing in the tree creates it, see UiRunnableSpare");
            default:
                throw new IllegalStateException("No UI change " + this.kind);
        }
    }
}
