package unnamed;

import android.app.Application;

import java.time.Duration;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/** Builds a {@link CountdownViewModel} of the given length (the magnetic screen's countdown). */
public final class CountdownViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;
    private final Duration duration;

    public CountdownViewModelFactory(Application application, Duration duration) {
        this.application = application;
        this.duration = duration;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        return new CountdownViewModel(application, duration);
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        return create(modelClass);
    }
}
