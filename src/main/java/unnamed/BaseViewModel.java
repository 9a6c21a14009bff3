package unnamed;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;

/** The base of the app's view models that need the application (its context and services). */
public abstract class BaseViewModel extends AndroidViewModel {
    protected BaseViewModel(Application application) {
        super(application);
    }
}
