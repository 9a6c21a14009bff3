package unnamed;

import android.app.Dialog;
import android.view.View;

public final class MobileConnectionRemindDialog extends BaseDialogFragment {

  public ActivityHolder reminderListener;

  @Override
  public final Dialog onCreateDialog() {
    View dialogView =
      HardwareUtils.inflateResultView(
        getActivity(),
        R.drawable.login_account_check_wifi,
        getString(R.string.mobile_connection_warning_title),
        getString(R.string.mobile_connection_warning));
    DialogBuilder builder = new DialogBuilder(
      getActivity(),
      R.style.MDCResultCallbackDialogStyle);
    builder.setPositiveButton(
      R.string.continue_login,
      new DialogClickListener(this, 8));
    builder.setNegativeButton(
      R.string.exit_login,
      new DialogClickListener(this, 9));
    builder.prepare();
    builder.setView(dialogView);
    return builder.create();
  }
}
