package com.google.android.apps.diagnosticstool.chambertest.checker.audio.audioanalysis;

import unnamed.AnalysisRecord;
import unnamed.AnalysisReport;
import unnamed.AnalysisSettings;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import unnamed.MeasurementRecord;
import unnamed.MeasurementSummary;
import com.google.gson.reflect.TypeToken;

final class AutoValueGson_AutoValueGsonTypeAdapterFactory extends AutoValueGsonTypeAdapterFactory {
  @Override
  public final TypeAdapter create(Gson gson, TypeToken type) {
    Class rawType = type.getRawType();
    // isAssignableFrom also matches subclasses, so a subclass of any listed type receives that
    // type's adapter.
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
    // Returning null declines the type so the codec can try other factories.
    return null;
  }
}
