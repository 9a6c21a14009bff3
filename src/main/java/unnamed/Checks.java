package unnamed;

import android.os.Parcel;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

/**
 * Carries protobuf-lite messages through a Parcel: write puts the message's bytes, parseFrom reads
 * them back against the message type's default instance. The results' log data (VibratorLogData's
 * adapters) parcel their messages with it, so each read must mirror a write.
 */
public final class Checks {

    private Checks() {
    }

    /**
     * Reads the next message from the parcel. Bytes that do not parse as the default instance's
     * type throw IllegalArgumentException, like any other malformed parcel.
     */
    public static <T extends MessageLite> T parseFrom(Parcel input, T defaultInstance, ExtensionRegistryLite registry) {
        byte[] bytes = input.createByteArray();
        if (bytes == null) {
            throw new IllegalArgumentException("No message bytes in the parcel");
        }
        try {
            @SuppressWarnings("unchecked")
            T message = (T) defaultInstance.getParserForType().parseFrom(bytes, registry);
            return message;
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException("Malformed message in the parcel", e);
        }
    }

    /** Writes the message's bytes as one byte array. */
    public static void write(Parcel target, MessageLite message) {
        target.writeByteArray(message.toByteArray());
    }
}
