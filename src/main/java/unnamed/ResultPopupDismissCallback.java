/*
 * Tears down the popup owned by the wrapper's ResultPopupController when a() runs. It hides the
 * container, dismisses the popup window or refreshes the container's parent, detaches and clears
 * the controller's dismiss callback, and finally asks the anchor view to reapply insets.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

final class ResultPopupDismissCallback extends bgc {
    final ActionModeCallbackWrapper owner;

    public ResultPopupDismissCallback(ActionModeCallbackWrapper wrapper) {
        this.owner = wrapper;
    }

    @Override
    public final void a() {
        ResultPopupController resultPopupController = this.owner.delegate;
        // The container is set to View.GONE (8) before anything else happens.
        resultPopupController.popupContainer.setVisibility(8);
        PopupWindow popupWindow = resultPopupController.popupWindow;
        // A PopupWindow, if present, is dismissed; otherwise a parent View, if the container has
        // one, is asked to reapply insets.
        if (popupWindow != null) {
            popupWindow.dismiss();
        } else if (resultPopupController.popupContainer.getParent() instanceof View) {
            View parent = (View) resultPopupController.popupContainer.getParent();
            int[] staticTable = bfu.a;
            parent.requestApplyInsets();
        }
        resultPopupController.popupContainer.hide();
        // The callback is detached and its reference cleared, so the controller holds no dismiss
        // callback afterwards.
        resultPopupController.dismissCallback.detach(null);
        resultPopupController.dismissCallback = null;

        // The anchor view reapplies insets on both paths, after the popup has been removed.
        View view = resultPopupController.anchorView;
        int[] staticTable = bfu.a;
        view.requestApplyInsets();
    }
}
