package unnamed;

import android.os.CountDownTimer;
import android.text.TextUtils;
import androidx.lifecycle.Observer;

/**
 * Hears the names of the Bluetooth devices that the automatic Bluetooth check's discovery finds.
 * It keeps them in {@link #result}, one a line; the first device found ends the check early: the
 * countdown stops and the complete listener is told that {@link #checkerName} is done.
 */
public final class BluetoothObserver implements Observer<Object> {
    /** The names of the devices found, one a line ("" while none). */
    public final StringBuilder result = new StringBuilder();
    public String checkerName;
    public CheckCompleteListener completeListener;
    public CountDownTimer countdownTimer;
    private boolean completed;

    @Override
    public void onChanged(Object deviceName) {
        if (deviceName == null || TextUtils.isEmpty(deviceName.toString())) {
            return;
        }
        result.append(deviceName).append('\n');
        if (completed) {
            return;
        }
        completed = true;
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (completeListener != null) {
            completeListener.onComplete(checkerName);
        }
    }
}
