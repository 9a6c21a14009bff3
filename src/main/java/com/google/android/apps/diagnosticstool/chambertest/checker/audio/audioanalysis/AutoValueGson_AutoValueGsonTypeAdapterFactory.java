/*
 * Picks a JSON adapter for a requested type by testing its raw class against five record types in
 * a fixed order. On a match it returns that class's own typeAdapter built with the given codec;
 * otherwise it returns null.
 */
package com.google.android.apps.diagnosticstool.chambertest.checker.audio.audioanalysis;

import unnamed.AnalysisRecord;
import unnamed.AnalysisReport;
import unnamed.AnalysisSettings;
import unnamed.JsonCodec;
import unnamed.JsonTypeAdapter;
import unnamed.MeasurementRecord;
import unnamed.MeasurementSummary;
import unnamed.TypeDescriptor;

final class AutoValueGson_AutoValueGsonTypeAdapterFactory extends AutoValueGsonTypeAdapterFactory {
  @Override
  public final JsonTypeAdapter create(JsonCodec gson, TypeDescriptor type) {
    // Matching uses only the raw class, so generic type arguments play no part in the choice.
    Class rawType = type.rawType;
    // isAssignableFrom also accepts subclasses of each listed type, so a class extending more than
    // one of them gets the first match in this order.
    if (AnalysisRecord.class.isAssignableFrom(rawType)) {
      return AnalysisRecord.typeAdapter(gson);
    }
    if (AnalysisSettings.class.isAssignableFrom(rawType)) {
      return AnalysisSettings.typeAdapter(gson);
    }
    if (AnalysisReport.class.isAssignableFrom(rawType)) {
      return AnalysisReport.typeAdapter(gson);
    }
    if (MeasurementRecord.class.isAssignableFrom(rawType)) {
      return MeasurementRecord.typeAdapter(gson);
    }
    if (MeasurementSummary.class.isAssignableFrom(rawType)) {
      return MeasurementSummary.typeAdapter(gson);
    }
    return null;
  }
}
