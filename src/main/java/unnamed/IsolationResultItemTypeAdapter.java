package unnamed;

import java.io.IOException;

/** JSON type adapter for {@link IsolationResultItem}. */
public final class IsolationResultItemTypeAdapter extends enr {

  private final enc gson;
  /**
   * Looked up from gson on first use and then cached. It is volatile so other threads see the
   * stored adapter. Two threads may both fetch it, and either result is kept.
   */
  private volatile enr stringAdapter;

  public IsolationResultItemTypeAdapter(enc gson) {
    this.gson = gson;
  }

  @Override
  public final void b(erg out, Object o) throws IOException {
    IsolationResultItem value = (IsolationResultItem) o;
    // A null item is written as JSON null instead of an object.
    if (value == null) {
      out.f();
      return;
    }
    // Fields are always written in the order name, chamber_result, auto_result, manual_result.
    out.b();
    out.e("name");
    enr stringAdapter = this.stringAdapter;
    if (stringAdapter == null) {
      stringAdapter = this.gson.c(String.class);
      this.stringAdapter = stringAdapter;
    }
    stringAdapter.b(out, value.getName());
    out.e("chamber_result");
    stringAdapter = this.stringAdapter;
    if (stringAdapter == null) {
      stringAdapter = this.gson.c(String.class);
      this.stringAdapter = stringAdapter;
    }
    stringAdapter.b(out, value.getChamberResult());
    out.e("auto_result");
    stringAdapter = this.stringAdapter;
    if (stringAdapter == null) {
      stringAdapter = this.gson.c(String.class);
      this.stringAdapter = stringAdapter;
    }
    stringAdapter.b(out, value.getAutoResult());
    out.e("manual_result");
    stringAdapter = this.stringAdapter;
    if (stringAdapter == null) {
      stringAdapter = this.gson.c(String.class);
      this.stringAdapter = stringAdapter;
    }
    stringAdapter.b(out, value.getManualResult());
    out.d();
  }

  @Override
  public final Object a(erf in) throws IOException {
    String name = null;
    String chamberResult = null;
    String autoResult = null;
    String manualResult = null;
    // 9 is the token of a JSON null.
    if (in.r() == 9) {
      in.m();
      return null;
    }
    in.j();
    while (in.p()) {
      String _name = in.g();
      // A JSON null value is skipped, leaving the field unset. It is then reported as missing at
      // the end, not rejected here.
      if (in.r() == 9) {
        in.m();
        continue;
      }
      // If a key repeats, its last value wins.
      switch (_name) {
        case "name" -> {
          enr stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            stringAdapter = this.gson.c(String.class);
            this.stringAdapter = stringAdapter;
          }
          name = (String) stringAdapter.a(in);
          if (name == null) {
            throw new NullPointerException("Null name");
          }
        }
        case "chamber_result" -> {
          enr stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            stringAdapter = this.gson.c(String.class);
            this.stringAdapter = stringAdapter;
          }
          chamberResult = (String) stringAdapter.a(in);
          if (chamberResult == null) {
            throw new NullPointerException("Null chamberResult");
          }
        }
        case "auto_result" -> {
          enr stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            stringAdapter = this.gson.c(String.class);
            this.stringAdapter = stringAdapter;
          }
          autoResult = (String) stringAdapter.a(in);
          if (autoResult == null) {
            throw new NullPointerException("Null autoResult");
          }
        }
        case "manual_result" -> {
          enr stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            stringAdapter = this.gson.c(String.class);
            this.stringAdapter = stringAdapter;
          }
          manualResult = (String) stringAdapter.a(in);
          if (manualResult == null) {
            throw new NullPointerException("Null manualResult");
          }
        }
        // Unknown keys are skipped, so extra fields do not fail parsing.
        default -> in.o();
      }
    }
    in.l();
    // Reports every missing field in one message instead of stopping at the first.
    if (name == null || chamberResult == null || autoResult == null || manualResult == null) {
      StringBuilder missing = new StringBuilder();
      if (name == null) {
        missing.append(" name");
      }
      if (chamberResult == null) {
        missing.append(" chamberResult");
      }
      if (autoResult == null) {
        missing.append(" autoResult");
      }
      if (manualResult == null) {
        missing.append(" manualResult");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new AutoIsolationResultItem(name, chamberResult, autoResult, manualResult);
  }

  @Override
  public final String toString() {
    return "TypeAdapter(" + "IsolationResultItem" + ")";
  }
}
