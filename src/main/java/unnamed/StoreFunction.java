package unnamed;

import com.google.common.util.concurrent.ClosingFuture;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Map;
import java.util.Optional;

/**
 * A step on a snapshot of a ProtoStore. Case 2, the one there is, reads the settings cache: the
 * entry of a CacheReadRequest's key as a SettingsCacheProto (held in a DiagnosticsHolder, as
 * DiagnosticsHolder.readCache takes it), or empty when the key has no entry. The other cases
 * (0, 1, 3) belong to the store steps in DiagnosticsHolderInternals, out of the build.
 */
public final class StoreFunction implements ClosingFuture.ClosingFunction<Map<String, ByteString>, Optional<DiagnosticsHolder>> {
    private final CacheReadRequest request;

    public StoreFunction(CacheReadRequest request, int kind) {
        if (kind != 2) {
            throw new IllegalArgumentException("StoreFunction has no case " + kind);
        }
        this.request = request;
    }

    @Override
    public Optional<DiagnosticsHolder> apply(ClosingFuture.DeferredCloser closer, Map<String, ByteString> entries)
            throws InvalidProtocolBufferException {
        ByteString bytes = entries.get(request.key.getKey());
        if (bytes == null) {
            return Optional.empty();
        }
        return Optional.of(new DiagnosticsHolder(SettingsCacheProto.parseFrom(bytes)));
    }
}
