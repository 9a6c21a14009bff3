/*
 * Concrete Parcelable form of ImagePredictionLogData. The constructor passes all seven values to
 * the generated parent, writeToParcel flattens them into a Parcel, and CREATOR reads them back in
 * the same order. The SummaryResult proto travels both ways through one static
 * SummaryResultAdapter.
 */
package com.google.android.apps.diagnosticstool.main.results.log;

import com.google.android.apps.diagnosticstool.chambertest.AutoCameraProto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.diagnosticstool.chambertest.AutoCameraProto.SummaryResult;

import unnamed.TestType;
import com.google.common.collect.ImmutableList;

final class AutoValue_ImagePredictionLogData extends $AutoValue_ImagePredictionLogData {
  /**
   * A single static instance, so writeToParcel here and createFromParcel in the creator, which has
   * no instance, use the same adapter.
   */
  static final ImagePredictionLogData.SummaryResultAdapter SUMMARY_RESULT_ADAPTER = new ImagePredictionLogData.SummaryResultAdapter();

  public static final Parcelable.Creator<AutoValue_ImagePredictionLogData> CREATOR =
      new AutoValue_ImagePredictionLogData$1();

  public AutoValue_ImagePredictionLogData(
      TestType executionName,
      String componentId,
      String title,
      String fileFullPath,
      ImmutableList<String> predictionTypeList,
      String result,
      AutoCameraProto.SummaryResult summaryResult) {
    super(executionName, componentId, title, fileFullPath, predictionTypeList, result, summaryResult);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Each write is matched one-for-one by a read in the creator. Reordering or adding a field
    // here without the same change there misaligns every value read after it.
    dest.writeParcelable(getExecutionName(), flags);
    dest.writeString(getComponentId());
    dest.writeString(getTitle());
    dest.writeString(getFileFullPath());
    dest.writeList(getPredictionTypeList());
    dest.writeString(getResult());
    SUMMARY_RESULT_ADAPTER.toParcel(getSummaryResult(), dest);
  }
}
