package com.google.android.apps.diagnosticstool.chambertest.checker.audio.audioanalysis.data;

import unnamed.Gson;
import unnamed.SensorQualityMask;
import unnamed.SensorQualityMaskTypeAdapter;
import unnamed.TypeAdapter;
import unnamed.TypeToken;

final class AutoValueGson_AutoValueGsonTypeAdapterFactory extends AutoValueGsonTypeAdapterFactory {
    public AutoValueGson_AutoValueGsonTypeAdapterFactory() {
    }

    /**
     * Only SensorQualityMask and its subclasses get an adapter here.
     */
    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (SensorQualityMask.class.isAssignableFrom(type.rawType)) {
            return (TypeAdapter<T>) new SensorQualityMaskTypeAdapter(gson);
        }
        // Null makes Gson try other factories for every other type.
        return null;
    }
}
