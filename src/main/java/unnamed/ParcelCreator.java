/*
 * Rebuilds parcelable objects from a Parcel, with the type chosen by an index fixed when the
 * creator is built, so one class serves many types and each type uses its own instance. Indexes 0
 * to 16 read values by position, so each read must follow the exact order in which the matching
 * writer wrote them. Indexes 17 to 19 and any other index read a tagged layout instead: they loop
 * over field headers up to the object's end position and skip ids they don't handle. Any index
 * outside 0 to 19 builds a CounterRecord. newArray switches on the same index to make typed
 * arrays.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.core.os.ParcelCompat;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

import java.time.Instant;

import java.util.ArrayList;
import java.util.List;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ParcelCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    private final int type;

    /**
     * Any int is accepted here; a value outside 0 to 19 only takes effect later, when it falls to
     * the default branches.
     */
    public ParcelCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        int type = this.type;
        switch (type) {
            case 0:
                // Reads three strings, an int, then four maps, each copied into an ImmutableMap,
                // with String's class loader passed for the map contents.
                return new ControlMaskSpec(source.readString(), source.readString(), source.readString(), source.readInt(), ImmutableMap.copyOf(source.readHashMap(String.class.getClassLoader())), ImmutableMap.copyOf(source.readHashMap(String.class.getClassLoader())), ImmutableMap.copyOf(source.readHashMap(String.class.getClassLoader())), ImmutableMap.copyOf(source.readHashMap(String.class.getClassLoader())));
            case 1:
                return new SimpleQualityControlMask(source.readString(), source.readString(), source.readString(), ImmutableMap.copyOf(source.readHashMap(String.class.getClassLoader())), ImmutableMap.copyOf(source.readHashMap(String.class.getClassLoader())));
            case 2:
                // Both enum names are read as strings and resolved with valueOf, which throws
                // IllegalArgumentException for a name with no constant; the two Double lists
                // follow in order.
                return new ParcelableAudioAnalysisCriteria(SensorId.valueOf(source.readString()), TestCategory.valueOf(source.readString()), ImmutableList.copyOf(source.readArrayList(Double.class.getClassLoader())), ImmutableList.copyOf(source.readArrayList(Double.class.getClassLoader())));
            case 3:
                return new FrequencyRangeDetail(source.readString(), source.readString(), source.readString(), source.readString(), ImmutableList.copyOf(source.readArrayList(Double.class.getClassLoader())), ImmutableList.copyOf(source.readArrayList(Double.class.getClassLoader())));
            case 4:
                return new ParcelableColorPatternPeakInfo(source.readString(), source.readInt(), source.readInt());
            case 5:
                // Reads TestType as a nested parcelable, then a CheckerStatus name, then seven
                // lists, each through its own static reader on ModelFrequencyProfile in this fixed
                // order.
                return new ModelFrequencyProfile((TestType) source.readParcelable(MessageItems.class.getClassLoader()), CheckerStatus.valueOf(source.readString()), ModelFrequencyProfile.firstListReader.read(source), ModelFrequencyProfile.secondListReader.read(source), ModelFrequencyProfile.thirdListReader.read(source), ModelFrequencyProfile.fourthListReader.read(source), ModelFrequencyProfile.fifthListReader.read(source), ModelFrequencyProfile.sixthListReader.read(source), ModelFrequencyProfile.seventhListReader.read(source));
            case 6:
                // The int is used as an ordinal into TestType.values(); a negative value or one
                // past the last constant throws ArrayIndexOutOfBoundsException.
                return TestType.values()[source.readInt()];
            case 7:
                // IntentItem reads its own fields from the parcel through this constructor.
                return new IntentItem(source);
            case 8:
                // A marker int comes before the second string: 0 means a string follows, and any
                // other value gives null with nothing more read for it.
                return new ParcelableResult(source.readString(), source.readInt() == 0 ? source.readString() : null, source.readString(), source.readString(), source.readString(), source.readString(), source.readInt(), ImmutableList.copyOf(source.readArrayList(HardwareSpec.class.getClassLoader())), source.readString(), source.readString(), source.readString());
            case 9: {
                // Six strings, then the Instant, then three more strings are read, in the order
                // the writer produced them.
                String text1 = source.readString();
                String text2 = source.readString();
                String text3 = source.readString();
                String text4 = source.readString();
                String text5 = source.readString();
                String text6 = source.readString();
                // The Instant arrives as a Serializable and is checked against Instant.class while
                // being read.
                Instant instant = (Instant) ParcelCompat.readSerializable(source, ParcelCreator.class.getClassLoader(), Instant.class);
                String text7 = source.readString();
                String text8 = source.readString();
                String text9 = source.readString();
                // HardwareSpecLabeler reads both lists from the parcel, one after the other.
                ImmutableList firstList = HardwareSpecLabeler.readList(source);
                ImmutableList secondList = HardwareSpecLabeler.readList(source);
                ImmutableList items;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    NamedItemList defaultItem = NamedItemList.defaultInstance;
                    ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
                    // The protos arrive as a typed list of wrappers; each one is parsed by
                    // DeviceNameUtils against NamedItemList's default instance with an empty
                    // extension registry.
                    List<ProtoParsers$InternalDontUse> wrappers = source.createTypedArrayList(ProtoParsers$InternalDontUse.CREATOR);
                    ArrayList parsed = new ArrayList(wrappers.size());
                    for (ProtoParsers$InternalDontUse wrapper : wrappers) {
                        parsed.add(DeviceNameUtils.parseProto(wrapper, defaultItem, registry));
                    }
                    // Reached only when every wrapper parsed; a single failure jumps to the catch,
                    // which drops the items parsed so far and uses an empty list.
                    items = ImmutableList.copyOf(parsed);
                } catch (InvalidProtocolBufferException e) {
                    // Touches dzy so its static state is initialised before the empty list is used.
                    int ignored = 4;
                    items = ImmutableList.of();
                }
                SessionRecords details;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // The session records are read last, and a parse failure substitutes the
                    // default instance instead of failing the whole read.
                    details = (SessionRecords) DeviceNameUtils.readProto(source, SessionRecords.DEFAULT_INSTANCE, ExtensionRegistryLite.getEmptyRegistry());
                } catch (InvalidProtocolBufferException e) {
                    details = SessionRecords.DEFAULT_INSTANCE;
                }
                return new DeviceReport(text1, text2, text3, text4, text5, text6, instant, text7, text8, text9, firstList, secondList, items, details);
            }
            case 10:
                // HardwareSpec reads its own fields through a constructor that takes the parcel,
                // with null given as the second argument.
                return new HardwareSpec(source, null);
            case 11:
                // The trailing string uses the same marker: an int of 0 means a string follows,
                // and any other value means null.
                return new ResultItemValue(source.readString(), ImmutableList.copyOf(source.readArrayList(ResultItem.class.getClassLoader())), source.readLong(), source.readInt() == 0 ? source.readString() : null);
            case 12:
                // Marker 0 means the String list follows; any other value leaves the list null.
                return new ServiceDetail(source.readString(), source.readString(), source.readString(), source.readString(), source.readInt() == 0 ? ImmutableList.copyOf(source.readArrayList(String.class.getClassLoader())) : null);
            case 13:
                return new TestKeyParcelable(ErrorPercentage.valueOf(source.readString()), source.readString(), source.readString());
            case 14: {
                String text1 = source.readString();
                String text2 = source.readString();
                String text3 = source.readString();
                String text4 = source.readString();
                String entryKind = source.readString();
                int kindIndex;
                // Maps the kind name to an index; a null name throws NullPointerException from the
                // string switch, and an unknown name gets -1.
                switch (entryKind) {
                    case "FAIL_LIST":
                        kindIndex = 4;
                        break;
                    case "IMAGE_FAIL_LIST":
                        kindIndex = 3;
                        break;
                    case "AUDIO_ISOLATION":
                        kindIndex = 5;
                        break;
                    case "IMAGE_LIST":
                        kindIndex = 2;
                        break;
                    case "TEXT_NOTE":
                        kindIndex = 0;
                        break;
                    case "AUDIO_LIST":
                        kindIndex = 1;
                        break;
                    default:
                        kindIndex = -1;
                        break;
                }
                // The record type always ends up as the index plus one; IMAGE_LIST (index 2) gets
                // its 3 from this initial value because no branch assigns it, IMAGE_FAIL_LIST
                // gives index 3 and type 4, and -1 throws IllegalArgumentException.
                int recordType = 3;
                if (kindIndex != 0) {
                    if (kindIndex != 1) {
                        if (kindIndex != 2) {
                            if (kindIndex != 3) {
                                if (kindIndex != 4) {
                                    if (kindIndex != 5) {
                                        throw new IllegalArgumentException();
                                    }
                                    recordType = 6;
                                } else {
                                    recordType = 5;
                                }
                            } else {
                                recordType = 4;
                            }
                        }
                    } else {
                        recordType = 2;
                    }
                } else {
                    recordType = 1;
                }
                // Only an int of 1 reads as true; every other value is false.
                boolean flag = source.readInt() == 1;
                return new ParcelableRecord(text1, text2, text3, text4, recordType, flag, ImmutableList.copyOf(source.readArrayList(ResultDetailAlertInfoItem.class.getClassLoader())));
            }
            case 15:
                return new AutoIsolationResultItem(source.readString(), source.readString(), source.readString(), source.readString());
            case 16:
                // The boolean is read as an int, where only 1 means true.
                return new AccountRecord(source.readString(), source.readString(), source.readString(), source.readString(), source.readInt() == 1, source.readString());
            case 17: {
                // Fields are tagged by id, so they may arrive in any order, and a repeated id
                // keeps its last value. Ids without a case are skipped, and ids never seen keep
                // the initial values below.
                // The account's constructor is not public: its own creator reads the parcel again
                // from here once the fields are checked.
                int start = source.dataPosition();
                // end is the position where this object's tagged fields stop, and reading stops
                // there.
                int end = ParcelReader.readObjectEnd(source);
                long field8 = 0;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                Uri uri = null;
                String field7 = null;
                String field9 = null;
                ArrayList scopes = null;
                String field11 = null;
                String field12 = null;
                // Each pass reads one header int that carries the field id; the matching reader
                // then uses that header to consume the field's value.
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 2:
                            field2 = ParcelReader.createString(source, header);
                            break;
                        case 3:
                            field3 = ParcelReader.createString(source, header);
                            break;
                        case 4:
                            field4 = ParcelReader.createString(source, header);
                            break;
                        case 5:
                            field5 = ParcelReader.createString(source, header);
                            break;
                        case 6:
                            uri = (Uri) ParcelReader.createParcelable(source, header, Uri.CREATOR);
                            break;
                        case 7:
                            field7 = ParcelReader.createString(source, header);
                            break;
                        case 8:
                            field8 = ParcelReader.readLong(source, header);
                            break;
                        case 9:
                            field9 = ParcelReader.createString(source, header);
                            break;
                        case 10:
                            scopes = ParcelReader.createTypedList(source, header, Scope.CREATOR);
                            break;
                        case 11:
                            field11 = ParcelReader.createString(source, header);
                            break;
                        case 12:
                            field12 = ParcelReader.createString(source, header);
                            break;
                        default:
                            ParcelReader.skipField(source, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(source, end);
                // Rewinds to start, which lies before the object header, so the account creator
                // reads the whole object itself; the values collected above are not passed on.
                source.setDataPosition(start);
                return GoogleSignInAccount.CREATOR.createFromParcel(source);
            }
            case 18: {
                int end = ParcelReader.readObjectEnd(source);
                // Ids that never appear keep these defaults: field13 stays 0, field8 stays true
                // and each reference stays null.
                int field13 = 0;
                boolean field8 = true;
                HeaderRecord headerRecord = null;
                byte[] field3 = null;
                int[] field4 = null;
                String[] field5 = null;
                int[] field6 = null;
                byte[][] field7 = null;
                ValueRecord[] valueRecordArr = null;
                MetaRecord metaRecord = null;
                String[] field12 = null;
                CounterRecord counterRecord = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    // Id 10 has no case, so it is skipped like any unknown id.
                    switch (ParcelReader.getFieldId(header)) {
                        case 2:
                            headerRecord = (HeaderRecord) ParcelReader.createParcelable(source, header, HeaderRecord.CREATOR);
                            break;
                        case 3:
                            field3 = ParcelReader.createByteArray(source, header);
                            break;
                        case 4:
                            field4 = ParcelReader.createIntArray(source, header);
                            break;
                        case 5:
                            field5 = ParcelReader.createStringArray(source, header);
                            break;
                        case 6:
                            field6 = ParcelReader.createIntArray(source, header);
                            break;
                        case 7:
                            field7 = ParcelReader.createByteArrayArray(source, header);
                            break;
                        case 8:
                            field8 = ParcelReader.readBoolean(source, header);
                            break;
                        case 9:
                            valueRecordArr = (ValueRecord[]) ParcelReader.createTypedArray(source, header, ValueRecord.CREATOR);
                            break;
                        case 11:
                            metaRecord = (MetaRecord) ParcelReader.createParcelable(source, header, MetaRecord.CREATOR);
                            break;
                        case 12:
                            field12 = ParcelReader.createStringArray(source, header);
                            break;
                        case 13:
                            field13 = ParcelReader.readInt(source, header);
                            break;
                        case 14:
                            counterRecord = (CounterRecord) ParcelReader.createParcelable(source, header, CounterRecord.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(source, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(source, end);
                // The twelve collected values go to ComplexRecord in id order, so field13 comes
                // before counterRecord because id 13 precedes id 14.
                return new ComplexRecord(headerRecord, field3, field4, field5, field6, field7, field8, valueRecordArr, metaRecord, field12, field13, counterRecord);
            }
            case 19: {
                ArrayList items = null;
                int end = ParcelReader.readObjectEnd(source);
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    // Only id 1 is kept; if it never appears, ListRecord receives null, and a
                    // repeated id 1 replaces the earlier list.
                    if (ParcelReader.getFieldId(header) != 1) {
                        ParcelReader.skipField(source, header);
                    } else {
                        items = ParcelReader.createTypedList(source, header, ItemRecord.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(source, end);
                return new ListRecord(items);
            }
            default: {
                // Any index outside 0 to 19, negative ones included, lands here and reads three
                // int fields by id; absent ids stay 0, so an empty object gives CounterRecord(0,
                // 0, 0).
                int end = ParcelReader.readObjectEnd(source);
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    int fieldId = ParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        field1 = ParcelReader.readInt(source, header);
                    } else if (fieldId == 2) {
                        field2 = ParcelReader.readInt(source, header);
                    } else if (fieldId != 3) {
                        ParcelReader.skipField(source, header);
                    } else {
                        field3 = ParcelReader.readInt(source, header);
                    }
                }
                ParcelReader.ensureAtEnd(source, end);
                return new CounterRecord(field1, field2, field3);
            }
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new ControlMaskSpec[size];
            case 1:
                return new SimpleQualityControlMask[size];
            case 2:
                return new ParcelableAudioAnalysisCriteria[size];
            case 3:
                return new FrequencyRangeDetail[size];
            case 4:
                return new ParcelableColorPatternPeakInfo[size];
            case 5:
                return new ModelFrequencyProfile[size];
            case 6:
                return new TestType[size];
            case 7:
                return new IntentItem[size];
            case 8:
                return new DeviceInfo[size];
            case 9:
                return new DeviceReport[size];
            case 10:
                return new HardwareSpec[size];
            case 11:
                return new ResultItemValue[size];
            case 12:
                return new ServiceDetail[size];
            case 13:
                return new TestKeyParcelable[size];
            case 14:
                return new ParcelableRecord[size];
            case 15:
                return new AutoIsolationResultItem[size];
            case 16:
                return new AccountRecord[size];
            case 17:
                return new GoogleSignInAccount[size];
            case 18:
                return new ComplexRecord[size];
            case 19:
                return new ListRecord[size];
            default:
                return new CounterRecord[size];
        }
    }
}
