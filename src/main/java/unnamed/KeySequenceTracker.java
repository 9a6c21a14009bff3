package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tracks a button check's key sequence: each registered key must be pressed once, in the order of
 * registration. A press of the key that is due counts: the key's listener hears the number of keys
 * pressed so far, and after the last one the completion listener runs. Other presses are ignored.
 */
public final class KeySequenceTracker {
    private final Map<String, ButtonCountListener> listeners = new LinkedHashMap<>();
    /** The keys to press, in order; one progress step each. */
    public final List<String> expectedKeys = new ArrayList<>();
    /** Runs once the whole sequence was pressed. */
    public Runnable completionListener;
    private int pressed;
    private boolean running;

    public void register(String key, ButtonCountListener listener) {
        listeners.put(key, listener);
        expectedKeys.add(key);
    }

    /** Whether there is a sequence to press. */
    public boolean isReady() {
        return !expectedKeys.isEmpty();
    }

    public void start() {
        pressed = 0;
        running = true;
    }

    public void onKeyPressed(String key) {
        if (!running || pressed >= expectedKeys.size() || !expectedKeys.get(pressed).equals(key)) {
            return;
        }
        pressed++;
        listeners.get(key).onCountChanged(pressed);
        if (pressed == expectedKeys.size()) {
            running = false;
            if (completionListener != null) {
                completionListener.run();
            }
        }
    }
}
