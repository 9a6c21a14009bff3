package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.function.Supplier;

/**
 * Whether a checker with a hardware precondition is listed (the main list builders, CheckGroup and
 * DiagnosticItemList, key these by the checker's class). kind 6, the manual fingerprint check:
 * the device has a fingerprint sensor and the automatic check is not offered; kind 7, the
 * automatic fingerprint check: FingerprintSupport.isFingerprintSupported. So a device lists one of
 * the two.
 */
public final class ContextSupplier implements Supplier<Boolean> {
    private final Context context;
    private final int kind;

    public ContextSupplier(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Boolean get() {
        switch (kind) {
            case 6:
                return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
                        && !FingerprintSupport.isFingerprintSupported(context);
            case 7:
                return FingerprintSupport.isFingerprintSupported(context);
            default:
                throw new IllegalStateException("Unknown supplier kind " + kind);
        }
    }
}
