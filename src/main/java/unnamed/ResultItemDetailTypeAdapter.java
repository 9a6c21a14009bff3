package unnamed;

import java.io.IOException;

/**
 * Gson adapter for ResultItem with the keys type, result, log, value and t_codes. One cached
 * String adapter serves the four string fields; t_codes has its own list adapter.
 */
public final class ResultItemDetailTypeAdapter extends TypeAdapter {
    private volatile TypeAdapter stringAdapter;

    private final Gson gson;

    private volatile TypeAdapter tCodesAdapter;

    public ResultItemDetailTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.r() != 9) {
            jsonReader.j();
            ResultItemBuilder2 resultItemBuilder2 = new ResultItemBuilder2();
            while (jsonReader.p()) {
                String g = jsonReader.g();
                // A property whose token has code 9 is consumed and its builder field is left
                // untouched.
                if (jsonReader.r() == 9) {
                    jsonReader.m();
                } else {
                    // 65535 remains for any key not listed, and that key takes the o() branch.
                    char c = 65535;
                    switch (g) {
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
                        jsonReader.o();
                    } else {
                        TypeAdapter typeAdapter5 = this.tCodesAdapter;
                        if (typeAdapter5 == null) {
                            typeAdapter5 = this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                            this.tCodesAdapter = typeAdapter5;
                        }
                        // Assigned directly with no null check, because tCodes is optional in the
                        // value type.
                        resultItemBuilder2.tCodes = (ImmutableList) typeAdapter5.read(jsonReader);
                    }
                }
            }
            jsonReader.l();
            return resultItemBuilder2.build();
        }
        jsonReader.m();
        return null;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        ResultItem resultItem = (ResultItem) obj;
        if (resultItem == null) {
            jsonWriter.f();
            return;
        }
        // Keys are written in the fixed order type, result, log, value, t_codes.
        jsonWriter.b();
        jsonWriter.e("type");
        TypeAdapter typeAdapter = this.stringAdapter;
        if (typeAdapter == null) {
            typeAdapter = this.gson.getAdapter(String.class);
            this.stringAdapter = typeAdapter;
        }
        typeAdapter.write(jsonWriter, resultItem.getType());
        jsonWriter.e("result");
        TypeAdapter typeAdapter2 = this.stringAdapter;
        if (typeAdapter2 == null) {
            typeAdapter2 = this.gson.getAdapter(String.class);
            this.stringAdapter = typeAdapter2;
        }
        typeAdapter2.write(jsonWriter, resultItem.getResult());
        jsonWriter.e("log");
        TypeAdapter typeAdapter3 = this.stringAdapter;
        if (typeAdapter3 == null) {
            typeAdapter3 = this.gson.getAdapter(String.class);
            this.stringAdapter = typeAdapter3;
        }
        typeAdapter3.write(jsonWriter, resultItem.getLog());
        jsonWriter.e("value");
        TypeAdapter typeAdapter4 = this.stringAdapter;
        if (typeAdapter4 == null) {
            typeAdapter4 = this.gson.getAdapter(String.class);
            this.stringAdapter = typeAdapter4;
        }
        typeAdapter4.write(jsonWriter, resultItem.getValue());
        jsonWriter.e("t_codes");
        // Null tCodes is written through f(), so t_codes is always present in the output.
        if (resultItem.getTCodes() == null) {
            jsonWriter.f();
        } else {
            TypeAdapter typeAdapter5 = this.tCodesAdapter;
            if (typeAdapter5 == null) {
                typeAdapter5 = this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                this.tCodesAdapter = typeAdapter5;
            }
            typeAdapter5.write(jsonWriter, resultItem.getTCodes());
        }
        jsonWriter.d();
    }

    @Override
    public final String toString() {
        return "TypeAdapter(ResultItemDetail)";
    }
}
