// Stand-in for the parcelable wrapper of a protobuf message of Google's protobuf contrib library for
// Android (com.google.protobuf.contrib.android.ProtoParsers), which is not served to this build:
// the message's serialized bytes, written and read as one byte array (as
// unnamed.DeviceNameUtils.writeProto writes a message, and parseProto reads this wrapper).
package com.google.protobuf.contrib.android;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.protobuf.MessageLite;

/** A protobuf message in a parcel, as its serialized bytes. */
public final class ProtoParsers$InternalDontUse implements Parcelable {
    public static final Parcelable.Creator<ProtoParsers$InternalDontUse> CREATOR =
            new Parcelable.Creator<ProtoParsers$InternalDontUse>() {
                @Override
                public ProtoParsers$InternalDontUse createFromParcel(Parcel source) {
                    return new ProtoParsers$InternalDontUse(source.createByteArray());
                }

                @Override
                public ProtoParsers$InternalDontUse[] newArray(int size) {
                    return new ProtoParsers$InternalDontUse[size];
                }
            };

    private final byte[] bytes;

    private ProtoParsers$InternalDontUse(byte[] bytes) {
        this.bytes = bytes == null ? new byte[0] : bytes;
    }

    /** The wrapper of message. */
    public static ProtoParsers$InternalDontUse of(MessageLite message) {
        return new ProtoParsers$InternalDontUse(message.toByteArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(bytes);
    }
}
