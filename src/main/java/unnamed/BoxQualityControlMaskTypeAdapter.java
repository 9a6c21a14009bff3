/*
 * Converts BoxQualityControlMask values to and from a JSON object holding three strings and two
 * string-to-double maps, for use with Gson. read walks the object's members in any order, keeps
 * the last value seen for each known name and skips the rest. It builds a SimpleQualityControlMask
 * only when all five fields are present, and otherwise throws one IllegalStateException naming
 * every missing field. write emits the same five names in a fixed order, so its output uses
 * exactly the names read looks for. The String and map delegate adapters are fetched from the Gson
 * instance on first use and cached in volatile fields that read and write share.
 */
package unnamed;

import java.io.IOException;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

public final class BoxQualityControlMaskTypeAdapter extends TypeAdapter<BoxQualityControlMask> {
    /**
     * Cached adapter for ImmutableMap<String, Double>. It stays null until first needed, and one
     * instance serves both limit maps because they share that type.
     */
    private volatile TypeAdapter mapAdapter;
    /**
     * Cached String adapter shared by the sensorName, criteriaName and appliedCase fields in both
     * directions.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Supplies every delegate adapter, so it must be able to produce one for ImmutableMap<String,
     * Double> as well as for String.
     */
    private final Gson gson;

    public BoxQualityControlMaskTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final BoxQualityControlMask read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null reads back as a null mask rather than as an error, which mirrors
        // write.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        String sensorName = null;
        String criteriaName = null;
        String appliedCase = null;
        ImmutableMap upperLimits = null;
        ImmutableMap lowerLimits = null;
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A member given as JSON null is consumed and ignored, so its local stays null and is
            // later reported as missing. For example, "sensorName": null fails exactly as if the
            // member were left out.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                name.hashCode();
                if ("sensorName".equals(name)) {
                    // Lazy lookup with no lock: two threads on first use may each fetch the
                    // adapter, and the later store replaces the earlier one.
                    TypeAdapter<String> typeAdapter = this.stringAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = typeAdapter;
                    }
                    sensorName = (String) typeAdapter.read(jsonReader);
                    // A null returned by the delegate fails at once with the field's name, before
                    // the remaining members are read.
                    if (sensorName == null) {
                        throw new NullPointerException("Null sensorName");
                    }
                } else if ("criteriaName".equals(name)) {
                    TypeAdapter<String> typeAdapter2 = this.stringAdapter;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = this.gson.getAdapter(String.class);
                        this.stringAdapter = typeAdapter2;
                    }
                    criteriaName = (String) typeAdapter2.read(jsonReader);
                    if (criteriaName == null) {
                        throw new NullPointerException("Null criteriaName");
                    }
                } else if ("appliedCase".equals(name)) {
                    TypeAdapter<String> typeAdapter3 = this.stringAdapter;
                    if (typeAdapter3 == null) {
                        typeAdapter3 = this.gson.getAdapter(String.class);
                        this.stringAdapter = typeAdapter3;
                    }
                    appliedCase = (String) typeAdapter3.read(jsonReader);
                    if (appliedCase == null) {
                        throw new NullPointerException("Null appliedCase");
                    }
                } else if ("upperControlLimitFrequencyMap".equals(name)) {
                    TypeAdapter typeAdapter4 = this.mapAdapter;
                    if (typeAdapter4 == null) {
                        typeAdapter4 = this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, Double.class));
                        this.mapAdapter = typeAdapter4;
                    }
                    upperLimits = (ImmutableMap) typeAdapter4.read(jsonReader);
                    if (upperLimits == null) {
                        throw new NullPointerException("Null upperControlLimitFrequencyMap");
                    }
                } else if ("lowerControlLimitFrequencyMap".equals(name)) {
                    TypeAdapter typeAdapter5 = this.mapAdapter;
                    if (typeAdapter5 == null) {
                        typeAdapter5 = this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, Double.class));
                        this.mapAdapter = typeAdapter5;
                    }
                    lowerLimits = (ImmutableMap) typeAdapter5.read(jsonReader);
                    if (lowerLimits == null) {
                        throw new NullPointerException("Null lowerControlLimitFrequencyMap");
                    }
                } else {
                    // Unknown names are skipped whole, nested arrays and objects included, so
                    // extra members do not stop the read.
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        // Only a complete set of five builds a mask. If a name appears twice, the later value is
        // the one used.
        if (sensorName != null && criteriaName != null && appliedCase != null && upperLimits != null && lowerLimits != null) {
            return new SimpleQualityControlMask(sensorName, criteriaName, appliedCase, upperLimits, lowerLimits);
        }
        // Lists each missing name in declaration order, each preceded by a space. With only
        // sensorName and appliedCase present, the message is "Missing required properties:
        // criteriaName upperControlLimitFrequencyMap lowerControlLimitFrequencyMap".
        StringBuilder sb = new StringBuilder();
        if (sensorName == null) {
            sb.append(" sensorName");
        }
        if (criteriaName == null) {
            sb.append(" criteriaName");
        }
        if (appliedCase == null) {
            sb.append(" appliedCase");
        }
        if (upperLimits == null) {
            sb.append(" upperControlLimitFrequencyMap");
        }
        if (lowerLimits == null) {
            sb.append(" lowerControlLimitFrequencyMap");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    @Override
    public final void write(JsonWriter jsonWriter, BoxQualityControlMask boxQualityControlMask) throws IOException {
        BoxQualityControlMask mask = boxQualityControlMask;
        // A null mask is written as JSON null, which read turns back into null.
        if (mask == null) {
            jsonWriter.nullValue();
            return;
        }
        // Fields are written in the same order that read's error message lists them, and each goes
        // through the cached delegate for its type.
        jsonWriter.beginObject();
        jsonWriter.name("sensorName");
        TypeAdapter<String> typeAdapter = this.stringAdapter;
        if (typeAdapter == null) {
            typeAdapter = this.gson.getAdapter(String.class);
            this.stringAdapter = typeAdapter;
        }
        typeAdapter.write(jsonWriter, mask.sensorName);
        jsonWriter.name("criteriaName");
        TypeAdapter<String> typeAdapter2 = this.stringAdapter;
        if (typeAdapter2 == null) {
            typeAdapter2 = this.gson.getAdapter(String.class);
            this.stringAdapter = typeAdapter2;
        }
        typeAdapter2.write(jsonWriter, mask.criteriaName);
        jsonWriter.name("appliedCase");
        TypeAdapter<String> typeAdapter3 = this.stringAdapter;
        if (typeAdapter3 == null) {
            typeAdapter3 = this.gson.getAdapter(String.class);
            this.stringAdapter = typeAdapter3;
        }
        typeAdapter3.write(jsonWriter, mask.appliedCase);
        jsonWriter.name("upperControlLimitFrequencyMap");
        // Both limit maps use the one cached map adapter, the same instance that read uses.
        TypeAdapter typeAdapter4 = this.mapAdapter;
        if (typeAdapter4 == null) {
            typeAdapter4 = this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, Double.class));
            this.mapAdapter = typeAdapter4;
        }
        typeAdapter4.write(jsonWriter, mask.upperControlLimitFrequencyMap);
        jsonWriter.name("lowerControlLimitFrequencyMap");
        TypeAdapter typeAdapter5 = this.mapAdapter;
        if (typeAdapter5 == null) {
            typeAdapter5 = this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, Double.class));
            this.mapAdapter = typeAdapter5;
        }
        typeAdapter5.write(jsonWriter, mask.lowerControlLimitFrequencyMap);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "TypeAdapter(BoxQualityControlMask)";
    }
}
