package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Ascii;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Timestamp;

import java.time.Instant;

/**
 * Helpers for names (device names, config keys, modes: compared and normalised without regard to
 * ASCII case), for protobuf messages in parcels, and for protobuf timestamps.
 */
public final class DeviceNameUtils {

    private DeviceNameUtils() {
    }

    /** The name in ASCII lower case, so that "Rear_Camera" and "rear_camera" compare equal. */
    public static String normalize(String name) {
        return Ascii.toLowerCase(name);
    }

    public static String getDeviceName(String name) {
        return normalize(name);
    }

    /** Whether the two names are equal, ignoring ASCII case. */
    public static boolean matches(CharSequence name, CharSequence expected) {
        return Ascii.equalsIgnoreCase(name, expected);
    }

    public static boolean matchesLabel(CharSequence label, CharSequence expected) {
        return matches(label, expected);
    }

    /** Writes a message as its serialized bytes. */
    public static void writeProto(Parcel dest, MessageLite message) {
        dest.writeByteArray(message.toByteArray());
    }

    /** Reads a message written by writeProto, of the type of defaultInstance. */
    public static MessageLite readProto(Parcel source, MessageLite defaultInstance, ExtensionRegistryLite registry) {
        return parse(source.createByteArray(), defaultInstance, registry);
    }

    /**
     * Reads a message from a parcelled wrapper of its bytes (a Parcelable that writes the bytes as
     * writeProto does).
     */
    public static MessageLite parseProto(Object wrapper, MessageLite defaultInstance, ExtensionRegistryLite registry) {
        Parcel parcel = Parcel.obtain();
        try {
            ((Parcelable) wrapper).writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return parse(parcel.createByteArray(), defaultInstance, registry);
        } finally {
            parcel.recycle();
        }
    }

    private static MessageLite parse(byte[] bytes, MessageLite defaultInstance, ExtensionRegistryLite registry) {
        try {
            return defaultInstance.getParserForType().parseFrom(bytes, registry);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException("Parcel does not hold a " + defaultInstance.getClass().getName(), e);
        }
    }

    /** The instant a protobuf timestamp stands for. */
    public static Instant toInstant(Timestamp timestamp) {
        return Instant.ofEpochSecond(timestamp.getSeconds(), timestamp.getNanos());
    }
}
