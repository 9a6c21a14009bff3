/*
 * Dialog action that stores the chosen display status on the USB-C display checker activity, then
 * has the activity report its result.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.checker.externaldisplay.UsbCDisplayCheckerActivity;

public final class DisplayStatusAction extends DialogAction {
    final UsbCDisplayCheckerActivity activity;

    public DisplayStatusAction(UsbCDisplayCheckerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStatusChanged(String status) {
        UsbCDisplayCheckerActivity usbCDisplayCheckerActivity = this.activity;
        // Any value other than not_ready also makes the next countdown tick end the countdown
        // early.
        usbCDisplayCheckerActivity.displayStatus = status;
        usbCDisplayCheckerActivity.reportResult();
    }
}
