/*
 * Builds a SensorReadingsViewModel from the application, a sensor list looked up once in the
 * constructor, the given specs, and one checker per spec. kind picks the checker: 0 makes a
 * TriAxisChecker per spec, 1 maps each spec through SwitchingFunction kind 8, and any other value
 * makes an AmbientObjectChecker. Every create overload ends in create(Class), whatever class or
 * extras are passed.
 */
package unnamed;

import android.app.Application;
import android.hardware.SensorManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.google.common.collect.ImmutableList;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;


public final class SensorCheckerFactory implements ViewModelProvider.Factory {
    private final int kind;
    private final Application application;
    private final ImmutableList sensors;
    private final ImmutableList specs;

    public SensorCheckerFactory(Application application, ImmutableList immutableList, int kind) {
        this.kind = kind;
        this.application = application;
        // The lookup runs once per factory; this constructor passes 1 where the four-argument one
        // passes its sensorType.
        this.sensors = SensorUtils.findSensors(
                (SensorManager) application.getSystemService(SensorManager.class), 1);
        this.specs = immutableList;
    }

    /**
     * The requested class is not consulted, so the caller always gets a SensorReadingsViewModel
     * and must expect that type.
     */
    @Override
    public final ViewModel create(Class cls) {
        ImmutableList specList = this.specs;
        ImmutableList checkers;
        switch (kind) {
            case 0:
                // SpecMapper kind 3 ignores the spec, so this gives one fresh TriAxisChecker per
                // spec, in spec order.
                checkers = (ImmutableList) specList.stream().map(new SpecMapper(3)).collect(ImmutableList.toImmutableList());
                break;
            case 1:
                checkers = (ImmutableList) specList.stream().map(new SwitchingFunction(8)).collect(ImmutableList.toImmutableList());
                break;
            default:
                checkers = (ImmutableList) specList.stream().map(new SpecMapper(5)).collect(ImmutableList.toImmutableList());
                break;
        }
        return new SensorReadingsViewModel(this.application, this.sensors, specList, checkers);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        // Every branch makes the same call, and the extras are dropped.
        switch (kind) {
            case 0:
                return create(cls);
            case 1:
                return create(cls);
            default:
                return create(cls);
        }
    }

    /**
     * Converts the Kotlin class to its Java class and goes through the extras overload.
     */
    public final ViewModel create(KClass creationKey, CreationExtras creationExtras) {
        switch (kind) {
            case 0:
                return create(JvmClassMappingKt.getJavaClass(creationKey), creationExtras);
            case 1:
                return create(JvmClassMappingKt.getJavaClass(creationKey), creationExtras);
            default:
                return create(JvmClassMappingKt.getJavaClass(creationKey), creationExtras);
        }
    }

    public SensorCheckerFactory(Application application, int sensorType, ImmutableList immutableList, int kind) {
        this.kind = kind;
        this.application = application;
        this.sensors = SensorUtils.findSensors(
                (SensorManager) application.getSystemService(SensorManager.class), sensorType);
        this.specs = immutableList;
    }

    public SensorCheckerFactory(Application application, ImmutableList immutableList, int kind, byte[] marker) {
        this.kind = kind;
        this.application = application;
        // Uses SensorUtils2.listSensors instead of findSensors; the byte array only sets this
        // overload apart.
        this.sensors = SensorUtils2.listSensors(
                (SensorManager) application.getSystemService(SensorManager.class));
        this.specs = immutableList;
    }
}
