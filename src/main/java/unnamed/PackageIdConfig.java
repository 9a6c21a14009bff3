package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * Maps a calling package name to the API ids it may call. Both packages currently allow the same
 * set.
 */
public final class PackageIdConfig {
    public static final Map packageSupportedIds;

    static {
        Set diagnosticsToolIds = CollectionUtils2.setOf(new Integer[]{9, 10, 12, 11, 1, 13, 15, 17});
        Set pixelSupportIds = CollectionUtils2.setOf(new Integer[]{9, 10, 12, 11, 1, 13, 15, 17});
        packageSupportedIds = CollectionUtils2.mapOf(new Pair2[]{new Pair2("com.google.android.apps.diagnosticstool", diagnosticsToolIds), new Pair2("com.google.android.apps.pixel.support", pixelSupportIds)});
    }
}
