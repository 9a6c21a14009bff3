package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * Which data-layer operations a calling package may request, by package name: the table of
 * PackageIdConfig, under the name the api proxy's access check reads.
 */
public final class AccessControl {
    @SuppressWarnings("unchecked")
    public static final Map<String, Set<Integer>> accessibleTokens = PackageIdConfig.packageSupportedIds;

    private AccessControl() {}
}
