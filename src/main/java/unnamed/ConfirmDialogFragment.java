package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

/** Dialog with a title, a message, a positive and a negative button. */
public final class ConfirmDialogFragment extends al {
  private static final String KEY_TITLE = "key_title";
  private static final String KEY_MESSAGE = "key_message";
  private static final String KEY_PARCEL = "key_parcel";
  private static final String KEY_POSITIVE = "key_positive_button_text";
  private static final String KEY_NEGATIVE = "key_negative_button_text";

  public static final String EMPTY = "";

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
    fragment.S(args);
    return fragment;
  }

  @Override
  public Dialog n() {
    String title = l.getString(KEY_TITLE);
    String message = l.getString(KEY_MESSAGE);
    View dialogView =
        DialogViewFactory.createView(B(), 2131230960, title, message);

    final CallbackBase callback = l.getParcelable(KEY_PARCEL);

    String positiveButton =
        l.getString(KEY_POSITIVE, K(
            R.string.confirm_ok));
    String negativeButton =
        l.getString(KEY_NEGATIVE, K(
            R.string.confirm_cancel));

    fbx builder = new fbx(B(), R.style.DialogTheme);
    builder.k(positiveButton, (dialog, which) -> CallbackBase.apply(callback, true));
    builder.i(negativeButton, (dialog, which) -> CallbackBase.apply(callback, false));
    builder.o(dialogView);
    return builder.c();
  }
}
