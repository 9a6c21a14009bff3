package unnamed;

import androidx.lifecycle.Observer;
import com.google.android.apps.diagnosticstool.checker.wifi.WiFiChecker;

/** Hands each scan outcome to the automatic Wi-Fi checker. */
public final class ScanResultObserver implements Observer<Boolean> {
    private final WiFiChecker checker;

    public ScanResultObserver(WiFiChecker checker) {
        this.checker = checker;
    }

    @Override
    public void onChanged(Boolean found) {
        checker.onScanResultChanged(Boolean.TRUE.equals(found));
    }
}
