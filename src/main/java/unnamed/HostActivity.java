package unnamed;

/**
 * A test-unit screen that runs its units one after the other; a runner that has finished its unit
 * asks the screen for the next one.
 */
public abstract class HostActivity extends TestActivity {

    /** Starts the next unit of the sequence, or ends the sequence after the last one. */
    public abstract void nextUnit();
}
