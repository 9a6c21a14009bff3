/*
 * Gson factory that hands out adapters for two types, BoxQualityControlMask and
 * CompensateParameters, and each adapter is built with the Gson instance that asked for it. Any
 * other type gets null, which tells Gson to move on to its next registered factory.
 */
package com.google.android.apps.diagnosticstool.chambertest.calibration.acoustics;

import unnamed.BoxQualityControlMask;
import unnamed.BoxQualityControlMaskTypeAdapter;
import unnamed.CompensateParameters;
import unnamed.CompensateParametersTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class AutoValueGson_AutoValueGsonTypeAdapterFactory extends AutoValueGsonTypeAdapterFactory {
    public AutoValueGson_AutoValueGsonTypeAdapterFactory() {
    }

    /** The same factory; the argument is the class-merge kind some callers pass (always 0). */
    public AutoValueGson_AutoValueGsonTypeAdapterFactory(int kind) {
        this();
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Matching uses isAssignableFrom on the raw type, so a subclass also gets the adapter, and
        // generic arguments play no part in the choice.
        if (BoxQualityControlMask.class.isAssignableFrom(type.getRawType())) {
            return (TypeAdapter<T>) new BoxQualityControlMaskTypeAdapter(gson);
        }
        if (CompensateParameters.class.isAssignableFrom(type.getRawType())) {
            Gson gson2 = CompensateParameters.gson;
            return (TypeAdapter<T>) new CompensateParametersTypeAdapter(gson);
        }
        return null;
    }
}
