/*
 * Gson exclusion strategy that skips any field whose name is in
 * AudioAnalysisContext.supportedKeys, such as title or logTimestamp, and never skips a whole
 * class.
 */
package unnamed;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

final class SupportedKeyFilter implements ExclusionStrategy {
    @Override
    public final boolean shouldSkipField(FieldAttributes attributes) {
        return AudioAnalysisContext.supportedKeys.contains(attributes.getName());
    }

    @Override
    public final boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }

    public SupportedKeyFilter() {
    }
}
