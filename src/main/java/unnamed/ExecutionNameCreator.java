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

/**
 * One Parcelable.Creator shared by twenty parcelable types, and switching_field picks which one
 * createFromParcel and newArray build. Both switches must map each index to the same type, and any
 * index above 19 falls to ResultBundle.
 */
public final /* synthetic */ class ExecutionNameCreator implements Parcelable.Creator {
    private final /* synthetic */ int switching_field;

    public /* synthetic */ ExecutionNameCreator(int i) {
        this.switching_field = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // A Parcel carries no field names, so each case must read fields in exactly the order the
        // matching writer wrote them. Reordering, adding or dropping a read shifts every later
        // value.
        switch (this.switching_field) {
            case 0:
                return new BoxQualityControlMaskImpl(parcel.readString(), parcel.readString(), parcel.readString(), ImmutableMap.copyOf(parcel.readHashMap(String.class.getClassLoader())), ImmutableMap.copyOf(parcel.readHashMap(String.class.getClassLoader())));
            case 1:
                BluetoothDevice bluetoothDevice = (BluetoothDevice) parcel.readParcelable(BluetoothDevice.class.getClassLoader(), BluetoothDevice.class);
                int firstInt = parcel.readInt();
                int secondInt = parcel.readInt();
                String text = parcel.readString();
                // A null string in the parcel becomes "", so BluetoothDeviceRecord never receives
                // a null text.
                if (text == null) {
                    text = "";
                }
                return new BluetoothDeviceRecord(bluetoothDevice, firstInt, secondInt, text, (BluetoothDeviceStatus) parcel.readSerializable(BluetoothDeviceStatus.class.getClassLoader(), BluetoothDeviceStatus.class));
            case 2:
                return new CompensateParametersImpl(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), ImmutableMap.copyOf(parcel.readHashMap(String.class.getClassLoader())), ImmutableMap.copyOf(parcel.readHashMap(String.class.getClassLoader())), ImmutableMap.copyOf(parcel.readHashMap(String.class.getClassLoader())), ImmutableMap.copyOf(parcel.readHashMap(String.class.getClassLoader())));
            case 3:
                // Enum.valueOf throws IllegalArgumentException for a name the enum lacks and
                // NullPointerException if the string read is null, so renaming a constant breaks
                // parcels written with the old name.
                return new CriteriaResult((AudioIsolationType) Enum.valueOf(AudioIsolationType.class, parcel.readString()), (TestType) Enum.valueOf(TestType.class, parcel.readString()), ImmutableList.copyOf(parcel.readArrayList(Double.class.getClassLoader())), ImmutableList.copyOf(parcel.readArrayList(Double.class.getClassLoader())));
            case 4:
                return new CriteriaResultDetail(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), ImmutableList.copyOf(parcel.readArrayList(Double.class.getClassLoader())), ImmutableList.copyOf(parcel.readArrayList(Double.class.getClassLoader())));
            case 5:
                return new ColorPatternPeakInfoValue(parcel.readString(), parcel.readInt(), parcel.readInt());
            case 6:
                return new ExecutionResult((ExecutionName) parcel.readParcelable(MessageItems.class.getClassLoader()), (CheckerStatus) Enum.valueOf(CheckerStatus.class, parcel.readString()), ExecutionResult.FIRST_LIST_READER.read(parcel), ExecutionResult.SECOND_LIST_READER.read(parcel), ExecutionResult.THIRD_LIST_READER.read(parcel), ExecutionResult.FOURTH_LIST_READER.read(parcel), ExecutionResult.FIFTH_LIST_READER.read(parcel), ExecutionResult.SIXTH_LIST_READER.read(parcel), ExecutionResult.SEVENTH_LIST_READER.read(parcel));
            case 7:
                // The constant travels as its ordinal, so reordering or inserting ExecutionName
                // constants changes what an existing parcel decodes to. An int outside the range
                // throws ArrayIndexOutOfBoundsException.
                return ExecutionName.values()[parcel.readInt()];
            case 8:
                return new UdfpsApiResultParcel(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.createByteArray());
            case 9:
                return new GuideItem(parcel);
            case 10:
                // The int before the second string marks an optional field: 0 means a string
                // follows, and any other value means null with nothing further read for it. Cases
                // 13 and 14 use the same marker.
                return new ParcelableResult(parcel.readString(), parcel.readInt() == 0 ? parcel.readString() : null, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), ImmutableList.copyOf(parcel.readArrayList(HardwareSpec.class.getClassLoader())), parcel.readString(), parcel.readString(), parcel.readString());
            case 11: {
                String firstString = parcel.readString();
                String secondString = parcel.readString();
                String thirdString = parcel.readString();
                String fourthString = parcel.readString();
                String fifthString = parcel.readString();
                String sixthString = parcel.readString();
                // The object is read without a class loader and cast to Instant only when the
                // report is built, so any other serialized type fails there with
                // ClassCastException.
                Object timestamp = parcel.readSerializable();
                String seventhString = parcel.readString();
                long firstLong = parcel.readLong();
                long secondLong = parcel.readLong();
                long thirdLong = parcel.readLong();
                long fourthLong = parcel.readLong();
                String eighthString = parcel.readString();
                String ninthString = parcel.readString();
                ImmutableList firstStringList = ParcelUtils.readImmutableStringList(parcel);
                ImmutableList secondStringList = ParcelUtils.readImmutableStringList(parcel);
                // Unparsable protos fall back to an empty list or the default instance.
                ImmutableList protoList;
                try {
                    TestRecordProto defaultEntry = TestRecordProto.DEFAULT_INSTANCE;
                    ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
                    List<ProtoParsers$InternalDontUse> wrappers = parcel.createTypedArrayList(ProtoParsers$InternalDontUse.CREATOR);
                    List parsed = new ArrayList<>(wrappers.size());
                    // The catch wraps the whole loop, so one entry failing with ghs discards every
                    // entry parsed so far, not just the bad one.
                    for (ProtoParsers$InternalDontUse wrapper : wrappers) {
                        parsed.add(gzg.cK(wrapper, defaultEntry, registry));
                    }
                    protoList = ImmutableList.copyOf(parsed);
                } catch (InvalidProtocolBufferException e) {
                    protoList = ImmutableList.of();
                }
                ReportMetadataProto metadata;
                try {
                    metadata = (ReportMetadataProto) gzg.cJ(parcel, ReportMetadataProto.DEFAULT_INSTANCE, ExtensionRegistryLite.getEmptyRegistry());
                } catch (InvalidProtocolBufferException e) {
                    metadata = ReportMetadataProto.DEFAULT_INSTANCE;
                }
                return new HardwareTestReport(firstString, secondString, thirdString, fourthString, fifthString, sixthString, (Instant) timestamp, seventhString, firstLong, secondLong, thirdLong, fourthLong, eighthString, ninthString, firstStringList, secondStringList, protoList, metadata);
            }
            case 12:
                return new HardwareSpec(parcel, null);
            case 13:
                return new ResultDetail(parcel.readString(), ImmutableList.copyOf(parcel.readArrayList(ResultDetailEntry.class.getClassLoader())), parcel.readLong(), parcel.readInt() == 0 ? parcel.readString() : null);
            case 14:
                return new ResultItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? ImmutableList.copyOf(parcel.readArrayList(String.class.getClassLoader())) : null);
            case 15:
                return new ParcelableResultDetailAlertInfoItemData((ErrorPercentage) Enum.valueOf(ErrorPercentage.class, parcel.readString()), parcel.readString(), parcel.readString());
            case 16: {
                String firstString = parcel.readString();
                String secondString = parcel.readString();
                String thirdString = parcel.readString();
                String fourthString = parcel.readString();
                String itemTypeName = parcel.readString();
                int itemType;
                // Each type name maps to a fixed int. A name not listed throws
                // IllegalArgumentException, and a null name throws NullPointerException from the
                // string switch.
                switch (itemTypeName) {
                    case "IMAGE_FAIL_LIST":
                        itemType = 4;
                        break;
                    case "FAIL_LIST":
                        itemType = 5;
                        break;
                    case "AUDIO_LIST":
                        itemType = 2;
                        break;
                    case "AUDIO_ISOLATION":
                        itemType = 6;
                        break;
                    case "IMAGE_LIST":
                        itemType = 3;
                        break;
                    case "TEXT_NOTE":
                        itemType = 1;
                        break;
                    default:
                        throw new IllegalArgumentException();
                }
                // Only exactly 1 reads as true; 0, 2 or any other value is false. Case 18 reads
                // its flag the same way.
                boolean flag = parcel.readInt() == 1;
                return new ResultDetailItemData(firstString, secondString, thirdString, fourthString, itemType, flag, ImmutableList.copyOf(parcel.readArrayList(ResultDetailAlertInfoItemData.class.getClassLoader())));
            }
            case 17:
                return new IsolationResultItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 18:
                return new TestResultSummary(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 1, parcel.readString());
            case 19: {
                // Fields arrive tagged: the low 16 bits of each header int, taken by the char
                // cast, hold the field id. Wire order therefore doesn't matter, and a field that
                // never appears keeps the default set below, null or 0 for field8. The loop runs
                // until the parcel position reaches end.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                Uri field6 = null;
                String field7 = null;
                String field9 = null;
                ArrayList field10 = null;
                String field11 = null;
                String field12 = null;
                long field8 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            field3 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            field4 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            field5 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            field6 = (Uri) SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            field7 = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\b':
                            field8 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\t':
                            field9 = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\n':
                            field10 = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            field11 = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\f':
                            field12 = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new GoogleSignInAccount(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
            }
            // Reached for every switching_field not in 0 to 19. Only ids 1 and 2 are kept; any
            // other id goes to dry.I.
            default: {
                AttachmentInfo attachmentInfo = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList entries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        entries = SafeParcelReader.createTypedList(parcel, header, ResultEntry.CREATOR);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        attachmentInfo = (AttachmentInfo) SafeParcelReader.createParcelable(parcel, header, AttachmentInfo.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ResultBundle(entries, attachmentInfo);
            }
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Must mirror the type chosen for the same index in createFromParcel.
        switch (this.switching_field) {
            case 0:
                return new BoxQualityControlMaskImpl[i];
            case 1:
                return new BluetoothDeviceRecord[i];
            case 2:
                return new CompensateParametersImpl[i];
            case 3:
                return new CriteriaResult[i];
            case 4:
                return new CriteriaResultDetail[i];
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
                return new HardwareTestReport[i];
            case 12:
                return new HardwareSpec[i];
            case 13:
                return new ResultDetail[i];
            case 14:
                return new ResultItem[i];
            case 15:
                return new ParcelableResultDetailAlertInfoItemData[i];
            case 16:
                return new ResultDetailItemData[i];
            case 17:
                return new IsolationResultItem[i];
            case 18:
                return new TestResultSummary[i];
            case 19:
                return new GoogleSignInAccount[i];
            default:
                return new ResultBundle[i];
        }
    }
}
