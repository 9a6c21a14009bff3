/*
 * Converts TriageCodesModel to and from an object of six named properties through reader and
 * writer calls. Reading starts from a builder filled with empty strings and false, then overwrites
 * each recognised property and skips the rest, so absent properties keep those defaults. Writing
 * emits all six properties in a fixed order. The String and Boolean delegates come lazily from
 * gson.c and are cached in volatile fields shared by both directions.
 */
package unnamed;

import java.io.IOException;

public final class TriageCodeTypeAdapter extends enr {
    /**
     * Volatile so a delegate cached by one thread is visible to others. Two threads racing may
     * both call gson.c, and the later write replaces the earlier one.
     */
    private volatile enr booleanAdapter;

    private final enc gson;
    private volatile enr stringAdapter;

    public TriageCodeTypeAdapter(enc gson) {
        this.gson = gson;
    }

    @Override
    public final java.lang.Object a(erf jsonReader) throws IOException {
        // When r() reports 9 for the whole value, m() consumes it and the result is null instead
        // of a model. b mirrors this by calling f() for a null model.
        if (jsonReader.r() == 9) {
            jsonReader.m();
            return null;
        }
        jsonReader.j();
        enc modelGson = TriageCodesModel.gson;
        // The defaults give every field a value. For example, an input holding only
        // triageCodeNumber "12" yields that number, empty group, description, coverage and sub
        // group, and checked false.
        TriageCodesModelBuilder builder = new TriageCodesModelBuilder((char[]) null);
        builder.setTriageGroupName("");
        builder.setTriageCodeNumber("");
        builder.setTriageCodeDescription("");
        builder.setCoveredByApp("");
        builder.setChecked(false);
        builder.setTriageSubGroup("");
        while (jsonReader.p()) {
            String name = jsonReader.g();
            // A property whose value r() reports as 9 is consumed and skipped, leaving that
            // field's default in place.
            if (jsonReader.r() == 9) {
                jsonReader.m();
                continue;
            }
            name.hashCode();
            // If a name appears twice, its setter runs twice and the later value wins.
            if ("triageGroupName".equals(name)) {
                enr typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.c(String.class);
                    this.stringAdapter = typeAdapter;
                }
                builder.setTriageGroupName((String) typeAdapter.a(jsonReader));
                continue;
            }
            if ("triageCodeNumber".equals(name)) {
                enr typeAdapter2 = this.stringAdapter;
                if (typeAdapter2 == null) {
                    typeAdapter2 = this.gson.c(String.class);
                    this.stringAdapter = typeAdapter2;
                }
                builder.setTriageCodeNumber((String) typeAdapter2.a(jsonReader));
                continue;
            }
            if ("triageCodeDescription".equals(name)) {
                enr typeAdapter3 = this.stringAdapter;
                if (typeAdapter3 == null) {
                    typeAdapter3 = this.gson.c(String.class);
                    this.stringAdapter = typeAdapter3;
                }
                builder.setTriageCodeDescription((String) typeAdapter3.a(jsonReader));
                continue;
            }
            if ("coveredByApp".equals(name)) {
                enr typeAdapter4 = this.stringAdapter;
                if (typeAdapter4 == null) {
                    typeAdapter4 = this.gson.c(String.class);
                    this.stringAdapter = typeAdapter4;
                }
                builder.setCoveredByApp((String) typeAdapter4.a(jsonReader));
                continue;
            }
            if ("checked".equals(name)) {
                enr typeAdapter5 = this.booleanAdapter;
                if (typeAdapter5 == null) {
                    typeAdapter5 = this.gson.c(Boolean.class);
                    this.booleanAdapter = typeAdapter5;
                }
                builder.setChecked((Boolean) typeAdapter5.a(jsonReader));
                continue;
            }
            if ("triageSubGroup".equals(name)) {
                enr typeAdapter6 = this.stringAdapter;
                if (typeAdapter6 == null) {
                    typeAdapter6 = this.gson.c(String.class);
                    this.stringAdapter = typeAdapter6;
                }
                builder.setTriageSubGroup((String) typeAdapter6.a(jsonReader));
                continue;
            }
            // Unrecognised names have their value skipped by o(), so extra properties do not stop
            // the read.
            jsonReader.o();
        }
        jsonReader.l();
        return builder.build();
    }

    @Override
    public final void b(erg jsonWriter, java.lang.Object obj) throws IOException {
        TriageCodesModel model = (TriageCodesModel) obj;
        if (model == null) {
            jsonWriter.f();
            return;
        }
        // b() and d() bracket the six properties. They are written under the same names that a()
        // recognises, so output from this method can be fed back into a().
        jsonWriter.b();
        jsonWriter.e("triageGroupName");
        enr typeAdapter = this.stringAdapter;
        if (typeAdapter == null) {
            typeAdapter = this.gson.c(String.class);
            this.stringAdapter = typeAdapter;
        }
        typeAdapter.b(jsonWriter, model.triageGroupName);
        jsonWriter.e("triageCodeNumber");
        enr typeAdapter2 = this.stringAdapter;
        if (typeAdapter2 == null) {
            typeAdapter2 = this.gson.c(String.class);
            this.stringAdapter = typeAdapter2;
        }
        typeAdapter2.b(jsonWriter, model.triageCodeNumber);
        jsonWriter.e("triageCodeDescription");
        enr typeAdapter3 = this.stringAdapter;
        if (typeAdapter3 == null) {
            typeAdapter3 = this.gson.c(String.class);
            this.stringAdapter = typeAdapter3;
        }
        typeAdapter3.b(jsonWriter, model.triageCodeDescription);
        jsonWriter.e("coveredByApp");
        enr typeAdapter4 = this.stringAdapter;
        if (typeAdapter4 == null) {
            typeAdapter4 = this.gson.c(String.class);
            this.stringAdapter = typeAdapter4;
        }
        typeAdapter4.b(jsonWriter, model.coveredByApp);
        jsonWriter.e("checked");
        enr typeAdapter5 = this.booleanAdapter;
        if (typeAdapter5 == null) {
            typeAdapter5 = this.gson.c(Boolean.class);
            this.booleanAdapter = typeAdapter5;
        }
        // checked is boxed to go through the Boolean delegate.
        typeAdapter5.b(jsonWriter, model.checked);
        jsonWriter.e("triageSubGroup");
        enr typeAdapter6 = this.stringAdapter;
        if (typeAdapter6 == null) {
            typeAdapter6 = this.gson.c(String.class);
            this.stringAdapter = typeAdapter6;
        }
        typeAdapter6.b(jsonWriter, model.triageSubGroup);
        jsonWriter.d();
    }

    @Override
    public final java.lang.String toString() {
        return "TypeAdapter(TriageCodesModel)";
    }
}
