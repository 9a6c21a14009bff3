package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

public final class ButtonDialogFragment extends al {
  public static final String EMPTY = "";

  public mg callback;
  private DialogInterface.OnClickListener negativeListener;

  /**
   * Create ButtonDialogFragment, a dialog shown with two buttons.
   * @param callback The callback called when positive button clicked.
   * @param buttonClickHandler The callback called when negative button clicked.
   * @return ButtonDialogFragment
   */
  public static ButtonDialogFragment newInstance(
      mg callback, DialogInterface.OnClickListener buttonClickHandler) {
    ButtonDialogFragment fragment = new ButtonDialogFragment();
    fragment.callback = callback;
    fragment.negativeListener = buttonClickHandler;
    fragment.o();
    return fragment;
  }

  @Override
  public Dialog n() {
    View dialogView = DialogViewFactory.createView(
        B(), 2131231024, K(R.string.common_remind_button_dialog_title), K(R.string.common_remind_button_dialog_message));

    fbx builder = new fbx(B(), R.style.DialogTheme);
    builder.j(R.string.download_offline_btn_txt, (dialog, which) -> callback.a());
    builder.h(R.string.TAG_CANCEL, negativeListener);
    builder.o(dialogView);
    return builder.c();
  }
}
