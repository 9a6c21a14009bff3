package unnamed;

import com.google.android.apps.diagnosticstool.checker.vbkey.VbKeyCheckerActivity;

/** Callback that hands a received value to the VB Key Checker. */
public final class VbKeyCallback extends DialogAction {
  final VbKeyCheckerActivity activity;
  public VbKeyCallback(VbKeyCheckerActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onValueChanged(String value) {
    VbKeyCheckerActivity activity = this.activity;
    // Stored before onValueReceived runs, so that method can read the new value.
    activity.receivedValue = value;
    activity.onValueReceived();
  }
}
