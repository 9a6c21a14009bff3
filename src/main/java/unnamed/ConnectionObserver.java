package unnamed;

import androidx.lifecycle.Observer;
import com.google.android.apps.diagnosticstool.checker.wifi.WiFiChecker;

/** Hands each Wi-Fi connection change to the automatic Wi-Fi checker. */
public final class ConnectionObserver implements Observer<Boolean> {
    private final WiFiChecker checker;

    /** @param kind 0, the only kind */
    public ConnectionObserver(WiFiChecker checker, int kind) {
        this.checker = checker;
    }

    @Override
    public void onChanged(Boolean connected) {
        checker.onConnectionStatusChanged(Boolean.TRUE.equals(connected));
    }
}
