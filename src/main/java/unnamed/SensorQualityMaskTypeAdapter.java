/*
 * Gson adapter that converts SensorQualityMask objects to and from JSON objects with six fields:
 * four strings and two lists of doubles. Reading starts a builder with empty strings and empty
 * lists, so absent keys and keys whose value is JSON null keep those defaults, and unknown keys
 * are skipped. Writing emits all six fields under the same names, so written output reads back.
 * The String and list delegate adapters are fetched from Gson on first use and cached in fields
 * that read and write share.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * GsonTypeAdapter for: SensorQualityMask.
 */
public final class SensorQualityMaskTypeAdapter extends TypeAdapter {
  /**
   * Source of the delegate adapters for String and ImmutableList of Double.
   */
  private final Gson gson;
  /**
   * Filled lazily without locking; volatile makes an adapter stored by one thread visible to the
   * others.
   */
  private volatile TypeAdapter stringAdapter;
  /**
   * A single cached adapter serves both control-limit lists, since both have the same element
   * type.
   */
  private volatile TypeAdapter listAdapter;

  public SensorQualityMaskTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public final Object read(JsonReader jsonReader) throws IOException {
    // 9: the next value is a JSON null
    if (jsonReader.peek() == JsonToken.NULL) {
      // Consumes the null token so the reader moves past it, and yields null for the whole mask.
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    SensorQualityMaskBuilder builder = new SensorQualityMaskBuilder();
    // Defaults: for example, {"productName":"P"} reads as product "P" with the other strings empty
    // and both lists empty.
    builder.setProductName("");
    builder.setSensorTypeName("");
    builder.setCriteriaName("");
    builder.setAppliedCase("");
    builder.setUpperControlLimitOnFrequencyIndex(ImmutableList.of());
    builder.setLowerControlLimitOnFrequencyIndex(ImmutableList.of());
    while (jsonReader.hasNext()) {
      String _json__name__ = jsonReader.nextName();
      // A field whose value is null is consumed and ignored, so {"criteriaName":null} leaves
      // criteriaName as "".
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_json__name__) {
        case "productName": {
          // The same cache pattern repeats in every case: use the stored adapter, or fetch and
          // store one.
          TypeAdapter adapter = stringAdapter;
          if (adapter == null) {
            adapter = gson.getAdapter(String.class);
            this.stringAdapter = (TypeAdapter)adapter;
          }
          builder.setProductName((String) (String) adapter.read(jsonReader));
          break;
        }
        case "sensorTypeName": {
          TypeAdapter adapter = stringAdapter;
          if (adapter == null) {
            adapter = gson.getAdapter(String.class);
            this.stringAdapter = (TypeAdapter)adapter;
          }
          builder.setSensorTypeName((String) (String) adapter.read(jsonReader));
          break;
        }
        case "criteriaName": {
          TypeAdapter adapter = stringAdapter;
          if (adapter == null) {
            adapter = gson.getAdapter(String.class);
            this.stringAdapter = (TypeAdapter)adapter;
          }
          builder.setCriteriaName((String) (String) adapter.read(jsonReader));
          break;
        }
        case "appliedCase": {
          TypeAdapter adapter = stringAdapter;
          if (adapter == null) {
            adapter = gson.getAdapter(String.class);
            this.stringAdapter = (TypeAdapter)adapter;
          }
          builder.setAppliedCase((String) (String) adapter.read(jsonReader));
          break;
        }
        case "upperControlLimitOnFrequencyIndex": {
          TypeAdapter adapter = listAdapter;
          if (adapter == null) {
            // Builds a parameterized type token so Gson supplies an adapter for ImmutableList of
            // Double rather than a raw list.
            adapter = gson.getAdapter(TypeToken.getParameterized(
                ImmutableList.class, Double.class));
            this.listAdapter = (TypeAdapter)adapter;
          }
          builder.setUpperControlLimitOnFrequencyIndex((List) (List) adapter.read(jsonReader));
          break;
        }
        case "lowerControlLimitOnFrequencyIndex": {
          TypeAdapter adapter = listAdapter;
          if (adapter == null) {
            adapter = gson.getAdapter(TypeToken.getParameterized(
                ImmutableList.class, Double.class));
            this.listAdapter = (TypeAdapter)adapter;
          }
          builder.setLowerControlLimitOnFrequencyIndex((List) (List) adapter.read(jsonReader));
          break;
        }
        default: {
          // Skips the whole value of an unrecognised name, including nested objects or arrays, so
          // the loop resumes at the next name.
          jsonReader.skipValue();
          break;
        }
      }
    }
    // Must match the beginObject above; it fails if the object has not been fully consumed.
    jsonReader.endObject();
    // Creates the mask only when all six builder fields are non-null, passing them in the order
    // read and write use.
    if (builder.productName != null
        && builder.sensorTypeName != null
        && builder.criteriaName != null
        && builder.appliedCase != null
        && builder.upperControlLimitOnFrequencyIndex != null
        && builder.lowerControlLimitOnFrequencyIndex != null) {
      return new AutoValue_SensorQualityMask(
          (String) builder.productName,
          (String) builder.sensorTypeName,
          (String) builder.criteriaName,
          (String) builder.appliedCase,
          (ImmutableList) builder.upperControlLimitOnFrequencyIndex,
          (ImmutableList) builder.lowerControlLimitOnFrequencyIndex);
    }
    // Lists every null field, so for example a null criteriaName and appliedCase give "Missing
    // required properties: criteriaName appliedCase".
    StringBuilder missing = new StringBuilder();
    if (builder.productName == null) {
      missing.append(" productName");
    }
    if (builder.sensorTypeName == null) {
      missing.append(" sensorTypeName");
    }
    if (builder.criteriaName == null) {
      missing.append(" criteriaName");
    }
    if (builder.appliedCase == null) {
      missing.append(" appliedCase");
    }
    if (builder.upperControlLimitOnFrequencyIndex == null) {
      missing.append(" upperControlLimitOnFrequencyIndex");
    }
    if (builder.lowerControlLimitOnFrequencyIndex == null) {
      missing.append(" lowerControlLimitOnFrequencyIndex");
    }
    throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
  }

  @Override
  public final void write(JsonWriter jsonWriter, Object object) throws IOException {
    // Casting null succeeds in Java, so the null check that follows still runs and writes a JSON
    // null.
    SensorQualityMask object_ = (SensorQualityMask) object;
    if (object_ == null) {
      jsonWriter.nullValue();
      return;
    }
    // Fields are written in a fixed order under the same names that read accepts.
    jsonWriter.beginObject();
    jsonWriter.name("productName");
    TypeAdapter adapter = stringAdapter;
    if (adapter == null) {
      adapter = gson.getAdapter(String.class);
      this.stringAdapter = (TypeAdapter)adapter;
    }
    adapter.write(jsonWriter, object_.productName);
    jsonWriter.name("sensorTypeName");
    // Re-reads the cache each time, as in read, so every field goes through the same lookup.
    adapter = stringAdapter;
    if (adapter == null) {
      adapter = gson.getAdapter(String.class);
      this.stringAdapter = (TypeAdapter)adapter;
    }
    adapter.write(jsonWriter, object_.sensorTypeName);
    jsonWriter.name("criteriaName");
    adapter = stringAdapter;
    if (adapter == null) {
      adapter = gson.getAdapter(String.class);
      this.stringAdapter = (TypeAdapter)adapter;
    }
    adapter.write(jsonWriter, object_.criteriaName);
    jsonWriter.name("appliedCase");
    adapter = stringAdapter;
    if (adapter == null) {
      adapter = gson.getAdapter(String.class);
      this.stringAdapter = (TypeAdapter)adapter;
    }
    adapter.write(jsonWriter, object_.appliedCase);
    jsonWriter.name("upperControlLimitOnFrequencyIndex");
    adapter = listAdapter;
    if (adapter == null) {
      adapter = gson.getAdapter(TypeToken.getParameterized(
          ImmutableList.class, Double.class));
      this.listAdapter = (TypeAdapter)adapter;
    }
    // Both limit lists go through the shared list adapter.
    adapter.write(jsonWriter, object_.upperControlLimitOnFrequencyIndex);
    jsonWriter.name("lowerControlLimitOnFrequencyIndex");
    adapter = listAdapter;
    if (adapter == null) {
      adapter = gson.getAdapter(TypeToken.getParameterized(
          ImmutableList.class, Double.class));
      this.listAdapter = (TypeAdapter)adapter;
    }
    adapter.write(jsonWriter, object_.lowerControlLimitOnFrequencyIndex);
    jsonWriter.endObject();
  }

  @Override
  public final String toString() {
    // Names the handled type in debugging output.
    return "TypeAdapter(SensorQualityMask)";
  }
}
