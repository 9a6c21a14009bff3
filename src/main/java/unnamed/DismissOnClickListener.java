/*
 * Click handler for dialog buttons that dismisses the dialog only when built with a nonzero value;
 * which button was pressed is ignored.
 */
package unnamed;

import android.content.DialogInterface;

/** Dismisses the dialog when clicked, unless created with 0. */
public final class DismissOnClickListener implements DialogInterface.OnClickListener {

  public DismissOnClickListener(int dismissOnAction) {
    this.dismissOnAction = dismissOnAction;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    if (dismissOnAction != 0) {
      dialog.dismiss();
    }
  }

  private final int dismissOnAction;
}
