package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a result dialog (TwoButtonDialogFragment) does with the button the user pressed. The
 * dialog keeps the action in its argument bundle and calls {@link #report} with "pass", "fail" or
 * "not_ready".
 *
 * <p>Each action overrides one handler. The handler has several names, after what the screens
 * do with the answer (onAction, onResult, onStatusChanged, onRequiredDialogResult, onInput,
 * onValueChanged); report passes the answer along these names in turn, so it reaches the one the
 * action overrides.
 *
 * <p>An action holds its screen, so it is parcelled as nothing: it is meant to be read back from
 * the arguments of a dialog in the same process.
 */
public abstract class DialogAction implements Parcelable {

    public static final Parcelable.Creator<DialogAction> CREATOR = new Parcelable.Creator<DialogAction>() {
        /** An action cannot be rebuilt from a parcel: the screen it belongs to is gone. */
        @Override
        public DialogAction createFromParcel(Parcel source) {
            return null;
        }

        @Override
        public DialogAction[] newArray(int size) {
            return new DialogAction[size];
        }
    };

    protected DialogAction() {
    }

    /** Hands the user's answer to this action's handler. */
    public void report(String result) {
        onAction(result);
    }

    public void onAction(String result) {
        onResult(result);
    }

    public void onResult(String result) {
        onStatusChanged(result);
    }

    public void onStatusChanged(String result) {
        onRequiredDialogResult(result);
    }

    public void onRequiredDialogResult(String result) {
        onInput(result);
    }

    public void onInput(String result) {
        onValueChanged(result);
    }

    /** The last name of the handler: an action that overrides none of them ignores the answer. */
    public void onValueChanged(String result) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
