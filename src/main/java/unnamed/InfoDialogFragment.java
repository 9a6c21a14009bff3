package unnamed;

import android.app.Dialog;
import android.view.View;

public final class InfoDialogFragment extends al {
  public static final String EMPTY = "";

  public mg callback;

  @Override
  public Dialog n() {
    View dialogView = DialogViewFactory.createView(
        B(), 2131231024, K(R.string.download_offline_msg_title), K(R.string.download_offline_msg));

    fbx builder = new fbx(B(), R.style.DialogTheme);
    builder.j(R.string.download_offline_btn_txt, (dialog, which) -> callback.a());
    builder.o(dialogView);
    return builder.c();
  }
}
