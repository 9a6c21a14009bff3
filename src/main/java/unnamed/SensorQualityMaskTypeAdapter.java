package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * GsonTypeAdapter for: SensorQualityMask.
 */
public final class SensorQualityMaskTypeAdapter extends enr {
  private final enc gson;
  /**
   * Adapters are looked up from gson on first use and cached; if threads race, the lookup just
   * runs again.
   */
  private volatile enr stringAdapter;
  private volatile enr listAdapter;

  public SensorQualityMaskTypeAdapter(enc gson) {
    this.gson = gson;
  }

  /**
   * Reads one JSON object into a SensorQualityMask; a JSON null yields null.
   */
  @Override
  public final Object a(erf jsonReader) throws IOException {
    // 9: the next value is a JSON null
    if (jsonReader.r() == 9) {
      jsonReader.m();
      return null;
    }
    jsonReader.j();
    SensorQualityMaskBuilder builder = new SensorQualityMaskBuilder();
    // Every field starts non-null, so a property missing from the JSON keeps its default instead
    // of failing the required check.
    builder.setProductName("");
    builder.setSensorTypeName("");
    builder.setCriteriaName("");
    builder.setAppliedCase("");
    builder.setUpperControlLimitOnFrequencyIndex(ecn.a);
    builder.setLowerControlLimitOnFrequencyIndex(ecn.a);
    while (jsonReader.p()) {
      String _json__name__ = jsonReader.g();
      // A member whose value is JSON null is consumed and the default kept.
      if (jsonReader.r() == 9) {
        jsonReader.m();
        continue;
      }
      switch (_json__name__) {
        case "productName": {
          enr adapter = stringAdapter;
          if (adapter == null) {
            adapter = gson.c(String.class);
            this.stringAdapter = (enr)adapter;
          }
          builder.setProductName((String) (String) adapter.a(jsonReader));
          break;
        }
        case "sensorTypeName": {
          enr adapter = stringAdapter;
          if (adapter == null) {
            adapter = gson.c(String.class);
            this.stringAdapter = (enr)adapter;
          }
          builder.setSensorTypeName((String) (String) adapter.a(jsonReader));
          break;
        }
        case "criteriaName": {
          enr adapter = stringAdapter;
          if (adapter == null) {
            adapter = gson.c(String.class);
            this.stringAdapter = (enr)adapter;
          }
          builder.setCriteriaName((String) (String) adapter.a(jsonReader));
          break;
        }
        case "appliedCase": {
          enr adapter = stringAdapter;
          if (adapter == null) {
            adapter = gson.c(String.class);
            this.stringAdapter = (enr)adapter;
          }
          builder.setAppliedCase((String) (String) adapter.a(jsonReader));
          break;
        }
        case "upperControlLimitOnFrequencyIndex": {
          enr adapter = listAdapter;
          if (adapter == null) {
            // One list adapter serves both limit fields, since both use the same dzy-of-Double
            // type.
            adapter = gson.b(ere.a(
                dzy.class, Double.class));
            this.listAdapter = (enr)adapter;
          }
          builder.setUpperControlLimitOnFrequencyIndex((List) (List) adapter.a(jsonReader));
          break;
        }
        case "lowerControlLimitOnFrequencyIndex": {
          enr adapter = listAdapter;
          if (adapter == null) {
            adapter = gson.b(ere.a(
                dzy.class, Double.class));
            this.listAdapter = (enr)adapter;
          }
          builder.setLowerControlLimitOnFrequencyIndex((List) (List) adapter.a(jsonReader));
          break;
        }
        default: {
          // Unknown property names are skipped, so extra fields do not break parsing.
          jsonReader.o();
          break;
        }
      }
    }
    jsonReader.l();
    // Any field still null raises IllegalStateException listing every null name.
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
          (dzy) builder.upperControlLimitOnFrequencyIndex,
          (dzy) builder.lowerControlLimitOnFrequencyIndex);
    }
    // Each name adds its own leading space, e.g. "Missing required properties: productName
    // appliedCase".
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

  /**
   * A null object is written as JSON null; otherwise all six properties are written in a fixed
   * order.
   */
  @Override
  public final void b(erg jsonWriter, Object object) throws IOException {
    SensorQualityMask object_ = (SensorQualityMask) object;
    if (object_ == null) {
      jsonWriter.f();
      return;
    }
    jsonWriter.b();
    jsonWriter.e("productName");
    enr adapter = stringAdapter;
    if (adapter == null) {
      adapter = gson.c(String.class);
      this.stringAdapter = (enr)adapter;
    }
    adapter.b(jsonWriter, object_.productName);
    jsonWriter.e("sensorTypeName");
    adapter = stringAdapter;
    if (adapter == null) {
      adapter = gson.c(String.class);
      this.stringAdapter = (enr)adapter;
    }
    adapter.b(jsonWriter, object_.sensorTypeName);
    jsonWriter.e("criteriaName");
    adapter = stringAdapter;
    if (adapter == null) {
      adapter = gson.c(String.class);
      this.stringAdapter = (enr)adapter;
    }
    adapter.b(jsonWriter, object_.criteriaName);
    jsonWriter.e("appliedCase");
    adapter = stringAdapter;
    if (adapter == null) {
      adapter = gson.c(String.class);
      this.stringAdapter = (enr)adapter;
    }
    adapter.b(jsonWriter, object_.appliedCase);
    jsonWriter.e("upperControlLimitOnFrequencyIndex");
    adapter = listAdapter;
    if (adapter == null) {
      adapter = gson.b(ere.a(
          dzy.class, Double.class));
      this.listAdapter = (enr)adapter;
    }
    adapter.b(jsonWriter, object_.upperControlLimitOnFrequencyIndex);
    jsonWriter.e("lowerControlLimitOnFrequencyIndex");
    adapter = listAdapter;
    if (adapter == null) {
      adapter = gson.b(ere.a(
          dzy.class, Double.class));
      this.listAdapter = (enr)adapter;
    }
    adapter.b(jsonWriter, object_.lowerControlLimitOnFrequencyIndex);
    jsonWriter.d();
  }

  @Override
  public final String toString() {
    return "TypeAdapter(SensorQualityMask)";
  }
}
