package unnamed;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * The automatic GPS checker's location results. {@link #locationData} is {@link #gpsResult} under
 * the name the checker observes.
 */
public final class GpsViewModel extends AndroidViewModel {
    public final MutableLiveData<GpsResult> gpsResult = new MutableLiveData<>();
    public final MutableLiveData<GpsResult> locationData = gpsResult;

    public GpsViewModel(Application application) {
        super(application);
    }
}
