/*
 * Converts an IsolationResultItem to and from a JSON object with four string keys. write emits the
 * keys in a fixed order. read accepts them in any order, skips unknown keys and JSON nulls, and
 * builds an AutoIsolationResultItem only when all four keys carried a value. Both directions share
 * one String adapter, fetched from the Gson instance on first use and cached in a volatile field.
 */
package unnamed;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/** JSON type adapter for {@link IsolationResultItem}. */
public final class IsolationResultItemTypeAdapter extends TypeAdapter {

  private final Gson gson;
  /**
   * The adapter is cached after the first lookup. volatile makes a value stored by one thread
   * visible to others. If two threads race, the only effect is a repeated lookup.
   */
  private volatile TypeAdapter stringAdapter;

  public IsolationResultItemTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public final void write(JsonWriter out, Object o) throws IOException {
    // Casting null succeeds in Java, so a null item reaches the nullValue branch and is written as
    // JSON null.
    IsolationResultItem value = (IsolationResultItem) o;
    if (value == null) {
      out.nullValue();
      return;
    }
    out.beginObject();
    out.name("name");
    // The field is read into a local first, so the check and the write below use the same
    // reference.
    TypeAdapter stringAdapter = this.stringAdapter;
    if (stringAdapter == null) {
      stringAdapter = this.gson.getAdapter(String.class);
      this.stringAdapter = stringAdapter;
    }
    stringAdapter.write(out, value.getName());
    out.name("chamber_result");
    stringAdapter = this.stringAdapter;
    if (stringAdapter == null) {
      stringAdapter = this.gson.getAdapter(String.class);
      this.stringAdapter = stringAdapter;
    }
    stringAdapter.write(out, value.getChamberResult());
    out.name("auto_result");
    stringAdapter = this.stringAdapter;
    if (stringAdapter == null) {
      stringAdapter = this.gson.getAdapter(String.class);
      this.stringAdapter = stringAdapter;
    }
    stringAdapter.write(out, value.getAutoResult());
    out.name("manual_result");
    stringAdapter = this.stringAdapter;
    if (stringAdapter == null) {
      stringAdapter = this.gson.getAdapter(String.class);
      this.stringAdapter = stringAdapter;
    }
    stringAdapter.write(out, value.getManualResult());
    out.endObject();
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    String name = null;
    String chamberResult = null;
    String autoResult = null;
    String manualResult = null;
    // 9 is the token of a JSON null.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    in.beginObject();
    while (in.hasNext()) {
      String _name = in.nextName();
      // A JSON null under any key is consumed and ignored, which leaves that field unset. {"name":
      // null, ...} therefore ends as a missing property, not as a NullPointerException.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        continue;
      }
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      switch (_name) {
        case "name" -> {
          TypeAdapter stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            stringAdapter = this.gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
          }
          // A null read from the adapter is rejected with the same message the constructor would
          // give.
          name = (String) stringAdapter.read(in);
          if (name == null) {
            throw new NullPointerException("Null name");
          }
        }
        case "chamber_result" -> {
          TypeAdapter stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            stringAdapter = this.gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
          }
          chamberResult = (String) stringAdapter.read(in);
          if (chamberResult == null) {
            throw new NullPointerException("Null chamberResult");
          }
        }
        case "auto_result" -> {
          TypeAdapter stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            stringAdapter = this.gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
          }
          autoResult = (String) stringAdapter.read(in);
          if (autoResult == null) {
            throw new NullPointerException("Null autoResult");
          }
        }
        case "manual_result" -> {
          TypeAdapter stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            stringAdapter = this.gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
          }
          manualResult = (String) stringAdapter.read(in);
          if (manualResult == null) {
            throw new NullPointerException("Null manualResult");
          }
        }
        // An unknown key is skipped together with its whole value, including nested objects or
        // arrays.
        default -> in.skipValue();
      }
    }
    in.endObject();
    // Every missing field is listed, not just the first. For example,
    // {"name":"a","auto_result":"b"} fails with "Missing required properties: chamberResult
    // manualResult".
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
    // Reading always yields the Auto subclass, whatever subclass was written.
    return new AutoIsolationResultItem(name, chamberResult, autoResult, manualResult);
  }

  @Override
  public final String toString() {
    // The text is fixed and names the handled type.
    return "TypeAdapter(" + "IsolationResultItem" + ")";
  }
}
