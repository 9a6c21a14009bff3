/*
 * Shows a Material alert dialog whose title, message, button labels and DialogAction parcel are
 * carried in the fragment's argument Bundle, so they survive fragment re-creation. newInstance
 * fills those arguments, and onCreateDialog reads the same keys back. Each button gets a
 * DialogClickListener that holds the parcel and a button code.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.apps.diagnosticstool.R;

public final class TwoButtonDialogFragment extends DialogFragment {
    public static final String TAG = "cxt";

    /**
     * Passing null for a button label leads onCreateDialog to fall back to its default label.
     */
    public static TwoButtonDialogFragment newInstance(String title, String message, DialogAction parcel, String positiveButtonText, String negativeButtonText) {
        TwoButtonDialogFragment fragment = new TwoButtonDialogFragment();
        Bundle args = new Bundle();
        args.putString("key_title", title);
        args.putString("key_message", message);
        args.putParcelable("key_parcel", parcel);
        args.putString("key_positive_button_text", positiveButtonText);
        args.putString("key_negative_button_text", negativeButtonText);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The arguments must already be set, as newInstance does, or the first getString call
        // throws NullPointerException.
        Bundle arguments = getArguments();
        String title = arguments.getString("key_title");
        String message = arguments.getString("key_message");
        View dialogView = HardwareUtils.inflateResultView(getActivity(), 2131230979, title, message);

        DialogAction parcel = (DialogAction) arguments.getParcelable("key_parcel");
        // Bundle.getString with a default returns the default for a missing or null value, so the
        // labels fall back to "retry" and "skip".
        String positiveText = arguments.getString("key_positive_button_text", this.getString(R.string.retry));
        String negativeText = arguments.getString("key_negative_button_text", this.getString(R.string.skip));
        
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getActivity(), R.style.DTShim_Theme_Designed_Dialog);
        // The button codes are 0 for positive, 2 for negative and 3 for neutral.
        builder.setPositiveButton(positiveText, new DialogClickListener(parcel, 0));
        builder.setNegativeButton(negativeText, new DialogClickListener(parcel, 2));
        builder.setView(dialogView);

        // newInstance never sets this key, so a neutral button appears only when a caller adds
        // "key_neutral_button_text" to the arguments itself.
        if (arguments.containsKey("key_neutral_button_text")) {
            builder.setNeutralButton(arguments.getString("key_neutral_button_text"), new DialogClickListener(parcel, 3));
        }

        return builder.create();
    }
}
