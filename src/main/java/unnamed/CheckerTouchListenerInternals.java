package unnamed;

import android.view.MotionEvent;
import android.widget.PopupWindow;

/**
 * Library-internal code that R8 merged into CheckerTouchListener (appcompat's ListPopupWindow popup
 * touch interceptor, `jc`, in case 1, and Material's dropdown menu, `drz`, in the default case);
 * nothing of the app reaches it; kept out of the build.
 */
final class CheckerTouchListenerInternals {

    /** The cases of CheckerTouchListener that take a library object as target, as R8 left them. */
    static final class CheckerTouchListener {
        private final int mode;
        public final Object target;

        public CheckerTouchListener(jc menuPopup, int mode) {
            this.mode = mode;
            this.target = menuPopup;
        }

        /** Case 1 of onTouch: the popup touch interceptor. */
        final boolean onTouchCase1(MotionEvent event) {
            int action = event.getAction();
            int x = (int) event.getX();
            int y = (int) event.getY();
            // A down inside the popup posts r after 250 ms, and an up removes it, so only a
            // hold of at least 250 ms runs it. Returning false lets the view handle the event
            // too.
            if (action == 0) {
                jc menuPopup = (jc) this.target;
                PopupWindow popup = menuPopup.q;
                if (popup != null && popup.isShowing() && x >= 0 && x < menuPopup.q.getWidth()
                        && y >= 0 && y < menuPopup.q.getHeight()) {
                    am toggle = menuPopup.r;
                    menuPopup.o.postDelayed(toggle, 250L);
                }
            } else if (action == 1) {
                jc menuPopup = (jc) this.target;
                menuPopup.o.removeCallbacks(menuPopup.r);
            }
            return false;
        }

        /** The default case of onTouch: the dropdown menu. */
        final boolean onTouchDefault(MotionEvent event) {
            // On up, c is cleared only when p() holds, while m and n run on every up.
            if (event.getAction() == 1) {
                drz dropdown = (drz) this.target;
                if (dropdown.p()) {
                    dropdown.c = false;
                }
                dropdown.m();
                dropdown.n();
            }
            return false;
        }
    }
}
