package unnamed;

/**
 * A step of the LED animation, by kind:
 * <ul>
 *   <li>3: the {@link LedAnimator} plays the frame after {@code index} (it posts this one
 *       frameTime after playing frame {@code index}; past the last frame playback ends).
 * </ul>
 */
public final class LedFrameRunnable implements Runnable {
    private final Object target;
    private final int index;
    private final int kind;

    public LedFrameRunnable(Object target, int index, int kind) {
        this.target = target;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((LedAnimator) target).playFrame(index + 1);
                return;
            default:
                throw new IllegalArgumentException("No step of kind " + kind);
        }
    }
}
