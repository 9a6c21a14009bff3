/*
 * Abstract base that marks a Gson TypeAdapterFactory and adds no behavior of its own.
 */
package com.google.android.apps.diagnosticstool.chambertest.calibration.acoustics;

import com.google.gson.TypeAdapterFactory;

abstract class AutoValueGsonTypeAdapterFactory implements TypeAdapterFactory {
    public AutoValueGsonTypeAdapterFactory() {
    }
}
