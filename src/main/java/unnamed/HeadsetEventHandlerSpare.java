package unnamed;

/**
 * Kinds 3 and 4/default of HeadsetEventHandler: a third touch-panel version's state observers (the
 * progress view of a TouchPanelController and its pending value). Only ClickDispatcher 10 makes
 * them, with `touchActivity.controller`, a TouchPanelController that neither the tree nor this
 * TouchPanelCheckerActivity has (its start button's version; E2's notes). Kept out of the build
 * until a caller shows what they are.
 */
final class HeadsetEventHandlerSpare {

    // case 3: {
    static void case3() {
           boolean active = ((Boolean)targ).booleanValue();
                StateHolder holder = (StateHolder)target;
                if (holder.state != 2) {
            break;
           }
            if (active) {
               ProgressView progressView = holder.host.progressView;
               progressView.prepare();
               progressView.measure();
               int style = progressView.style;
               // style is 1-based and 0 is rejected. Style 2 draws the indicator, and any other
               // style draws the track.
               int styleIndex = style - 1;
               if (style == 0) {
                  throw null;
                  }

               if (styleIndex != 1) {
                  progressView.drawTrack();
                  } else {
                  progressView.drawIndicator();
               }

               progressView.finishFrame();
               progressView.invalidate();
            } else {
               holder.host.showIdle();
               }

               break;
    }

    // default:
    static void defaultKind() {
            ((StateHolder)target).pendingValue = ((Integer)targ).intValue();
            break;
    }
}
