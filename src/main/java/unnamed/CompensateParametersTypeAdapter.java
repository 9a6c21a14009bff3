/*
 * Converts CompensateParameters to and from a JSON object holding three strings, an integer count
 * and four string-to-double maps, for use with Gson. read first seeds a ResultBuilder with
 * defaults (empty strings, 0 and empty maps), then overwrites them from whichever known members
 * appear, and finally builds a ControlMaskSpec from the builder. A member that is absent or given
 * as JSON null therefore leaves the builder's default in place instead of clearing it. The count
 * travels under the JSON name validCalibrationCount, but read passes it to the builder through
 * setSampleCount. write emits all eight names in a fixed order, using the same names read accepts.
 * Delegate adapters are fetched from the Gson instance on first use and cached in volatile fields
 * that both directions share.
 */
package unnamed;

import java.io.IOException;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class CompensateParametersTypeAdapter extends TypeAdapter<CompensateParameters> {
    /**
     * Cached Integer adapter, used only for validCalibrationCount.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    /**
     * One cached adapter for ImmutableMap<String, Double>, reused by all four map fields: mean,
     * variance, upper bound and lower bound.
     */
    private volatile TypeAdapter mapAdapter;
    /**
     * Cached String adapter shared by the three name fields.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private final Gson gson;

    public CompensateParametersTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final CompensateParameters read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        Gson sharedGson = CompensateParameters.gson;
        ResultBuilder resultBuilder = new ResultBuilder();
        // Defaults go in before any member is read, so a field the JSON omits, or gives as null,
        // keeps these values.
        resultBuilder.setSensorName("");
        resultBuilder.setCriteriaName("");
        resultBuilder.setAppliedCase("");
        resultBuilder.setSampleCount(0);
        resultBuilder.setMeanOnFrequencyIndex(ImmutableMap.of());
        resultBuilder.setVarianceOnFrequencyIndex(ImmutableMap.of());
        resultBuilder.setHighSigmaUpperBound(ImmutableMap.of());
        resultBuilder.setHighSigmaLowerBound(ImmutableMap.of());
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // JSON null is consumed, and the builder keeps whatever it already holds for that
            // name.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                name.hashCode();
                if ("sensorName".equals(name)) {
                    // Lazy lookup with no lock: a concurrent first use may fetch the adapter
                    // twice, and the later store replaces the earlier one.
                    TypeAdapter<String> typeAdapter = this.stringAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(String.class);
                        this.stringAdapter = typeAdapter;
                    }
                    // A name that appears twice overwrites its earlier value. The value set here
                    // is whatever the String adapter returns.
                    resultBuilder.setSensorName((String) typeAdapter.read(jsonReader));
                } else if ("criteriaName".equals(name)) {
                    TypeAdapter<String> typeAdapter2 = this.stringAdapter;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = this.gson.getAdapter(String.class);
                        this.stringAdapter = typeAdapter2;
                    }
                    resultBuilder.setCriteriaName((String) typeAdapter2.read(jsonReader));
                } else if ("appliedCase".equals(name)) {
                    TypeAdapter<String> typeAdapter3 = this.stringAdapter;
                    if (typeAdapter3 == null) {
                        typeAdapter3 = this.gson.getAdapter(String.class);
                        this.stringAdapter = typeAdapter3;
                    }
                    resultBuilder.setAppliedCase((String) typeAdapter3.read(jsonReader));
                } else if ("validCalibrationCount".equals(name)) {
                    TypeAdapter<Integer> typeAdapter4 = this.integerAdapter;
                    if (typeAdapter4 == null) {
                        typeAdapter4 = this.gson.getAdapter(Integer.class);
                        this.integerAdapter = typeAdapter4;
                    }
                    resultBuilder.setSampleCount((Integer) typeAdapter4.read(jsonReader));
                } else if ("meanOnFrequencyIndex".equals(name)) {
                    // All four map branches share this pattern and the same cached map adapter;
                    // only the builder setter differs.
                    TypeAdapter typeAdapter5 = this.mapAdapter;
                    if (typeAdapter5 == null) {
                        typeAdapter5 = this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, Double.class));
                        this.mapAdapter = typeAdapter5;
                    }
                    resultBuilder.setMeanOnFrequencyIndex((ImmutableMap) typeAdapter5.read(jsonReader));
                } else if ("varianceOnFrequencyIndex".equals(name)) {
                    TypeAdapter typeAdapter6 = this.mapAdapter;
                    if (typeAdapter6 == null) {
                        typeAdapter6 = this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, Double.class));
                        this.mapAdapter = typeAdapter6;
                    }
                    resultBuilder.setVarianceOnFrequencyIndex((ImmutableMap) typeAdapter6.read(jsonReader));
                } else if ("highSigmaUpperBound".equals(name)) {
                    TypeAdapter typeAdapter7 = this.mapAdapter;
                    if (typeAdapter7 == null) {
                        typeAdapter7 = this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, Double.class));
                        this.mapAdapter = typeAdapter7;
                    }
                    resultBuilder.setHighSigmaUpperBound((ImmutableMap) typeAdapter7.read(jsonReader));
                } else if ("highSigmaLowerBound".equals(name)) {
                    TypeAdapter typeAdapter8 = this.mapAdapter;
                    if (typeAdapter8 == null) {
                        typeAdapter8 = this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, Double.class));
                        this.mapAdapter = typeAdapter8;
                    }
                    resultBuilder.setHighSigmaLowerBound((ImmutableMap) typeAdapter8.read(jsonReader));
                } else {
                    // Unknown names are skipped whole, nested values included.
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        // Requires flagSet to equal 1 and every reference field to be non-null. flagSet is the
        // builder's marker for the count, and a value of 0 is reported below as a missing
        // validCalibrationCount.
        if (resultBuilder.flagSet == 1 && resultBuilder.sensorName != null && resultBuilder.criteriaName != null && resultBuilder.appliedCase != null && resultBuilder.meanOnFrequencyIndex != null && resultBuilder.varianceOnFrequencyIndex != null && resultBuilder.highSigmaUpperBound != null && resultBuilder.highSigmaLowerBound != null) {
            // The concrete type returned is ControlMaskSpec, built from the builder's eight values
            // in declaration order.
            ControlMaskSpec controlMaskSpec = new ControlMaskSpec(resultBuilder.sensorName, resultBuilder.criteriaName, resultBuilder.appliedCase, resultBuilder.sampleCount, resultBuilder.meanOnFrequencyIndex, resultBuilder.varianceOnFrequencyIndex, resultBuilder.highSigmaUpperBound, resultBuilder.highSigmaLowerBound);
            return controlMaskSpec;
        }
        // Builds one message naming each failing field in declaration order. For example, flagSet
        // 0 together with a null criteriaName gives "Missing required properties: criteriaName
        // validCalibrationCount".
        StringBuilder sb = new StringBuilder();
        if (resultBuilder.sensorName == null) {
            sb.append(" sensorName");
        }
        if (resultBuilder.criteriaName == null) {
            sb.append(" criteriaName");
        }
        if (resultBuilder.appliedCase == null) {
            sb.append(" appliedCase");
        }
        if (resultBuilder.flagSet == 0) {
            sb.append(" validCalibrationCount");
        }
        if (resultBuilder.meanOnFrequencyIndex == null) {
            sb.append(" meanOnFrequencyIndex");
        }
        if (resultBuilder.varianceOnFrequencyIndex == null) {
            sb.append(" varianceOnFrequencyIndex");
        }
        if (resultBuilder.highSigmaUpperBound == null) {
            sb.append(" highSigmaUpperBound");
        }
        if (resultBuilder.highSigmaLowerBound == null) {
            sb.append(" highSigmaLowerBound");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    @Override
    public final void write(JsonWriter jsonWriter, CompensateParameters compensateParameters) throws IOException {
        CompensateParameters parameters = compensateParameters;
        // A null value is written as JSON null, which read turns back into null.
        if (parameters == null) {
            jsonWriter.nullValue();
            return;
        }
        // Members are written in the same order that read's error message uses, each through the
        // cached delegate for its type.
        jsonWriter.beginObject();
        jsonWriter.name("sensorName");
        TypeAdapter<String> typeAdapter = this.stringAdapter;
        if (typeAdapter == null) {
            typeAdapter = this.gson.getAdapter(String.class);
            this.stringAdapter = typeAdapter;
        }
        typeAdapter.write(jsonWriter, parameters.sensorName);
        jsonWriter.name("criteriaName");
        TypeAdapter<String> typeAdapter2 = this.stringAdapter;
        if (typeAdapter2 == null) {
            typeAdapter2 = this.gson.getAdapter(String.class);
            this.stringAdapter = typeAdapter2;
        }
        typeAdapter2.write(jsonWriter, parameters.criteriaName);
        jsonWriter.name("appliedCase");
        TypeAdapter<String> typeAdapter3 = this.stringAdapter;
        if (typeAdapter3 == null) {
            typeAdapter3 = this.gson.getAdapter(String.class);
            this.stringAdapter = typeAdapter3;
        }
        typeAdapter3.write(jsonWriter, parameters.appliedCase);
        // Written from the validCalibrationCount field, under the same name read maps to the
        // builder's sample count.
        jsonWriter.name("validCalibrationCount");
        TypeAdapter<Integer> typeAdapter4 = this.integerAdapter;
        if (typeAdapter4 == null) {
            typeAdapter4 = this.gson.getAdapter(Integer.class);
            this.integerAdapter = typeAdapter4;
        }
        typeAdapter4.write(jsonWriter, parameters.validCalibrationCount);
        jsonWriter.name("meanOnFrequencyIndex");
        // The four maps go out one after another through the one cached map adapter.
        TypeAdapter typeAdapter5 = this.mapAdapter;
        if (typeAdapter5 == null) {
            typeAdapter5 = this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, Double.class));
            this.mapAdapter = typeAdapter5;
        }
        typeAdapter5.write(jsonWriter, parameters.meanOnFrequencyIndex);
        jsonWriter.name("varianceOnFrequencyIndex");
        TypeAdapter typeAdapter6 = this.mapAdapter;
        if (typeAdapter6 == null) {
            typeAdapter6 = this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, Double.class));
            this.mapAdapter = typeAdapter6;
        }
        typeAdapter6.write(jsonWriter, parameters.varianceOnFrequencyIndex);
        jsonWriter.name("highSigmaUpperBound");
        TypeAdapter typeAdapter7 = this.mapAdapter;
        if (typeAdapter7 == null) {
            typeAdapter7 = this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, Double.class));
            this.mapAdapter = typeAdapter7;
        }
        typeAdapter7.write(jsonWriter, parameters.highSigmaUpperBound);
        jsonWriter.name("highSigmaLowerBound");
        TypeAdapter typeAdapter8 = this.mapAdapter;
        if (typeAdapter8 == null) {
            typeAdapter8 = this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, Double.class));
            this.mapAdapter = typeAdapter8;
        }
        typeAdapter8.write(jsonWriter, parameters.highSigmaLowerBound);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "TypeAdapter(CompensateParameters)";
    }
}
