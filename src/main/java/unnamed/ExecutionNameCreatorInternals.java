package unnamed;

import android.net.Uri;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import java.util.ArrayList;

/**
 * Library-internal code that R8 merged into ExecutionNameCreator (Play services'
 * GoogleSignInAccount SafeParcel reader and a Play services SafeParcel result bundle); nothing of
 * the app reaches it; kept out of the build.
 */
final class ExecutionNameCreatorInternals {

    // case 19: {
    static Object createFromParcelCase19(Object obj) {
                // Fields arrive tagged: the low 16 bits of each header int, taken by the char
                // cast, hold the field id. Wire order therefore doesn't matter, and a field that
                // never appears keeps the default set below, null or 0 for field8. The loop runs
                // until the parcel position reaches end.
                int end = dry.x(parcel);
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
                            field2 = dry.D(parcel, header);
                            break;
                        case 3:
                            field3 = dry.D(parcel, header);
                            break;
                        case 4:
                            field4 = dry.D(parcel, header);
                            break;
                        case 5:
                            field5 = dry.D(parcel, header);
                            break;
                        case 6:
                            field6 = (Uri) dry.B(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            field7 = dry.D(parcel, header);
                            break;
                        case '\b':
                            field8 = dry.y(parcel, header);
                            break;
                        case '\t':
                            field9 = dry.D(parcel, header);
                            break;
                        case '\n':
                            field10 = dry.F(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            field11 = dry.D(parcel, header);
                            break;
                        case '\f':
                            field12 = dry.D(parcel, header);
                            break;
                        default:
                            dry.I(parcel, header);
                            break;
                    }
                }
                dry.G(parcel, end);
                return new GoogleSignInAccount(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
    }

    // default: {
    static Object createFromParcelCaseDefault(Object obj) {
                AttachmentInfo attachmentInfo = null;
                int end = dry.x(parcel);
                ArrayList entries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        entries = dry.F(parcel, header, ResultEntry.CREATOR);
                    } else if (fieldId != 2) {
                        dry.I(parcel, header);
                    } else {
                        attachmentInfo = (AttachmentInfo) dry.B(parcel, header, AttachmentInfo.CREATOR);
                    }
                }
                dry.G(parcel, end);
                return new ResultBundle(entries, attachmentInfo);
    }

    // case 19:
    static Object newArrayCase19(Object obj) {
                return new GoogleSignInAccount[i];
    }

    // default:
    static Object newArrayCaseDefault(Object obj) {
                return new ResultBundle[i];
    }
}
