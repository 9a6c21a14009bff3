package com.google.android.apps.diagnosticstool.chambertest;

import unnamed.eui;
import unnamed.evv;

final class AutoDisplayProto$DisplayPredictionDetail$ImagePredictionScoresDefaultEntryHolder {
    /**
     * Key and value types with their defaults for score map entries. dynamicMethod passes this
     * right after the map field's name.
     */
    static final eui<String, Float> defaultEntry = new eui<>(evv.STRING, "", evv.FLOAT, Float.valueOf(0.0f));

    private AutoDisplayProto$DisplayPredictionDetail$ImagePredictionScoresDefaultEntryHolder() {
    }
}
