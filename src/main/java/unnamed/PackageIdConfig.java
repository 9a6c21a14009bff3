/*
 * Maps two package names to the sets of integer ids each one supports. Both packages get the same
 * eight ids.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

public final class PackageIdConfig {
    public static final Map packageSupportedIds;

    static {
        // setOf drops duplicates and keeps the given order, so the listing order does not affect
        // membership.
        Set diagnosticsToolIds = SetsKt.setOf(new Integer[]{9, 10, 12, 11, 1, 13, 15, 17});
        Set pixelSupportIds = SetsKt.setOf(new Integer[]{9, 10, 12, 11, 1, 13, 15, 17});
        packageSupportedIds = MapsKt.mapOf(new Pair[]{new Pair("com.google.android.apps.diagnosticstool", diagnosticsToolIds), new Pair("com.google.android.apps.pixel.support", pixelSupportIds)});
    }
}
