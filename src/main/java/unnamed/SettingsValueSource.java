/*
 * Suspending source of settings values, read one key at a time or as a list.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface SettingsValueSource {
    Object fetchValue(String str, Continuation continuation);

    Object fetchValues(List list, Continuation continuation);
}
