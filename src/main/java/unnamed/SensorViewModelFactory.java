package unnamed;

import android.app.Application;
import android.hardware.SensorManager;

import java.util.stream.Stream;

import java.util.function.Supplier;

public final class SensorViewModelFactory implements aub {
    private final Application application;
    private final dzy sensorManager;
    private final dzy sensorList;
    public final Supplier viewModelSupplier;

    /**
     * sensorList is kept as given. The separate sensor lookup with argument 4 runs once, here,
     * against the system SensorManager.
     */
    public SensorViewModelFactory(Application application, dzy sensorList) {
        this.application = application;
        this.sensorManager = SensorUtils.findSensors(application.getSystemService(SensorManager.class), 4);
        this.sensorList = sensorList;
        // The supplier is fixed at construction, so a later change to FeatureFlags.mode does not
        // affect this factory.
        this.viewModelSupplier = FeatureFlags.mode == ToolMode.SIMPLIFIED_MODE ?
                new ComponentFactory(4) :
                new ComponentFactory(5);
    }

    /**
     * modelClass is ignored, and every call builds a new SensorViewModel. candidates has one
     * mapped entry per sensorList entry, in the same order.
     */
    @Override
    public final atz a(Class modelClass) {
        dzy sensorList = this.sensorList;
        Stream stream = sensorList.stream().map(new DisplayFunctionAdapter(this, 19));
        dzy candidates = (dzy) stream.collect(dyg.a);
        return new SensorViewModel(this.application, this.sensorManager, sensorList, candidates);
    }

    @Override
    public final atz b(Class cls, aui extras) {
        return anp.g(this, cls);
    }

    @Override
    public final atz c(fkw modelClass, aui extras) {
        return anp.e(this, modelClass, extras);
    }

}
