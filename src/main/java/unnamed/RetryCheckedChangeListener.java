/*
 * Shared checked-change listener for the retry dialog's three check boxes. On any change it
 * re-reads all three and enables the positive button only while at least one is checked, so a
 * retry can't be confirmed with nothing selected. The fragment's dialog must be a shown
 * AlertDialog for getButton to return the button.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import androidx.appcompat.app.AlertDialog;

public final class RetryCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final RetryDialog fragment;
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final CheckBox thirdCheckBox;

    public RetryCheckedChangeListener(RetryDialog fragment, CheckBox firstCheckBox, CheckBox secondCheckBox, CheckBox thirdCheckBox) {
        this.fragment = fragment;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // -1 is the positive button
        ((AlertDialog) fragment.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(firstCheckBox.isChecked() || secondCheckBox.isChecked() || thirdCheckBox.isChecked());
    }
}
