package com.google.android.apps.diagnosticstool.chambertest;

import unnamed.FieldKind;
import unnamed.MapEntry;

/**
 * Typed STRING-to-FLOAT entry template that AutoCameraProto$MlDetail passes to newMessageInfo for
 * image_prediction_scores.
 */
final class AutoCameraProto$MlDetail$ImagePredictionScoresDefaultEntryHolder {
  static final MapEntry<
      String, Float> defaultEntry =
          new MapEntry<>(
              FieldKind.STRING, "",
              FieldKind.FLOAT, 0F);

  private AutoCameraProto$MlDetail$ImagePredictionScoresDefaultEntryHolder() {}
}
