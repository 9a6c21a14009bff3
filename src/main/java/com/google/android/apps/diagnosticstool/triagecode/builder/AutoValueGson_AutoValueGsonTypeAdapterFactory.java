package com.google.android.apps.diagnosticstool.triagecode.builder;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import unnamed.AutoValue_TriageCodesModel;
import unnamed.TriageCodesModel;

/**
 * The Gson adapter factory of the triage code table: TriageCodesModel (an abstract value type) and
 * its subclasses are read and written by AutoValue_TriageCodesModel.GsonTypeAdapter.
 */
public final class AutoValueGson_AutoValueGsonTypeAdapterFactory implements TypeAdapterFactory {
    public AutoValueGson_AutoValueGsonTypeAdapterFactory() {}

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (TriageCodesModel.class.isAssignableFrom(type.getRawType())) {
            return (TypeAdapter<T>) new AutoValue_TriageCodesModel.GsonTypeAdapter(gson);
        }
        // Null lets Gson try its other factories for every other type.
        return null;
    }
}
