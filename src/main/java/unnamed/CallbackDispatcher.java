/*
 * A lifecycle observer whose behavior is picked by a kind number fixed at construction; onChanged
 * casts the stored target to the class that kind expects and acts on it. Kind 6 has the main
 * screen refresh which groups are enabled. Kind 7 compares an observed fold state with the one a
 * fold-request screen asked for, and closes that screen with a success result when they match.
 */
package unnamed;

import android.app.Activity;
import com.google.android.apps.diagnosticstool.main.MainActivity;
import com.google.android.apps.diagnosticstool.main.RequestFoldStateActivity;
import com.google.common.flogger.GoogleLogger;
import androidx.lifecycle.Observer;

public final class CallbackDispatcher implements Observer {
  /**
   * Set once in the constructor; each kind expects a different target type, so pairing a kind with
   * the wrong target fails with ClassCastException at the first change.
   */
  private final int switchId;
  public final Object target;

  public CallbackDispatcher(final Object target, final int switchId) {
    this.switchId = switchId;
    this.target = target;
  }

  @Override
  public final void onChanged(final Object o) {
    switch (this.switchId) {
      default: {
        throw new UnsupportedOperationException("CallbackDispatcher default: nothing in the tree creates it, see CallbackDispatcherSpare");
      }
      case 1: {
        throw new UnsupportedOperationException("CallbackDispatcher kind 1: nothing in the tree creates it, see CallbackDispatcherSpare");
      }
      case 2: {
        throw new UnsupportedOperationException("CallbackDispatcher kind 2: nothing in the tree creates it, see CallbackDispatcherSpare");
      }
      case 3: {
        throw new UnsupportedOperationException("CallbackDispatcher kind 3: nothing in the tree creates it, see CallbackDispatcherSpare");
      }
      case 4: {
        throw new UnsupportedOperationException("CallbackDispatcher kind 4: nothing in the tree creates it, see CallbackDispatcherSpare");
      }
      case 5: {
        throw new UnsupportedOperationException("CallbackDispatcher kind 5: nothing in the tree creates it, see CallbackDispatcherSpare");
      }
      // Kind 6 ignores the observed value: any change just triggers the refresh.
      case 6: {
        ((MainActivity)this.target).updateGroupsEnabledState();
        return;
      }
      // Kind 7 needs a non-null Boolean, since it is unboxed into booleanValue; a null value would
      // throw NullPointerException.
      case 7: {
        final Boolean foldState = (Boolean)o;
        final boolean booleanValue = foldState;
        final RequestFoldStateActivity requestFoldStateActivity = (RequestFoldStateActivity)this.target;
        final GoogleLogger logger = RequestFoldStateActivity.logger;
        logger.atInfo().withInjectedLogSite("com/google/android/apps/diagnosticstool/main/RequestFoldStateActivity", "checkFoldingState", 108, "RequestFoldStateActivity.java").log("Check folding state = %s", foldState);
        // For example, a requested state of true and an observed true finish the screen, while an
        // observed false only logs and waits for the next change.
        if (requestFoldStateActivity.requestedFoldState == booleanValue) {
          logger.atInfo().withInjectedLogSite("com/google/android/apps/diagnosticstool/main/RequestFoldStateActivity", "checkFoldingState", 110, "RequestFoldStateActivity.java").log("Folding state match request fold mode %s, close it.", requestFoldStateActivity.requestedFoldState);
          // The result carries the screen's own starting intent, so the caller gets back the
          // extras it sent.
          requestFoldStateActivity.setResult(Activity.RESULT_OK, requestFoldStateActivity.getIntent());
          requestFoldStateActivity.finish();
        }
        return;
      }
      case 0: {
        throw new UnsupportedOperationException("CallbackDispatcher kind 0: nothing in the tree creates it, see CallbackDispatcherSpare");
      }
    }
  }
}
