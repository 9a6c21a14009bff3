package unnamed;

/**
 * One button of the button check ("VOLUME_UP", "VOLUME_DOWN"): how many presses it needs, how many
 * were seen, and whether it passed.
 */
public final class ButtonCheckItem {
    public final String key;
    public final int requiredCount;
    public int count;
    /** Set when the item got its result; a timed-out item stays unfinished. */
    public boolean finished;
    private boolean passed;

    public ButtonCheckItem(String key, int requiredCount) {
        this.key = key;
        this.requiredCount = requiredCount;
    }

    /** Records one more press; reaching the required count passes the item. */
    public void press() {
        this.count++;
        if (this.count >= this.requiredCount) {
            setResult(true);
        }
    }

    public void setResult(boolean passed) {
        this.passed = passed;
        this.finished = true;
    }

    public boolean isPassed() {
        return this.passed;
    }

    public void reset() {
        this.count = 0;
        this.finished = false;
        this.passed = false;
    }
}
