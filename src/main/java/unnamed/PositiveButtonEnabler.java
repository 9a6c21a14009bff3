/*
 * Attached to both check boxes of the retry dialog. On every change it recomputes the positive
 * button's state from both boxes, not from the isChecked argument, so the result is the same
 * whichever box fired.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import androidx.appcompat.app.AlertDialog;

/** Enables the positive button while at least one of the two check boxes is checked. */
public final class PositiveButtonEnabler implements CompoundButton.OnCheckedChangeListener {

  public final RetryDialog dialogFragment;
  public final CheckBox firstCheckBox;
  public final CheckBox secondCheckBox;

  public PositiveButtonEnabler(
      RetryDialog dialogFragment, CheckBox firstCheckBox, CheckBox secondCheckBox) {
    this.dialogFragment = dialogFragment;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // The fragment's dialog must be an AlertDialog that is showing with a positive button.
    // Otherwise the cast or getButton lookup fails.
    AlertDialog dialog = (AlertDialog) dialogFragment.getDialog();
    dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        .setEnabled(firstCheckBox.isChecked() || secondCheckBox.isChecked());
  }
}
