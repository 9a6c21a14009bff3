package unnamed;

import androidx.lifecycle.Observer;

/**
 * The checker screens' observer by kind, under the name some screens use; the kinds and their
 * handlers are {@link CheckerResultConsumer}'s (2 gyroscope finished, 3 hall sensor finished,
 * 4 hall marker point, 10 SIM status text, 11 SIM detail text, ...).
 */
public final class CheckerObserver implements Observer<Object> {
    private final CheckerResultConsumer handler;

    public CheckerObserver(Object target, int kind) {
        this.handler = new CheckerResultConsumer(target, kind);
    }

    @Override
    public void onChanged(Object value) {
        handler.onChanged(value);
    }
}
