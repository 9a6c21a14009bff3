package unnamed;

import android.app.Application;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;


import java.util.function.Supplier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.google.common.collect.ImmutableList;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class SensorCheckerViewModelFactory implements ViewModelProvider.Factory {

    private final Application application;

    public final Supplier factory;

    private final ImmutableList specs;

    private final ImmutableList sensorManager;

    public SensorCheckerViewModelFactory(Application application, ImmutableList specs) {
        this.application = application;
        SensorManager manager = application.getSystemService(SensorManager.class);
        // The filtered sensor list is read once and shared by every model this factory creates.
        sensorManager = SensorQueries.getFilteredSensors(manager, 4);
        this.specs = specs;
        // The mode is read once here, so a later flag change does not affect this factory.
        factory = (FeatureFlags.mode == CheckerType.SIMPLIFIED_MODE)
                ? new IndexedSupplier(4)
                : new IndexedSupplier(5);
    }

    @Override
    public final ViewModel create(Class modelClass) {
        if (thermometers != null) {
            return createForThermometers();
        }
        // Criteria are rebuilt on every create call, one per spec and in spec order.
        ImmutableList criteria = (ImmutableList) specs.stream()
                               .map(new FunctionDispatcher(this, 18))
                               .collect(ImmutableList.toImmutableList());
        return new SensorCheckerViewModel(application, sensorManager, specs, criteria);
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras)
    {
        // Extras are ignored; every path builds the model the same way.
        return create(modelClass);
    }

    public final ViewModel create(KClass modelClass, CreationExtras extras)
    {
        return create(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }

    // The temperature screen's form: each spec is read from the device's thermometer (a sensor of
    // string type com.google.sensor.fir_temperature) and judged by an AmbientObjectChecker
    // (ambient and object temperature).

    /** The thermometers, in the temperature screen's form; null in the other one. */
    private ImmutableList thermometers;

    /**
     * The temperature screen's factory.
     *
     * @param kind the kind of rule; every kind here is the thermometer's (kinds from 2 upward judge
     *     ambient and object temperature, as in SensorCheckerFactory)
     * @param marker not read; it only selects this form
     */
    public SensorCheckerViewModelFactory(Application application, ImmutableList specs, int kind,
            char[] marker) {
        this.application = application;
        this.specs = specs;
        this.sensorManager = ImmutableList.of();
        this.factory = AmbientObjectChecker::new;
        // The thermometers are listed once and shared by every model this factory creates.
        this.thermometers =
                SensorUtils2.listSensors(application.getSystemService(SensorManager.class));
    }

    /**
     * The thermometer of one spec: where the spec lists "sensor_candidates", the first thermometer
     * with one of those names, else the first thermometer; null where the device has none.
     */
    final Sensor thermometerFor(HardwareSpec spec) {
        if (spec.hasMember("sensor_candidates")) {
            ImmutableList names = CheckerResultUtils.getSensorCandidates(spec);
            for (Object sensor : thermometers) {
                if (names.contains(((Sensor) sensor).getName())) {
                    return (Sensor) sensor;
                }
            }
            return null;
        }
        return thermometers.isEmpty() ? null : (Sensor) thermometers.get(0);
    }

    /** One entry per spec, with its thermometer (a spec without one shows zeros and fails). */
    private ViewModel createForThermometers() {
        Sensor[] sensors = new Sensor[specs.size()];
        ImmutableList.Builder criteria = ImmutableList.builder();
        for (int i = 0; i < specs.size(); i++) {
            sensors[i] = thermometerFor((HardwareSpec) specs.get(i));
            criteria.add(factory.get());
        }
        return new SensorCheckerViewModel(application, specs, criteria.build(), sensors);
    }
}
