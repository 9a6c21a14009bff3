package unnamed;

import android.view.View;

import java.time.Duration;

public final class InfoDialogPresenter extends ChainLink {
  public static final Duration TIMEOUT = Duration.ofSeconds(3);
  public final cv dialog;
  public final View view;

  public InfoDialogPresenter(cx activity) {
    this.view = HardwareUtils.inflateResultView(activity, 2131230985, activity.getResources().getString(2132083130), activity.getString(2132083129));
    cu dialogBuilder = new cu(activity, 2132148624);
    dialogBuilder.o(this.view);
    dialogBuilder.c();
    DismissListener dismissListener = new DismissListener(this, 0);
    // Kind 0 makes dismissing this dialog continue the chain with the next link.
    dialogBuilder.a.n = dismissListener;
    this.dialog = dialogBuilder.b();
    this.action = new DispatchRunnable(this, 14);
  }
}
