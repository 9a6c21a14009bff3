/*
 * Content frame for a panel run by ResultPopupController. Key events are offered to the controller
 * first. A touch-down landing more than 5 pixels outside the view closes panel 0 and consumes the
 * gesture.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.ContentFrameLayout;
import android.view.KeyEvent;
import android.view.MotionEvent;

final class DialogContentLayout extends ContentFrameLayout
{
    final ResultPopupController controller;
    
    public DialogContentLayout(final ResultPopupController controller, final Context context) {
        super(context);
        this.controller = controller;
    }
    
    public boolean dispatchKeyEvent(final KeyEvent keyEvent) {
        // Normal dispatch runs only when the controller reports that it did not handle the key.
        return this.controller.handleKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }
    
    public boolean onInterceptTouchEvent(final MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN, so only the start of a gesture is tested. On a 100-pixel-wide
        // view, an x of -6 or 106 closes the panel, while -5 and 105 pass through.
        if (motionEvent.getAction() == 0) {
            final int n = (int)motionEvent.getX();
            final int n2 = (int)motionEvent.getY();
            // A touch down outside the bounds (with a 5px margin) closes the panel.
            if (n < -5 || n2 < -5 || n > this.getWidth() + 5 || n2 > this.getHeight() + 5) {
                final ResultPopupController controller = this.controller;
                controller.closePanel(controller.getPanel(0), true);
                // Returning true intercepts the gesture, so child views do not receive it.
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }
    
    public void setBackgroundResource(final int n) {
        // Resolves the resource to a drawable through AudioTextUtils with this view's context
        // before setting it as the background.
        this.setBackgroundDrawable(AudioTextUtils.getDrawable(this.getContext(), n));
    }
}
