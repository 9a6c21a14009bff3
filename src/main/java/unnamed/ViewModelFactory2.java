/*
 * Builds one of two view models from an application and a single argument, chosen by kind: 0 makes
 * a CountdownViewModel from a Duration, and any other value makes a SequentialSensorChecker from
 * an ImmutableList. The requested class is ignored, and the CreationExtras and Kotlin-class
 * overloads both end in create(Class).
 */
package unnamed;

import android.app.Application;
import android.hardware.SensorManager;

import java.time.Duration;

import java.util.Collection;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.google.common.collect.ImmutableList;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ViewModelFactory2 implements ViewModelProvider.Factory {
    private final int kind;
    private final Application application;
    private final Object argument;

    public ViewModelFactory2(Application application, Object object, int i) {
        this.kind = i;
        this.application = application;
        this.argument = object;
    }

    @Override
    public final ViewModel create(Class cls) {
        // For nonzero kinds the same list is passed twice, once as given and once mapped element
        // by element through SpecMapper kind 17; the sensor manager comes from the application.
        if (this.kind != 0) {
            Application application = this.application;
            return new SequentialSensorChecker(application, (SensorManager) application.getSystemService(SensorManager.class), (ImmutableList) this.argument, (ImmutableList) ((Collection) this.argument).stream().map(new SpecMapper(17)).collect(ImmutableList.toImmutableList()));
        }
        Application application2 = this.application;
        // argument must be a Duration for kind 0, or the cast throws ClassCastException.
        return new CountdownViewModel(application2, (Duration) this.argument);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        return create(cls);
    }

    public final ViewModel create(KClass modelClass, CreationExtras extras) {
        return create(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }
}
