package unnamed;

import android.app.Application;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.stream.Stream;

import java.util.function.Supplier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.google.common.collect.ImmutableList;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class SensorViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;
    private final ImmutableList sensorManager;
    private final ImmutableList sensorList;
    public final Supplier viewModelSupplier;

    /**
     * sensorList is kept as given. The separate sensor lookup with argument 4 runs once, here,
     * against the system SensorManager.
     */
    public SensorViewModelFactory(Application application, ImmutableList sensorList) {
        this.application = application;
        this.sensorManager = SensorUtils.findSensors(application.getSystemService(SensorManager.class), 4);
        this.sensorList = sensorList;
        // The supplier is fixed at construction, so a later change to FeatureFlags.mode does not
        // affect this factory.
        this.viewModelSupplier = FeatureFlags.mode == CheckerType.SIMPLIFIED_MODE ?
                new ComponentFactory(4) :
                new ComponentFactory(5);
    }

    /**
     * modelClass is ignored, and every call builds a new SensorViewModel. candidates has one
     * mapped entry per sensorList entry, in the same order.
     */
    @Override
    public final ViewModel create(Class modelClass) {
        ImmutableList sensorList = this.sensorList;
        Stream stream = sensorList.stream().map(new DisplayFunctionAdapter(this, 19));
        ImmutableList candidates = (ImmutableList) stream.collect(ImmutableList.toImmutableList());
        if (SensorStatusViewModel.class.equals(modelClass)) {
            // The magnetic screen asks for its components' statuses (the same readings).
            return new SensorStatusViewModel(this.application, this.sensorManager, sensorList, candidates);
        }
        if (GyroscopeViewModel.class.equals(modelClass)) {
            // The gyroscope screen asks for its own view model class (the same readings).
            return new GyroscopeViewModel(this.application, this.sensorManager, sensorList, candidates);
        }
        return new SensorViewModel(this.application, this.sensorManager, sensorList, candidates);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        return create(cls);
    }

    public final ViewModel create(KClass modelClass, CreationExtras extras) {
        return create(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }

    /**
     * The magnetic screen's factory: the sensors are the device's magnetic field sensors, and each
     * component is judged by the same value rule as the gyroscope's (every axis must report
     * changing values; chosen by the mode, as in the other form).
     *
     * @param kind not read here beyond selecting this form (the magnetic screen passes 3)
     * @param marker not read; it only selects this form
     */
    public SensorViewModelFactory(Application application, ImmutableList sensorList, int kind,
            short[] marker) {
        this.application = application;
        this.sensorManager = SensorUtils.findSensors(
                application.getSystemService(SensorManager.class), Sensor.TYPE_MAGNETIC_FIELD);
        this.sensorList = sensorList;
        this.viewModelSupplier = FeatureFlags.mode == CheckerType.SIMPLIFIED_MODE ?
                new ComponentFactory(4) :
                new ComponentFactory(5);
    }

}
