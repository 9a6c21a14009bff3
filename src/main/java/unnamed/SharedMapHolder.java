package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class SharedMapHolder {

	/**
	 * A plain HashMap with no locking, and snapshot reads whatever it holds at the call.
	 */
	public static final Map sharedMap = new HashMap();

	public static fls snapshot() {
		return fls.j(sharedMap);
	}
}
