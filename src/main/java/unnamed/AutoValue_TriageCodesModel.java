package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The concrete TriageCodesModel that TriageCodesModelBuilder builds; parcels its six fields and
 * carries the Gson adapter of the triage code table.
 */
public final class AutoValue_TriageCodesModel extends TriageCodesModel {
    public static final Parcelable.Creator<AutoValue_TriageCodesModel> CREATOR =
            new Parcelable.Creator<AutoValue_TriageCodesModel>() {
                @Override
                public AutoValue_TriageCodesModel createFromParcel(Parcel in) {
                    return new AutoValue_TriageCodesModel(in.readString(), in.readString(),
                            in.readString(), in.readString(), in.readInt() == 1, in.readString());
                }

                @Override
                public AutoValue_TriageCodesModel[] newArray(int size) {
                    return new AutoValue_TriageCodesModel[size];
                }
            };

    AutoValue_TriageCodesModel(String triageGroupName, String triageCodeNumber,
            String triageCodeDescription, String coveredByApp, boolean checked,
            String triageSubGroup) {
        super(triageGroupName, triageCodeNumber, triageCodeDescription, coveredByApp, checked,
                triageSubGroup);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(triageGroupName);
        dest.writeString(triageCodeNumber);
        dest.writeString(triageCodeDescription);
        dest.writeString(coveredByApp);
        dest.writeInt(checked ? 1 : 0);
        dest.writeString(triageSubGroup);
    }

    /**
     * Reads and writes a TriageCodesModel as one JSON object with six named fields (the twin of the
     * decompiled TriageCodeTypeAdapter). A missing field, or one that is JSON null, keeps its
     * default: "" for the strings, false for checked; so {"checked":true} gives five empty strings
     * and checked true. Unknown names are skipped. All six fields are always written, in a fixed
     * order.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<TriageCodesModel> {
        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<String> strings() {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
                adapter = gson.getAdapter(String.class);
                stringAdapter = adapter;
            }
            return adapter;
        }

        private TypeAdapter<Boolean> booleans() {
            TypeAdapter<Boolean> adapter = booleanAdapter;
            if (adapter == null) {
                adapter = gson.getAdapter(Boolean.class);
                booleanAdapter = adapter;
            }
            return adapter;
        }

        @Override
        public TriageCodesModel read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            TriageCodesModelBuilder builder = new TriageCodesModelBuilder((char[]) null);
            builder.setTriageGroupName("");
            builder.setTriageCodeNumber("");
            builder.setTriageCodeDescription("");
            builder.setCoveredByApp("");
            builder.setChecked(false);
            builder.setTriageSubGroup("");
            while (in.hasNext()) {
                String name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "triageGroupName":
                        builder.setTriageGroupName(strings().read(in));
                        break;
                    case "triageCodeNumber":
                        builder.setTriageCodeNumber(strings().read(in));
                        break;
                    case "triageCodeDescription":
                        builder.setTriageCodeDescription(strings().read(in));
                        break;
                    case "coveredByApp":
                        builder.setCoveredByApp(strings().read(in));
                        break;
                    case "checked":
                        builder.setChecked(booleans().read(in));
                        break;
                    case "triageSubGroup":
                        builder.setTriageSubGroup(strings().read(in));
                        break;
                    default:
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            return builder.build();
        }

        @Override
        public void write(JsonWriter out, TriageCodesModel model) throws IOException {
            if (model == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("triageGroupName");
            strings().write(out, model.triageGroupName);
            out.name("triageCodeNumber");
            strings().write(out, model.triageCodeNumber);
            out.name("triageCodeDescription");
            strings().write(out, model.triageCodeDescription);
            out.name("coveredByApp");
            strings().write(out, model.coveredByApp);
            out.name("checked");
            booleans().write(out, model.checked);
            out.name("triageSubGroup");
            strings().write(out, model.triageSubGroup);
            out.endObject();
        }
    }
}
