package unnamed;

import android.app.Application;
import android.hardware.SensorManager;

import java.time.Duration;

import java.util.Collection;

/**
 * kind picks the view model type, and argument must match it: a Duration for kind 0, a collection
 * for any other kind.
 */
public final class ViewModelFactory2 implements bmj {
    private final int kind;
    private final Application application;
    private final Object argument;

    public ViewModelFactory2(Application application, Object object, int i) {
        this.kind = i;
        this.application = application;
        this.argument = object;
    }

    @Override
    public final bmg a(Class cls) {
        // The requested class is ignored. The collection argument is passed both as-is and mapped
        // through SpecMapper(17).
        if (this.kind != 0) {
            Application application = this.application;
            return new SequentialSensorChecker(application, (SensorManager) application.getSystemService(SensorManager.class), (flm) this.argument, (flm) ((Collection) this.argument).stream().map(new SpecMapper(17)).collect(fju.a));
        }
        Application application2 = this.application;
        return new CountdownViewModel(application2, (Duration) this.argument);
    }

    @Override
    public final bmg b(Class cls, bmq extras) {
        return a(cls);
    }

    @Override
    public final bmg d(hah modelClass, bmq extras) {
        return bfq.i(this, modelClass, extras);
    }
}
