package unnamed;

import android.app.Activity;
import android.graphics.Matrix;

import com.google.android.apps.diagnosticstool.checker.camera.Camera2VideoActivity;

/**
 * A task that screens post to the main thread with one argument. caseId picks the task, and
 * target and argument must be what that case casts to.
 */
public final class PostRunnable implements Runnable {
    private final int caseId;
    public final Object target;
    public final Object argument;

    /** The last parameter only tells the constructors apart; callers pass null. */
    public PostRunnable(Object target, Object argument, int caseId, char[] unused) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    public PostRunnable(Object target, Object argument, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 6:
                // The result screen was shown for a while: return the result to the caller.
                ResultUtils.finishWithResult((Activity) target, (CheckResult2) argument);
                return;
            case 7:
                // A fingerprint calibration result reaches the screen's view model on the UI
                // thread.
                ((FingerprintCalibrationPresenter) target).model.statusLiveData.setValue(argument);
                return;
            case 12: {
                // The video preview's transform, computed for the new surface size, is applied on
                // the UI thread.
                SurfaceTextureListenerAdapter listener = (SurfaceTextureListenerAdapter) target;
                ((Camera2VideoActivity) listener.target).textureView.setTransform((Matrix) argument);
                return;
            }
            default:
                throw new IllegalStateException("Unknown posted task " + caseId);
        }
    }
}
