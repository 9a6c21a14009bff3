/*
 * Builds the capture screens' view models from one constructor dependency whose meaning is set by
 * kind. Kind 0 casts the dependency to a Duration and makes a CaptureTimerViewModel. Any other
 * kind casts it to a list of definitions, maps each one through SpecMapper(1), and makes a
 * SensorChecker2 with the application's SensorManager. The requested class is ignored, and the
 * CreationExtras and KClass overloads both end in the Class-only create. A dependency of the wrong
 * type for its kind throws a ClassCastException when the model is created, not when the factory is
 * built.
 */
package unnamed;

import android.app.Application;
import android.hardware.SensorManager;

import java.time.Duration;
import java.util.stream.Stream;

import java.util.Collection;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.google.common.collect.ImmutableList;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class CaptureViewModelFactory implements ViewModelProvider.Factory {
    private final Object dependency;
    private final Application application;
    /**
     * 0 selects the timer view model and every other value selects SensorChecker2.
     */
    private final int kind;

    public CaptureViewModelFactory(Application application, Object dependency, int kind) {
        this.kind = kind;
        this.application = application;
        this.dependency = dependency;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        if (this.kind != 0) {
            Application application = this.application;
            SensorManager sensorManager = application.getSystemService(SensorManager.class);
            Object definitions = this.dependency;
            // The unmapped list is passed as the definitions and the mapped copy, in the same
            // order, as the sensors.
            Stream stream = ((Collection) definitions).stream().map(new SpecMapper(1));
            ImmutableList sensors = (ImmutableList) stream.collect(ImmutableList.toImmutableList());
            ImmutableList definitionList = (ImmutableList) definitions;
            return new SensorChecker2(application, sensorManager, definitionList, sensors);
        } else {
            Duration duration = (Duration) this.dependency;
            return new CaptureTimerViewModel(this.application, duration);
        }
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        ViewModel result;
        if (this.kind != 0) {
            result = create(modelClass);
        } else {
            result = create(modelClass);
        }
        return result;
    }

    /**
     * Converts the Kotlin class to its Java class and delegates; both branches make the same call.
     */
    public final ViewModel create(KClass key, CreationExtras extras) {
        ViewModel result;
        if (this.kind != 0) {
            result = create(JvmClassMappingKt.getJavaClass(key), extras);
        } else {
            result = create(JvmClassMappingKt.getJavaClass(key), extras);
        }
        return result;
    }
}
