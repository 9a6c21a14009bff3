/*
 * Handles the confirm button of the retry dialog. It closes the dialog, reads the current state of
 * both check boxes into a BooleanPair and hands it, wrapped in an Optional, to the activity's
 * applyGroupFilter. The fragment and the two boxes are fixed at construction.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.CheckBox;

import com.google.android.apps.diagnosticstool.main.MainActivity;

import java.util.Optional;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {

  public final RetryDialog dialogFragment;
  public final CheckBox firstCheckBox;
  public final CheckBox secondCheckBox;

  public ConfirmClickListener(
      RetryDialog dialogFragment, CheckBox firstCheckBox, CheckBox secondCheckBox) {
    this.dialogFragment = dialogFragment;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // The dialog is dismissed before the activity check, so it closes even when there is no
    // activity to notify.
    dialog.dismiss();
    MainActivity activity = dialogFragment.activity;
    // With no activity attached, the check box choices are dropped and no filter is applied.
    if (activity == null) {
      return;
    }
    MainActivity mainActivity = activity;
    CheckBox rebootOption = secondCheckBox;
    // first takes firstCheckBox and second takes secondCheckBox. For example, only the second box
    // checked gives (false, true).
    BooleanPair.Builder optionBuilder = BooleanPair.newBuilder();
    boolean firstChecked = firstCheckBox.isChecked();
    optionBuilder.setFirst(firstChecked);
    boolean secondChecked = rebootOption.isChecked();
    optionBuilder.setSecond(secondChecked);
    mainActivity.applyGroupFilter(Optional.of((BooleanPair) optionBuilder.build()));
  }
}
