package unnamed;

import android.hardware.SensorEventListener;

/**
 * A task by kind:
 * <ul>
 *   <li>5: the sequential sensor check moves to its next sensor (as {@link StepRunnable} 5);
 *   <li>11: the hall-sensor update ends, 2 s after it registered its listener: the listener is
 *       unregistered;
 *   <li>14: another version's multimedia upload (MultimediaPostTask) reports how many results it
 *       has handled: nothing in the tree creates that upload, see {@code IndexedRunnableSpare};
 *   <li>15: the vibrator screen asks the user for the result (as {@link StepRunnable} 15);
 *   <li>20: the color-LED settings take their defaults (as {@link CalibrationCallback}'s default).
 * </ul>
 */
public final class IndexedRunnable implements Runnable {
    private final Object target;
    private final Object arg;
    private final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.arg = null;
        this.kind = kind;
    }

    public IndexedRunnable(Object target, Object arg, int kind, byte[] unused) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    public IndexedRunnable(Object target, Object arg, int kind, char[] unused) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
            case 15:
                new StepRunnable(target, kind).run();
                return;
            case 11: {
                FoldState foldState = ((HallSensorUpdateTask) target).foldState;
                foldState.sensorManager.unregisterListener((SensorEventListener) arg);
                return;
            }
            case 14:
                throw new UnsupportedOperationException("IndexedRunnable kind 14: nothing in the tree creates it, see IndexedRunnableSpare");
            case 20:
                new CalibrationCallback(target, kind).run();
                return;
            default:
                throw new IllegalArgumentException("No task of kind " + kind);
        }
    }
}
