package unnamed;

import android.app.Application;

import java.time.Duration;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/** Builds the temperature screen's {@link TemperatureViewModel} for a reading of the given length. */
public final class TemperatureViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;
    private final Duration duration;

    public TemperatureViewModelFactory(Application application, Duration duration) {
        this.application = application;
        this.duration = duration;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        return new TemperatureViewModel(application, duration);
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        return create(modelClass);
    }
}
