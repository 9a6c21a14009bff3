/*
 * Opens each resource identifier as a new DataStreamImpl with an empty list.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class ReaderFactory implements StreamFactory {
    @Override
    public final DataStream open(String resourceIdentifier) {
        return new DataStreamImpl(resourceIdentifier, ImmutableList.of());
    }
}
