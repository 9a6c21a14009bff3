package unnamed;

import com.google.android.apps.diagnosticstool.chambertest.runner.testunit.DisplayRunner;
import com.google.android.apps.diagnosticstool.chambertest.runner.testunit.FrontCameraRunner;

/**
 * The view work a test-unit runner posts to the UI thread, chosen by kind: the display runner's
 * 2 paint the current pattern (start), 3 show the pattern view (prepare), 4 clear and hide it (the
 * last pattern is done); the front camera runner's 5 show the black screen (prepare), 6 hide it
 * (the last pattern is done).
 */
public final class UiAction implements Runnable {
    private final Object runner;
    private final int kind;

    public UiAction(Object runner, int kind) {
        this.runner = runner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                ((DisplayRunner) runner).drawCurrentPattern();
                return;
            case 3:
                ((DisplayRunner) runner).showPattern();
                return;
            case 4:
                ((DisplayRunner) runner).hideAndClearPattern();
                return;
            case 5:
                ((FrontCameraRunner) runner).showBlackDisplay();
                return;
            case 6:
                ((FrontCameraRunner) runner).hideDisplay();
                return;
            default:
                throw new IllegalArgumentException("UiAction: no view work of kind " + kind);
        }
    }
}
