package unnamed;

import android.app.Application;
import android.hardware.SensorManager;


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
}
