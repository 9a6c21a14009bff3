/*
 * Shows a dialog with the offline-download title and message and a single positive button, whose
 * clicks go to a DialogClickHandler made from this fragment and 19; there is no negative button.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.os.Bundle;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.DialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.apps.diagnosticstool.R;

public final class InfoDialogFragment extends DialogFragment {
  public static final String EMPTY = "";

  public ActivityResultLauncher callback;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    View dialogView = DialogViewFactory.createView(
        requireContext(), 2131231024, getString(R.string.download_offline_msg_title), getString(R.string.download_offline_msg));

    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), R.style.DialogTheme);
    builder.setPositiveButton(R.string.download_offline_btn_txt, new DialogClickHandler(this, 19));
    builder.setView(dialogView);
    return builder.create();
  }
}
