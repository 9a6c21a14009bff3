/*
 * Gson TypeAdapter that streams DiagnosticResult2 values to and from JSON objects with the keys
 * name, result, timestamp_millis and comment. read fills a ResultItemBuilder and lets its build
 * enforce the required fields; write emits all four keys in fixed order. The result list goes
 * through the Gson instance's adapter for ImmutableList<ResultItem>, and every field adapter is
 * looked up on first use and cached in a volatile field shared by both directions.
 */
package unnamed;

import java.io.IOException;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

public final class ResultItemTypeAdapter extends TypeAdapter {
    /**
     * String adapter used for both name and comment.
     */
    private volatile TypeAdapter nameAdapter;

    private volatile TypeAdapter resultAdapter;

    private volatile TypeAdapter timestampAdapter;
    private final Gson gson;

    public ResultItemTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and read returns null instead of a value.
        if (jsonReader.peek() != JsonToken.NULL) {
            jsonReader.beginObject();
            Gson gson = DiagnosticResult2.GSON;
            ResultItemBuilder resultItemBuilder = new ResultItemBuilder();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // A null-valued key counts as absent, so {"name": null, ...} leaves the name unset
                // and build then reports it missing.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // Keys outside the switch keep 65535 and have their value skipped.
                    char c = 65535;
                    switch (name) {
                        case "timestamp_millis":
                            c = 2;
                            break;
                        case "result":
                            c = 1;
                            break;
                        case "name":
                            c = 0;
                            break;
                        case "comment":
                            c = 3;
                            break;
                    }
                    if (c == 0) {
                        TypeAdapter typeAdapter = this.nameAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(String.class);
                            this.nameAdapter = typeAdapter;
                        }
                        resultItemBuilder.setName((String) typeAdapter.read(jsonReader));
                    } else if (c == 1) {
                        TypeAdapter typeAdapter2 = this.resultAdapter;
                        if (typeAdapter2 == null) {
                            // Requests the parameterized ImmutableList<ResultItem> type so each
                            // element is read by the adapter Gson holds for ResultItem.
                            typeAdapter2 = this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ResultItem.class));
                            this.resultAdapter = typeAdapter2;
                        }
                        resultItemBuilder.setResult((ImmutableList) typeAdapter2.read(jsonReader));
                    } else if (c == 2) {
                        TypeAdapter typeAdapter3 = this.timestampAdapter;
                        if (typeAdapter3 == null) {
                            typeAdapter3 = this.gson.getAdapter(Long.class);
                            this.timestampAdapter = typeAdapter3;
                        }
                        // The null token was ruled out above, so Gson's own Long adapter hands
                        // back a non-null Long to unbox.
                        resultItemBuilder.setTimestampMillis(((Long) typeAdapter3.read(jsonReader)).longValue());
                    } else if (c != 3) {
                        jsonReader.skipValue();
                    } else {
                        TypeAdapter typeAdapter4 = this.nameAdapter;
                        if (typeAdapter4 == null) {
                            typeAdapter4 = this.gson.getAdapter(String.class);
                            this.nameAdapter = typeAdapter4;
                        }
                        resultItemBuilder.comment = (String) typeAdapter4.read(jsonReader);
                    }
                }
            }
            jsonReader.endObject();
            // build throws IllegalStateException naming each absent required key, e.g. an object
            // with only name and result gives "Missing required properties: timestamp".
            return resultItemBuilder.build();
        }
        jsonReader.nextNull();
        return null;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null value is written as JSON null instead of an object.
        DiagnosticResult2 diagnosticResult2 = (DiagnosticResult2) obj;
        if (diagnosticResult2 == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("name");
        TypeAdapter typeAdapter = this.nameAdapter;
        if (typeAdapter == null) {
            typeAdapter = this.gson.getAdapter(String.class);
            this.nameAdapter = typeAdapter;
        }
        typeAdapter.write(jsonWriter, diagnosticResult2.getName());
        jsonWriter.name("result");
        TypeAdapter typeAdapter2 = this.resultAdapter;
        if (typeAdapter2 == null) {
            typeAdapter2 = this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ResultItem.class));
            this.resultAdapter = typeAdapter2;
        }
        typeAdapter2.write(jsonWriter, diagnosticResult2.getResults());
        jsonWriter.name("timestamp_millis");
        TypeAdapter typeAdapter3 = this.timestampAdapter;
        if (typeAdapter3 == null) {
            typeAdapter3 = this.gson.getAdapter(Long.class);
            this.timestampAdapter = typeAdapter3;
        }
        typeAdapter3.write(jsonWriter, Long.valueOf(diagnosticResult2.getTimestampMillis()));
        jsonWriter.name("comment");
        // A null comment goes out via nullValue, which JsonWriter drops together with its name
        // when serializeNulls is off; read treats the null and the missing key alike.
        if (diagnosticResult2.getComment() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter typeAdapter4 = this.nameAdapter;
            if (typeAdapter4 == null) {
                typeAdapter4 = this.gson.getAdapter(String.class);
                this.nameAdapter = typeAdapter4;
            }
            typeAdapter4.write(jsonWriter, diagnosticResult2.getComment());
        }
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "TypeAdapter(ResultItem)";
    }
}
