package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.DialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.apps.diagnosticstool.R;

/** Dialog with a title, a message, a positive and a negative button. */
public final class ConfirmDialogFragment extends DialogFragment {
  private static final String KEY_TITLE = "key_title";
  private static final String KEY_MESSAGE = "key_message";
  private static final String KEY_PARCEL = "key_parcel";
  private static final String KEY_POSITIVE = "key_positive_button_text";
  private static final String KEY_NEGATIVE = "key_negative_button_text";

  public static final String EMPTY = "";

  /** The tag the dialog is shown under (no tag). */
  public static final String TAG = EMPTY;

  /**
   * @param callback a callback that want to be called.
   * @return ConfirmDialogFragment the instance of {@link ConfirmDialogFragment}.
   */
  public static ConfirmDialogFragment newInstance(
      String title, String message, CallbackBase callback) {
    ConfirmDialogFragment fragment = new ConfirmDialogFragment();
    Bundle args = new Bundle();
    args.putString(KEY_TITLE, title);
    args.putString(KEY_MESSAGE, message);
    args.putParcelable(KEY_PARCEL, callback);
    args.putString(KEY_POSITIVE, null);
    args.putString(KEY_NEGATIVE, null);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * The same dialog for an action of the two-button dialogs ({@link DialogAction}, e.g. the VB key
   * check's VbKeyCallback, ResultCallback 11): the answer ("pass" for OK, "fail" for cancel) is
   * reported to the action.
   */
  public static ConfirmDialogFragment newInstance(String title, String message, DialogAction action) {
    return newInstance(title, message, new DialogActionCallback(action));
  }

  /**
   * The no-network prompt of NetworkConnectivityChecker: the two-button dialog that opens the Wi-Fi
   * settings through {@code settingsLauncher} or, on cancel, calls {@code cancelListener} (see
   * ButtonDialogFragment, the same dialog BaseLoginActivity shows without a network).
   */
  public static ButtonDialogFragment newInstance(
      ActivityResultLauncher settingsLauncher, DialogInterface.OnClickListener cancelListener) {
    return ButtonDialogFragment.newInstance(settingsLauncher, cancelListener);
  }

  /** Makes the dialog non-cancelable before it is shown: only its two buttons close it. */
  public final void prepare() {
    setCancelable(false);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    String title = requireArguments().getString(KEY_TITLE);
    String message = requireArguments().getString(KEY_MESSAGE);
    View dialogView =
        DialogViewFactory.createView(requireContext(), 2131230960, title, message);

    final CallbackBase callback = requireArguments().getParcelable(KEY_PARCEL);

    String positiveButton =
        requireArguments().getString(KEY_POSITIVE, getString(
            R.string.confirm_ok));
    String negativeButton =
        requireArguments().getString(KEY_NEGATIVE, getString(
            R.string.confirm_cancel));

    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), R.style.DialogTheme);
    builder.setPositiveButton(positiveButton, (dialog, which) -> CallbackBase.apply(callback, true));
    builder.setNegativeButton(negativeButton, (dialog, which) -> CallbackBase.apply(callback, false));
    builder.setView(dialogView);
    return builder.create();
  }
}
