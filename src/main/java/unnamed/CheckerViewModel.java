/*
 * Holds two LiveData values. statusLiveData receives each biometric AuthResult; messageLiveData
 * starts as an empty string and receives the calibration results JSON.
 */
package unnamed;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public final class CheckerViewModel extends AndroidViewModel {
   public final MutableLiveData statusLiveData = new MutableLiveData();
   public final MutableLiveData messageLiveData = new MutableLiveData("");

   public CheckerViewModel(Application application) {
      super(application);
   }
}
