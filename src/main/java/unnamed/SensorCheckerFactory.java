package unnamed;

import android.app.Application;
import android.hardware.SensorManager;


/**
 * Builds a CheckerViewModel with one checker per spec, in spec order. kind 0 uses TriAxisChecker
 * and kinds from 2 upward use AmbientObjectChecker.
 */
public final class SensorCheckerFactory implements aub {
    private final int kind;
    private final Application application;
    private final dzy sensors;
    private final dzy specs;

    public SensorCheckerFactory(Application application, dzy immutableList, int kind) {
        this.kind = kind;
        this.application = application;
        // Type 1 is Sensor.TYPE_ACCELEROMETER.
        this.sensors = SensorUtils.findSensors(
                (SensorManager) application.getSystemService(SensorManager.class), 1);
        this.specs = immutableList;
    }

    @Override
    public final atz a(Class cls) {
        dzy specList = this.specs;
        dzy checkers;
        switch (kind) {
            case 0:
                checkers = (dzy) specList.stream().map(new SpecMapper(3)).collect(dyg.a);
                break;
            case 1:
                checkers = (dzy) specList.stream().map(new SwitchingFunction(8)).collect(dyg.a);
                break;
            default:
                checkers = (dzy) specList.stream().map(new SpecMapper(5)).collect(dyg.a);
                break;
        }
        return new CheckerViewModel(this.application, this.sensors, specList, checkers);
    }

    @Override
    public final atz b(Class cls, aui creationExtras) {
        // All branches are identical, so kind has no effect here or in c().
        switch (kind) {
            case 0:
                return anp.g(this, cls);
            case 1:
                return anp.g(this, cls);
            default:
                return anp.g(this, cls);
        }
    }

    @Override
    public final atz c(fkw creationKey, aui creationExtras) {
        switch (kind) {
            case 0:
                return anp.e(this, creationKey, creationExtras);
            case 1:
                return anp.e(this, creationKey, creationExtras);
            default:
                return anp.e(this, creationKey, creationExtras);
        }
    }

    /**
     * Same as the first constructor, but the sensor type is given by the caller.
     */
    public SensorCheckerFactory(Application application, int sensorType, dzy immutableList, int kind) {
        this.kind = kind;
        this.application = application;
        this.sensors = SensorUtils.findSensors(
                (SensorManager) application.getSystemService(SensorManager.class), sensorType);
        this.specs = immutableList;
    }

    /**
     * marker is not read. It only selects this overload, which lists sensors via
     * SensorUtils2.listSensors.
     */
    public SensorCheckerFactory(Application application, dzy immutableList, int kind, byte[] marker) {
        this.kind = kind;
        this.application = application;
        this.sensors = SensorUtils2.listSensors(
                (SensorManager) application.getSystemService(SensorManager.class));
        this.specs = immutableList;
    }
}
