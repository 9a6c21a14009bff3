package unnamed;

import com.google.android.apps.diagnosticstool.checker.vibrator.VibratorCheckerActivity;

/**
 * A step that acts on one entry (index) of its target, by kind:
 * <ul>
 *   <li>2: the vibrator screen's device at index has no vibrator (its countdown only showed that
 *       vibration is not supported): that device fails with that reason, and the next device's
 *       check starts.
 * </ul>
 */
public final class IndexedActionRunnable implements Runnable {
    private final Object target;
    private final int index;
    private final int kind;

    public IndexedActionRunnable(Object target, int index, int kind) {
        this.target = target;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                VibratorCheckerActivity activity = (VibratorCheckerActivity) target;
                activity.results.set(index, "fail");
                activity.messages.set(index, "Vibration is not supported");
                activity.startNextChecker();
                return;
            }
            default:
                throw new IllegalArgumentException("No step of kind " + kind);
        }
    }
}
