/*
 * Rebuilds parcelled diagnostic result objects, with the int given to the constructor selecting
 * which type createFromParcel reads and which element type newArray allocates. One class can
 * therefore act as the Parcelable.Creator for many types. Each reading branch pulls values from
 * the Parcel in a fixed order that must mirror the order the matching type writes them. A Parcel
 * carries no field names, so a single mismatch shifts every later read.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.bluetooth.BluetoothDevice;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

import java.time.Instant;

import java.util.ArrayList;
import java.util.List;

public final /* synthetic */ class ExecutionNameCreator implements Parcelable.Creator {
    /**
     * Fixed at construction; both methods switch on it the same way, so one instance reads and
     * allocates a corresponding type.
     */
    private final /* synthetic */ int switching_field;

    public /* synthetic */ ExecutionNameCreator(int i) {
        this.switching_field = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.switching_field) {
            case 0:
                throw new UnsupportedOperationException("ExecutionNameCreator kind 0: nothing in the tree creates it, see ExecutionNameCreatorSpare");
            case 1:
                throw new UnsupportedOperationException("ExecutionNameCreator kind 1: nothing in the tree creates it, see ExecutionNameCreatorSpare");
            case 2:
                throw new UnsupportedOperationException("ExecutionNameCreator kind 2: nothing in the tree creates it, see ExecutionNameCreatorSpare");
            case 3:
                // Two enum names come first, then two lists of doubles. Enum.valueOf throws if a
                // name is null or is not a current constant, so renaming AudioIsolationType or
                // TestType constants breaks decoding. ImmutableList.copyOf rejects a null list or
                // a null element.
                return new CriteriaResult((AudioIsolationType) Enum.valueOf(AudioIsolationType.class, parcel.readString()), (TestType) Enum.valueOf(TestType.class, parcel.readString()), ImmutableList.copyOf(parcel.readArrayList(Double.class.getClassLoader())), ImmutableList.copyOf(parcel.readArrayList(Double.class.getClassLoader())));
            case 4:
                throw new UnsupportedOperationException("ExecutionNameCreator kind 4: nothing in the tree creates it, see ExecutionNameCreatorSpare");
            case 5:
                // Reads a string, then two ints, in the constructor's argument order.
                return new ColorPatternPeakInfoValue(parcel.readString(), parcel.readInt(), parcel.readInt());
            case 6:
                // Reads the nested ExecutionName parcelable first, then the checker status by enum
                // name, then seven lists, each with its own reader in turn. Java evaluates
                // arguments left to right, so reordering these calls hands lists to the wrong
                // constructor slots.
                return new ExecutionResult((ExecutionName) parcel.readParcelable(MessageItems.class.getClassLoader()), (CheckerStatus) Enum.valueOf(CheckerStatus.class, parcel.readString()), ExecutionResult.FIRST_LIST_READER.read(parcel), ExecutionResult.SECOND_LIST_READER.read(parcel), ExecutionResult.THIRD_LIST_READER.read(parcel), ExecutionResult.FOURTH_LIST_READER.read(parcel), ExecutionResult.FIFTH_LIST_READER.read(parcel), ExecutionResult.SIXTH_LIST_READER.read(parcel), ExecutionResult.SEVENTH_LIST_READER.read(parcel));
            case 7:
                // Decodes by ordinal: the int indexes values(), so adding or reordering
                // ExecutionName constants changes what a stored int means. A value outside 0 to
                // values().length - 1 throws ArrayIndexOutOfBoundsException.
                return ExecutionName.values()[parcel.readInt()];
            case 8:
                // Reads a string, two ints, a string and an int, and finally a length-prefixed
                // byte array.
                return new UdfpsApiResultParcel(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.createByteArray());
            case 9:
                // All field reading is left to the GuideItem constructor, which receives the
                // parcel itself.
                return new GuideItem(parcel);
            case 10:
                // The second value is optional and preceded by an int flag: 0 means a string
                // follows, while any other value means null and no string is read. For example,
                // flag 1 makes the next readString land in the third argument. The hardware spec
                // list is then copied into an ImmutableList, which throws on null.
                return new ParcelableResult(parcel.readString(), parcel.readInt() == 0 ? parcel.readString() : null, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), ImmutableList.copyOf(parcel.readArrayList(HardwareSpec.class.getClassLoader())), parcel.readString(), parcel.readString(), parcel.readString());
            case 11: {
                throw new UnsupportedOperationException("ExecutionNameCreator kind 11: nothing in the tree creates it, see ExecutionNameCreatorSpare");
            }
            case 12:
                return new HardwareSpec(parcel, null);
            case 13:
                throw new UnsupportedOperationException("ExecutionNameCreator kind 13: nothing in the tree creates it, see ExecutionNameCreatorSpare");
            case 14:
                throw new UnsupportedOperationException("ExecutionNameCreator kind 14: nothing in the tree creates it, see ExecutionNameCreatorSpare");
            case 15:
                // Reads the ErrorPercentage by enum name first, so an unknown name throws, then
                // two strings.
                return new ParcelableResultDetailAlertInfoItemData((ErrorPercentage) Enum.valueOf(ErrorPercentage.class, parcel.readString()), parcel.readString(), parcel.readString());
            case 16: {
                throw new UnsupportedOperationException("ExecutionNameCreator kind 16: nothing in the tree creates it, see ExecutionNameCreatorSpare");
            }
            case 17:
                // Reads four strings in constructor-argument order.
                return new AutoValue_IsolationResultItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 18:
                throw new UnsupportedOperationException("ExecutionNameCreator kind 18: nothing in the tree creates it, see ExecutionNameCreatorSpare");
            case 19: {
                throw new UnsupportedOperationException("ExecutionNameCreator kind 19: library-internal, see ExecutionNameCreatorInternals");
            }
            default: {
                throw new UnsupportedOperationException("ExecutionNameCreator default kind: library-internal, see ExecutionNameCreatorInternals");
            }
        }
    }

    /**
     * Returns an array of length i with every slot null, typed for the kind's parcelled class so
     * Parcel can fill typed arrays; a negative i throws NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.switching_field) {
            case 0:
                throw new UnsupportedOperationException("ExecutionNameCreator kind 0: nothing in the tree creates it, see ExecutionNameCreatorSpare");
            case 1:
                throw new UnsupportedOperationException("ExecutionNameCreator kind 1: nothing in the tree creates it, see ExecutionNameCreatorSpare");
            case 2:
                throw new UnsupportedOperationException("ExecutionNameCreator kind 2: nothing in the tree creates it, see ExecutionNameCreatorSpare");
            case 3:
                return new CriteriaResult[i];
            case 4:
                throw new UnsupportedOperationException("ExecutionNameCreator kind 4: nothing in the tree creates it, see ExecutionNameCreatorSpare");
            case 5:
                return new ColorPatternPeakInfoValue[i];
            case 6:
                return new ExecutionResult[i];
            case 7:
                return new ExecutionName[i];
            case 8:
                return new UdfpsApiResultParcel[i];
            case 9:
                return new GuideItem[i];
            case 10:
                return new ParcelableResult[i];
            case 11:
                throw new UnsupportedOperationException("ExecutionNameCreator kind 11: nothing in the tree creates it, see ExecutionNameCreatorSpare");
            case 12:
                return new HardwareSpec[i];
            case 13:
                throw new UnsupportedOperationException("ExecutionNameCreator kind 13: nothing in the tree creates it, see ExecutionNameCreatorSpare");
            case 14:
                throw new UnsupportedOperationException("ExecutionNameCreator kind 14: nothing in the tree creates it, see ExecutionNameCreatorSpare");
            case 15:
                return new ParcelableResultDetailAlertInfoItemData[i];
            case 16:
                throw new UnsupportedOperationException("ExecutionNameCreator kind 16: nothing in the tree creates it, see ExecutionNameCreatorSpare");
            case 17:
                return new IsolationResultItem[i];
            case 18:
                throw new UnsupportedOperationException("ExecutionNameCreator kind 18: nothing in the tree creates it, see ExecutionNameCreatorSpare");
            case 19:
                throw new UnsupportedOperationException("ExecutionNameCreator kind 19: library-internal, see ExecutionNameCreatorInternals");
            default:
                throw new UnsupportedOperationException("ExecutionNameCreator default kind: library-internal, see ExecutionNameCreatorInternals");
        }
    }
}
