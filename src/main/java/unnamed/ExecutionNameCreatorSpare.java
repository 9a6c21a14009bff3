package unnamed;

import android.bluetooth.BluetoothDevice;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;
import j$.time.Instant;
import java.util.ArrayList;
import java.util.List;

/**
 * Cases of ExecutionNameCreator that no CREATOR in the tree uses (no new ExecutionNameCreator with
 * these kinds exists): the parcel forms of another version's records (BoxQualityControlMaskImpl,
 * BluetoothDeviceRecord, CompensateParametersImpl, CriteriaResultDetail, HardwareTestReport,
 * TestResultSummary: classes the tree does not have) and of ResultDetail, ResultItem and
 * ResultDetailItemData, which read into the abstract classes (the concrete AutoValue classes have
 * their own CREATORs); kept out of the build.
 */
final class ExecutionNameCreatorSpare {

    // case 0:
    static Object createFromParcelCase0(Object obj) {
                return new BoxQualityControlMaskImpl(parcel.readString(), parcel.readString(), parcel.readString(), fls.j(parcel.readHashMap(String.class.getClassLoader())), fls.j(parcel.readHashMap(String.class.getClassLoader())));
    }

    // case 1:
    static Object createFromParcelCase1(Object obj) {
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
    }

    // case 2:
    static Object createFromParcelCase2(Object obj) {
                return new CompensateParametersImpl(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), fls.j(parcel.readHashMap(String.class.getClassLoader())), fls.j(parcel.readHashMap(String.class.getClassLoader())), fls.j(parcel.readHashMap(String.class.getClassLoader())), fls.j(parcel.readHashMap(String.class.getClassLoader())));
    }

    // case 4:
    static Object createFromParcelCase4(Object obj) {
                return new CriteriaResultDetail(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), flm.o(parcel.readArrayList(Double.class.getClassLoader())), flm.o(parcel.readArrayList(Double.class.getClassLoader())));
    }

    // case 11: {
    static Object createFromParcelCase11(Object obj) {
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
                flm firstStringList = ParcelUtils.readImmutableStringList(parcel);
                flm secondStringList = ParcelUtils.readImmutableStringList(parcel);
                // Unparsable protos fall back to an empty list or the default instance.
                flm protoList;
                try {
                    TestRecordProto defaultEntry = TestRecordProto.DEFAULT_INSTANCE;
                    ggm registry = ggm.a();
                    List<ProtoParsers$InternalDontUse> wrappers = parcel.createTypedArrayList(ProtoParsers$InternalDontUse.CREATOR);
                    List parsed = new ArrayList<>(wrappers.size());
                    // The catch wraps the whole loop, so one entry failing with ghs discards every
                    // entry parsed so far, not just the bad one.
                    for (ProtoParsers$InternalDontUse wrapper : wrappers) {
                        parsed.add(gzg.cK(wrapper, defaultEntry, registry));
                    }
                    protoList = flm.o(parsed);
                } catch (ghs e) {
                    protoList = fog.a;
                }
                ReportMetadataProto metadata;
                try {
                    metadata = (ReportMetadataProto) gzg.cJ(parcel, ReportMetadataProto.DEFAULT_INSTANCE, ggm.a());
                } catch (ghs e) {
                    metadata = ReportMetadataProto.DEFAULT_INSTANCE;
                }
                return new HardwareTestReport(firstString, secondString, thirdString, fourthString, fifthString, sixthString, (Instant) timestamp, seventhString, firstLong, secondLong, thirdLong, fourthLong, eighthString, ninthString, firstStringList, secondStringList, protoList, metadata);
    }

    // case 13:
    static Object createFromParcelCase13(Object obj) {
                return new ResultDetail(parcel.readString(), flm.o(parcel.readArrayList(ResultDetailEntry.class.getClassLoader())), parcel.readLong(), parcel.readInt() == 0 ? parcel.readString() : null);
    }

    // case 14:
    static Object createFromParcelCase14(Object obj) {
                return new ResultItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? flm.o(parcel.readArrayList(String.class.getClassLoader())) : null);
    }

    // case 16: {
    static Object createFromParcelCase16(Object obj) {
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
                return new ResultDetailItemData(firstString, secondString, thirdString, fourthString, itemType, flag, flm.o(parcel.readArrayList(ResultDetailAlertInfoItemData.class.getClassLoader())));
    }

    // case 18:
    static Object createFromParcelCase18(Object obj) {
                return new TestResultSummary(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 1, parcel.readString());
    }

    // case 0:
    static Object newArrayCase0(Object obj) {
                return new BoxQualityControlMaskImpl[i];
    }

    // case 1:
    static Object newArrayCase1(Object obj) {
                return new BluetoothDeviceRecord[i];
    }

    // case 2:
    static Object newArrayCase2(Object obj) {
                return new CompensateParametersImpl[i];
    }

    // case 4:
    static Object newArrayCase4(Object obj) {
                return new CriteriaResultDetail[i];
    }

    // case 11:
    static Object newArrayCase11(Object obj) {
                return new HardwareTestReport[i];
    }

    // case 13:
    static Object newArrayCase13(Object obj) {
                return new ResultDetail[i];
    }

    // case 14:
    static Object newArrayCase14(Object obj) {
                return new ResultItem[i];
    }

    // case 16:
    static Object newArrayCase16(Object obj) {
                return new ResultDetailItemData[i];
    }

    // case 18:
    static Object newArrayCase18(Object obj) {
                return new TestResultSummary[i];
    }
}
