package unnamed;

import android.app.Application;

/**
 * Holds auth status and calibration JSON for the UI. messageLiveData starts as an empty string.
 */
public final class CheckerViewModel extends bkk {
   public final blm statusLiveData = new blm(0);
   public final blm messageLiveData = new blm("", 0);

   public CheckerViewModel(Application application) {
      super(application);
   }
}
