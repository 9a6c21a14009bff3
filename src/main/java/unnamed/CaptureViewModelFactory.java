package unnamed;

import android.app.Application;
import android.hardware.SensorManager;

import java.time.Duration;
import java.util.stream.Stream;

import java.util.Collection;

/**
 * Kind 0 expects a Duration dependency and builds the capture timer. Any other kind expects an
 * ImmutableList of definitions and builds the sensor checker; the wrong dependency type throws
 * ClassCastException.
 */
public final class CaptureViewModelFactory implements ViewModelFactory {
    private final Object dependency;
    private final Application application;
    private final int kind;

    public CaptureViewModelFactory(Application application, Object dependency, int kind) {
        this.kind = kind;
        this.application = application;
        this.dependency = dependency;
    }

    /**
     * modelClass is ignored; only kind decides the result.
     */
    @Override
    public final BaseViewModel create(Class modelClass) {
        if (this.kind != 0) {
            Application application = this.application;
            SensorManager sensorManager = application.getSystemService(SensorManager.class);
            Object definitions = this.dependency;
            // Each definition is mapped to a sensor entry, so both lists passed on keep the same
            // order.
            Stream stream = ((Collection) definitions).stream().map(new SpecMapper(1));
            ImmutableList sensors = (ImmutableList) stream.collect(PathMather.TO_IMMUTABLE_LIST);
            ImmutableList definitionList = (ImmutableList) definitions;
            return new SensorChecker2(application, sensorManager, definitionList, sensors);
        } else {
            Duration duration = (Duration) this.dependency;
            return new CaptureTimerViewModel(this.application, duration);
        }
    }

    @Override
    public final BaseViewModel createWithExtras(Class modelClass, CreationExtras extras) {
        BaseViewModel result;
        if (this.kind != 0) {
            result = ViewModelFactories.createViewModelFromClass(this, modelClass);
        } else {
            result = ViewModelFactories.createViewModelFromClass(this, modelClass);
        }
        return result;
    }

    @Override
    public final BaseViewModel createWithKotlinExtras(CreationKey key, CreationExtras extras) {
        BaseViewModel result;
        if (this.kind != 0) {
            result = ViewModelFactories.createViewModelFromKotlinClass(this, key, extras);
        } else {
            result = ViewModelFactories.createViewModelFromKotlinClass(this, key, extras);
        }
        return result;
    }
}
