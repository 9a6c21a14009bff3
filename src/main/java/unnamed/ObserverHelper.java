package unnamed;

import com.google.android.apps.diagnosticstool.checker.externaldisplay.UsbCDisplayCheckerActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A screen's observer of a state value, as a Kotlin function (ObserverAdapter wraps it). Kind 1 is
 * the USB-C display check's battery state: a snapshot that shows the phone plugged in (charging
 * through the USB-C port) passes the CHARGING part of that check.
 */
public final class ObserverHelper implements Function1<Object, Unit> {
    private final Object target;
    private final int kind;

    public ObserverHelper(Object target, int kind, byte[] unused) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 1: {
                UsbCDisplayCheckerActivity activity = (UsbCDisplayCheckerActivity) target;
                // The battery broadcast's plugged type is 0 on battery power; any other value is a
                // charger, here the USB-C port.
                if (value instanceof BatteryInfo && ((BatteryInfo) value).pluggedType != 0) {
                    activity.results.put(ExternalCheckType.CHARGING, "pass");
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("unknown observer kind " + kind);
        }
    }
}
