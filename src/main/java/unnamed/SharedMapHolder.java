/*
 * Holds one process-wide mutable map; snapshot returns an immutable copy unaffected by later
 * changes.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import com.google.common.collect.ImmutableMap;

public final class SharedMapHolder {

	public static final Map sharedMap = new HashMap();

	public static ImmutableMap snapshot() {
		return ImmutableMap.copyOf(sharedMap);
	}
}
