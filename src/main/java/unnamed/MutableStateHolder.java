package unnamed;

/**
 * ViewModel that holds one FloatBuffer2, created together with the holder.
 */
public final class MutableStateHolder extends ViewModel {
    public final FloatBuffer2 state;

    public MutableStateHolder() {
        this.state = new FloatBuffer2();
    }
}
