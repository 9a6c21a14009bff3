/*
 * Gson factory that serves SensorQualityMask and its subtypes, creating the adapter with the
 * requesting Gson; for every other type it returns null, so Gson keeps searching its other
 * factories.
 */
package com.google.android.apps.diagnosticstool.chambertest.checker.audio.audioanalysis.data;

import com.google.gson.Gson;
import unnamed.SensorQualityMask;
import unnamed.SensorQualityMaskTypeAdapter;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

final class AutoValueGson_AutoValueGsonTypeAdapterFactory extends AutoValueGsonTypeAdapterFactory {
    public AutoValueGson_AutoValueGsonTypeAdapterFactory() {
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (SensorQualityMask.class.isAssignableFrom(type.getRawType())) {
            return (TypeAdapter<T>) new SensorQualityMaskTypeAdapter(gson);
        }
        return null;
    }
}
