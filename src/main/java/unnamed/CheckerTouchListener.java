/*
 * Touch listener whose mode picks the behavior. Only mode 0 is handled here: it lets the user drag
 * a MediaComboGuideService's guide overlay and tap it to minimize. Down records the time and raw
 * position in the service's fields, each move shifts guideParams by the distance since the last
 * event, and up treats a press of at most 300 ms as a tap. Any other mode throws
 * UnsupportedOperationException.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.google.android.apps.diagnosticstool.checker.mediacombo.common.MediaComboGuideService;

public final class CheckerTouchListener implements View.OnTouchListener {
    /**
     * Fixed per instance. 0 is the only mode that returns normally.
     */
    private final int mode;
    /**
     * Cast to MediaComboGuideService in mode 0, so it must be that type.
     */
    public final Object target;

    public CheckerTouchListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int id = this.mode;
        switch (id) {
            case 0: {
                // Drag and tap handling for the guide overlay
                int action = event.getAction();
                Object owner = this.target;
                switch (action) {
                    // ACTION_DOWN. Returning true claims the gesture, so the move and up events
                    // also come here.
                    case 0: {
                        long now = System.currentTimeMillis();
                        MediaComboGuideService guideService = (MediaComboGuideService) owner;
                        guideService.downTime = now;
                        guideService.lastRawX = event.getRawX();
                        guideService.lastRawY = event.getRawY();
                        return true;
                    }
                    // ACTION_UP. For example, down at 10,000 ms and up at 10,250 ms gives 250,
                    // which is at most 300, so it counts as a tap. A 400 ms drag does not.
                    case 1: {
                        long now = System.currentTimeMillis();
                        MediaComboGuideService guideService = (MediaComboGuideService) owner;
                        // A short press counts as a tap
                        if (now - guideService.downTime <= 300L) {
                            guideService.guideView.findViewById(2131362088).setVisibility(View.GONE);
                            // Swaps the full guide for the minimized overlay with its own layout
                            // params.
                            guideService.showOverlay(guideService.minimizedView, guideService.minimizedParams);
                        }
                        return true;
                    }
                    // ACTION_MOVE. Each delta is measured from the previous event, not from the
                    // down point, so the last position is stored again every time. A move from 100
                    // to 112.7 shifts x by 12, because the cast truncates the fraction.
                    case 2: {
                        float rawX = event.getRawX();
                        MediaComboGuideService guideService = (MediaComboGuideService) owner;
                        float deltaX = rawX - guideService.lastRawX;
                        float deltaY = event.getRawY() - guideService.lastRawY;
                        guideService.guideParams.x += (int) deltaX;
                        guideService.guideParams.y += (int) deltaY;
                        guideService.lastRawX = event.getRawX();
                        guideService.lastRawY = event.getRawY();
                        // Pushes the new params to the window only while the guide view is the one
                        // on screen. Otherwise the offsets still build up in guideParams for the
                        // next time it is shown.
                        if (guideService.currentView.isPresent() && guideService.currentView.get() == guideService.guideView) {
                            WindowManager wm = guideService.windowManager;
                            Object viewRef = guideService.currentView.get();
                            WindowManager.LayoutParams params = guideService.guideParams;
                            wm.updateViewLayout((View) viewRef, params);
                        }
                        return true;
                    }
                    // Other actions, such as ACTION_CANCEL, return false and are not consumed.
                    default:
                        return false;
                }
            }
            case 1: {
                throw new UnsupportedOperationException("1: library-internal, see CheckerTouchListenerInternals");
            }
            default:
                throw new UnsupportedOperationException("default: library-internal, see CheckerTouchListenerInternals");
        }
    }
}
