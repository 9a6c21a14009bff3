package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.os.Bundle;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.DialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.apps.diagnosticstool.R;

public final class ButtonDialogFragment extends DialogFragment {
  public static final String EMPTY = "";

  public ActivityResultLauncher callback;
  private DialogInterface.OnClickListener negativeListener;

  /**
   * Create ButtonDialogFragment, a dialog shown with two buttons.
   * @param callback The callback called when positive button clicked.
   * @param buttonClickHandler The callback called when negative button clicked.
   * @return ButtonDialogFragment
   */
  public static ButtonDialogFragment newInstance(
      ActivityResultLauncher callback, DialogInterface.OnClickListener buttonClickHandler) {
    ButtonDialogFragment fragment = new ButtonDialogFragment();
    fragment.callback = callback;
    fragment.negativeListener = buttonClickHandler;
    fragment.setCancelable(false);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Restored after a rotation or a process restart, the dialog has lost the callbacks that only
    // the screen showing it hands in, so it closes; the screen shows it again when it is needed.
    if (callback == null) {
      dismiss();
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    View dialogView = DialogViewFactory.createView(
        requireContext(), 2131231024, getString(R.string.common_remind_button_dialog_title), getString(R.string.common_remind_button_dialog_message));

    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), R.style.DialogTheme);
    builder.setPositiveButton(R.string.download_offline_btn_txt, (dialog, which) -> callback.launch(new Intent("android.settings.WIFI_SETTINGS")));
    builder.setNegativeButton(R.string.TAG_CANCEL, negativeListener);
    builder.setView(dialogView);
    return builder.create();
  }
}
