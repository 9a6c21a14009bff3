package unnamed;

/**
 * The base of a screen that hosts the runners of a chamber test unit. The runners show their
 * patterns in its views and post their UI work to it.
 */
public abstract class TestActivity extends BaseActivity {

    /** Starts the next unit of the sequence, or ends the sequence after the last one. */
    public abstract void nextUnit();
}
