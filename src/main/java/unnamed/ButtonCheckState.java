package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of a button check: its items (ButtonCheckItem, one per button) and whether the check
 * was finished. The countdown's end and the last button's callback read it: a complete check with
 * every item passed is "pass", anything else "fail"; a finished check is reset and restarted.
 */
public final class ButtonCheckState {
    /** The check's items, in button order; null before the check is set up. */
    public List<ButtonCheckItem> items;
    private boolean finished;

    public ButtonCheckState() {
        this.items = new ArrayList<>();
    }

    public ButtonCheckState(List<ButtonCheckItem> items) {
        this.items = new ArrayList<>(items);
    }

    /** True when every item has its result (an empty check is complete). */
    public boolean isComplete() {
        if (this.items == null) {
            return false;
        }
        for (ButtonCheckItem item : this.items) {
            if (!item.finished) {
                return false;
            }
        }
        return true;
    }

    /** True once the check's result was shown. */
    public boolean isFinished() {
        return this.finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    /** Clears every item and the finished flag, for a new run. */
    public void reset() {
        this.finished = false;
        if (this.items != null) {
            for (ButtonCheckItem item : this.items) {
                item.reset();
            }
        }
    }
}
