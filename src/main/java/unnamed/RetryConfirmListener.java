/*
 * Positive-button handler of the retry dialog. It dismisses the dialog first. Then, if the
 * fragment still holds a MainActivity, it builds a StatusFlags message from the three check boxes
 * and passes it to filterGroups. The first box sets isPassed, the second isEnabled and the third
 * isDefault. With no activity, the click only dismisses.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.CheckBox;

import com.google.android.apps.diagnosticstool.main.MainActivity;

import java.util.Optional;
import com.google.protobuf.GeneratedMessageLite;

public final class RetryConfirmListener implements DialogInterface.OnClickListener {
    public final RetryDialogFragment fragment;
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final CheckBox thirdCheckBox;

    public RetryConfirmListener(RetryDialogFragment fragment, CheckBox firstCheckBox, CheckBox secondCheckBox, CheckBox thirdCheckBox) {
        this.fragment = fragment;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
        MainActivity mainActivity = fragment.mainActivity;
        if (mainActivity == null) {
            return;
        }
        CheckBox checkBox = thirdCheckBox;
        CheckBox checkBox2 = secondCheckBox;
        CheckBox checkBox3 = firstCheckBox;
        // Starts from the default message, so the three flags are the only fields set.
        GeneratedMessageLite.Builder builder = StatusFlags.DEFAULT_INSTANCE.createBuilder();
        boolean firstChecked = checkBox3.isChecked();
        // A protobuf-lite builder shares its instance until copyOnWrite gives it a private mutable
        // copy, so each direct field write must follow that call.
        builder.copyOnWrite();
        ((StatusFlags) builder.instance).isPassed = firstChecked;
        boolean secondChecked = checkBox2.isChecked();
        builder.copyOnWrite();
        ((StatusFlags) builder.instance).isEnabled = secondChecked;
        boolean thirdChecked = checkBox.isChecked();
        builder.copyOnWrite();
        ((StatusFlags) builder.instance).isDefault = thirdChecked;
        mainActivity.filterGroups(Optional.of((StatusFlags) builder.build()));
    }
}
