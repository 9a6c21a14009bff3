package unnamed;

import android.app.Application;
import android.hardware.SensorManager;


import java.util.function.Supplier;

public final class SensorCheckerViewModelFactory implements ViewModelFactory {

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
    public final ViewModelBase create(Class modelClass) {
        // Criteria are rebuilt on every create call, one per spec and in spec order.
        ImmutableList criteria = (ImmutableList) specs.stream()
                               .map(new FunctionDispatcher(this, 18))
                               .collect(Collectors2.TO_IMMUTABLE_LIST);
        return new SensorCheckerViewModel(application, sensorManager, specs, criteria);
    }

    @Override
    public final ViewModelBase createWithExtras(Class modelClass, CreationExtras extras)
    {
        // Extras are ignored; every path builds the model the same way.
        return create(modelClass);
    }

    @Override
    public final ViewModelBase createWithPolicy(ModelClass modelClass, CreationExtras extras)
    {
        return ReflectionUtils.createViewModel(this, modelClass, extras);
    }
}
