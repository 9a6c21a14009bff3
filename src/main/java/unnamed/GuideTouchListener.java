/*
 * Touch handler whose behavior is chosen by caseId. Kind 0 lets the user drag the
 * MediaComboGuideService bubble and, on a quick tap, switch to the guide view. Kind 1 posts a
 * delayed runnable while a showing popup is pressed and removes it on release. Any other kind acts
 * only on release. Only kind 0's down, up and move branches consume the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.google.android.apps.diagnosticstool.checker.mediacombo.common.MediaComboGuideService;
import com.google.android.apps.diagnosticstool.R;

public final class GuideTouchListener implements View.OnTouchListener {
  private final /* synthetic */ int caseId;

  public GuideTouchListener(Object target, int caseId) {
    this.caseId = caseId;
    this.target = target;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    switch (caseId) {
      case 0: {
        int action = event.getAction();
        MediaComboGuideService service = (MediaComboGuideService) target;
        // Action 0 (ACTION_DOWN) saves the time and the raw screen position; returning true keeps
        // the following move and up events coming to this listener.
        if (action == 0) {
          service.touchDownTime = System.currentTimeMillis();
          service.lastRawX = event.getRawX();
          service.lastRawY = event.getRawY();
          return true;
        }
        if (action == 1) {
          // A press released within 300 ms counts as a tap: 250 ms hides the close button and
          // shows guideView, while 400 ms just ends the drag.
          long diff = System.currentTimeMillis() - service.touchDownTime;

          // A short tap on the bubble switches to the guide view.
          if ((diff <= (long) 300)) {
            View closeButton = service.bubbleView.findViewById(R.id.close_button);
            closeButton.setVisibility(View.GONE);
            service.showView(service.guideView, service.guideParams);
          }
          return true;
        }
        if (action == 2) {
          // Move offsets are measured from the last event and truncated to int. Moving from (100,
          // 200) to (130, 190) shifts the bubble by (30, -10), and lastRaw is then updated so the
          // next move is measured from here.
          float offsetX = event.getRawX() - service.lastRawX;
          float offsetY = event.getRawY() - service.lastRawY;
          service.bubbleParams.x += (int) offsetX;
          service.bubbleParams.y += (int) offsetY;
          service.lastRawX = event.getRawX();
          service.lastRawY = event.getRawY();
          // The window layout is updated only while the bubble is the view on screen; otherwise
          // only bubbleParams changes.
          if (service.shownView.isPresent()
              && service.shownView.get() == service.bubbleView) {
            service.windowManager.updateViewLayout((View) service.shownView.get(), service.bubbleParams);
          }
          return true;
        }
        break;
      }
      case 1: {
        int action = event.getAction();

        int x = (int) event.getX();
        int y = (int) event.getY();
        if (action == 0) {
          js bottomSheet = (js) target;
          PopupWindow popup = bottomSheet.p;

          if ((popup != null) && (popup.isShowing())) {
            // The event's view-relative coordinates must fall inside the popup's width and height
            // for the runnable in q to be posted with a 250 ms delay.
            if ((x >= 0) && (x < popup.getWidth()) && (y >= 0) && (y < popup.getHeight())) {
              Runnable peekRunnable = bottomSheet.q;

              bottomSheet.n.postDelayed(peekRunnable, 250L);
            }
          }
        } else if (action == 1) {
          js bottomSheet = (js) target;

          Runnable peekRunnable = bottomSheet.q;
          bottomSheet.n.removeCallbacks(peekRunnable);
        }
        break;
      }

      default:
        // On up, the result of p() decides whether c is cleared before m() and n() run.
        if (event.getAction() == 1)
        {
          ezp tabLayout = (ezp) target;

          boolean snapOnScrollEnabled2 = tabLayout.p();

          if (snapOnScrollEnabled2)
          {
            tabLayout.c = false;
          }

          tabLayout.m();

          tabLayout.n();
        }
        break;
    }

    // Kind 1, the default kind and unmatched actions of kind 0 return false, so the view still
    // gets the event.
    return false;
  }

  public GuideTouchListener(js popupOwner, int caseId) {
    this.caseId = caseId;
    this.target = popupOwner;
  }

  public final Object target;
}
