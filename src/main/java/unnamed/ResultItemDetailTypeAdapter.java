/*
 * Gson TypeAdapter that streams ResultItem detail objects to and from JSON with the keys type,
 * result, log, value and t_codes. read walks the object key by key, fills a ResultItemBuilder2 and
 * returns what it builds; write emits every key in a fixed order. The Gson instance's own adapters
 * for String and for ImmutableList<String> are fetched on first use and cached in volatile fields
 * that both directions share.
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

public final class ResultItemDetailTypeAdapter extends TypeAdapter {
    /**
     * One String adapter serves all four string keys; if two threads race to fill it, both fetch
     * from the same Gson and the last write stays.
     */
    private volatile TypeAdapter stringAdapter;

    private final Gson gson;

    private volatile TypeAdapter tCodesAdapter;

    public ResultItemDetailTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and read returns null instead of an item.
        if (jsonReader.peek() != JsonToken.NULL) {
            jsonReader.beginObject();
            ResultItemBuilder2 resultItemBuilder2 = new ResultItemBuilder2();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // A key with a null value is consumed and skipped, so the builder field is left as
                // if the key were absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // 65535 marks a key not in the switch, and such keys have their value skipped;
                    // keys may arrive in any order.
                    char c = 65535;
                    switch (name) {
                        case "result":
                            c = 1;
                            break;
                        case "log":
                            c = 2;
                            break;
                        case "t_codes":
                            c = 4;
                            break;
                        case "type":
                            c = 0;
                            break;
                        case "value":
                            c = 3;
                            break;
                    }
                    if (c == 0) {
                        TypeAdapter typeAdapter = this.stringAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = typeAdapter;
                        }
                        resultItemBuilder2.setType((String) typeAdapter.read(jsonReader));
                    } else if (c == 1) {
                        TypeAdapter typeAdapter2 = this.stringAdapter;
                        if (typeAdapter2 == null) {
                            typeAdapter2 = this.gson.getAdapter(String.class);
                            this.stringAdapter = typeAdapter2;
                        }
                        resultItemBuilder2.setResult((String) typeAdapter2.read(jsonReader));
                    } else if (c == 2) {
                        TypeAdapter typeAdapter3 = this.stringAdapter;
                        if (typeAdapter3 == null) {
                            typeAdapter3 = this.gson.getAdapter(String.class);
                            this.stringAdapter = typeAdapter3;
                        }
                        resultItemBuilder2.setLog((String) typeAdapter3.read(jsonReader));
                    } else if (c == 3) {
                        TypeAdapter typeAdapter4 = this.stringAdapter;
                        if (typeAdapter4 == null) {
                            typeAdapter4 = this.gson.getAdapter(String.class);
                            this.stringAdapter = typeAdapter4;
                        }
                        resultItemBuilder2.setValue((String) typeAdapter4.read(jsonReader));
                    } else if (c != 4) {
                        jsonReader.skipValue();
                    } else {
                        TypeAdapter typeAdapter5 = this.tCodesAdapter;
                        if (typeAdapter5 == null) {
                            // TypeToken.getParameterized builds the full ImmutableList<String>
                            // type so Gson picks the adapter for that parameterized type rather
                            // than a raw one.
                            typeAdapter5 = this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                            this.tCodesAdapter = typeAdapter5;
                        }
                        // t_codes is stored straight into the builder's field, so a repeated key
                        // replaces the earlier list.
                        resultItemBuilder2.tCodes = (ImmutableList) typeAdapter5.read(jsonReader);
                    }
                }
            }
            // endObject confirms the object closed before the builder is asked for the item.
            jsonReader.endObject();
            return resultItemBuilder2.build();
        }
        jsonReader.nextNull();
        return null;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null item is written as a JSON null instead of an object.
        ResultItem resultItem = (ResultItem) obj;
        if (resultItem == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Keys always come out in the order type, result, log, value, t_codes, whatever order read
        // accepted them in.
        jsonWriter.name("type");
        TypeAdapter typeAdapter = this.stringAdapter;
        if (typeAdapter == null) {
            typeAdapter = this.gson.getAdapter(String.class);
            this.stringAdapter = typeAdapter;
        }
        typeAdapter.write(jsonWriter, resultItem.getType());
        jsonWriter.name("result");
        TypeAdapter typeAdapter2 = this.stringAdapter;
        if (typeAdapter2 == null) {
            typeAdapter2 = this.gson.getAdapter(String.class);
            this.stringAdapter = typeAdapter2;
        }
        typeAdapter2.write(jsonWriter, resultItem.getResult());
        jsonWriter.name("log");
        TypeAdapter typeAdapter3 = this.stringAdapter;
        if (typeAdapter3 == null) {
            typeAdapter3 = this.gson.getAdapter(String.class);
            this.stringAdapter = typeAdapter3;
        }
        typeAdapter3.write(jsonWriter, resultItem.getLog());
        jsonWriter.name("value");
        TypeAdapter typeAdapter4 = this.stringAdapter;
        if (typeAdapter4 == null) {
            typeAdapter4 = this.gson.getAdapter(String.class);
            this.stringAdapter = typeAdapter4;
        }
        typeAdapter4.write(jsonWriter, resultItem.getValue());
        jsonWriter.name("t_codes");
        // Null codes go out through nullValue; when the writer's serializeNulls setting is off,
        // JsonWriter drops the t_codes name along with the null.
        if (resultItem.getTCodes() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter typeAdapter5 = this.tCodesAdapter;
            if (typeAdapter5 == null) {
                typeAdapter5 = this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                this.tCodesAdapter = typeAdapter5;
            }
            typeAdapter5.write(jsonWriter, resultItem.getTCodes());
        }
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "TypeAdapter(ResultItemDetail)";
    }
}
