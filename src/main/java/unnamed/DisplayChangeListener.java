/*
 * Watches external displays for the USB-C display checker, and listens only between the owner's
 * resume and pause. A newly added display cancels the countdown and shows a non-cancelable
 * two-button dialog whose action is a DisplayStatusAction. Removing a display while a dialog is
 * stored dismisses it and restarts the countdown. The dialog lives in the activity's statusDialog
 * field, which ExternalDisplayCountdownTimer also reads to decide whether to report.
 */
package unnamed;

import android.hardware.display.DisplayManager;

import com.google.android.apps.diagnosticstool.checker.externaldisplay.UsbCDisplayCheckerActivity;

public final class DisplayChangeListener implements DisplayManager.DisplayListener, bko {
    final UsbCDisplayCheckerActivity activity;

    public DisplayChangeListener(UsbCDisplayCheckerActivity usbCDisplayCheckerActivity) {
        this.activity = usbCDisplayCheckerActivity;
    }

    @Override
    public final void onCreate(ble owner) {
    }

    @Override
    public final void onDestroy(ble owner) {
    }

    @Override
    public final void onDisplayAdded(int displayId) {
        ((fpq) UsbCDisplayCheckerActivity.logger.d().i("com/google/android/apps/diagnosticstool/checker/externaldisplay/UsbCDisplayCheckerActivity$DisplayObserver", "onDisplayAdded", 189, "UsbCDisplayCheckerActivity.kt")).s("Display #%d added.", displayId);
        // Any stored dialog is closed through l(false, false) before the new one replaces it in
        // statusDialog, so the field always refers to the dialog for the latest added display.
        UsbCDisplayCheckerActivity activity = this.activity;
        activity.getCountdownTimer().cancel();
        af previousDialog = activity.statusDialog;
        if (previousDialog != null) {
            previousDialog.l(false, false);
        }
        String string = activity.getString(R.string.new_display_detected);
        DisplayStatusAction displayStatusAction = new DisplayStatusAction(activity);
        TwoButtonDialogFragment newInstance = TwoButtonDialogFragment.newInstance(activity.getString(R.string.usbcpd_dialog_test_separate_usb), string, displayStatusAction, null, null);
        newInstance.disableCancel();
        newInstance.k(activity.aT(), TwoButtonDialogFragment.TAG);
        activity.statusDialog = newInstance;
    }

    @Override
    public final void onDisplayChanged(int displayId) {
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
        ((fpq) UsbCDisplayCheckerActivity.logger.d().i("com/google/android/apps/diagnosticstool/checker/externaldisplay/UsbCDisplayCheckerActivity$DisplayObserver", "onDisplayRemoved", 208, "UsbCDisplayCheckerActivity.kt")).s("Display #%d removed.", displayId);
        UsbCDisplayCheckerActivity activity = this.activity;
        // With no stored dialog, a removal does nothing and the countdown keeps running.
        if (activity.statusDialog != null) {
            activity.dismissStatusDialog();
            activity.restartCountdown();
        }
    }

    /**
     * The throw helper raises Kotlin's UninitializedPropertyAccessException when displayManager
     * was never set, so the null assignment after it is never reached.
     */
    @Override
    public final void onPause(ble owner) {
        DisplayManager displayManager = this.activity.displayManager;
        if (displayManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("displayManager");
            displayManager = null;
        }
        displayManager.unregisterDisplayListener(this);
    }

    /**
     * A null handler makes the display manager deliver callbacks on the looper of the registering
     * thread.
     */
    @Override
    public final void onResume(ble owner) {
        DisplayManager displayManager = this.activity.displayManager;
        if (displayManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("displayManager");
            displayManager = null;
        }
        displayManager.registerDisplayListener(this, null);
    }

    @Override
    public final void onStart(ble owner) {
    }

    @Override
    public final void onStop(ble owner) {
    }
}
