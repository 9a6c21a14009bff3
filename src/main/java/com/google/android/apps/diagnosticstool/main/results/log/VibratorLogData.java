/*
 * Log record for one vibrator test, holding a component id, the test type, a title and three
 * protobuf messages: vibration data, config and result. Instances come from the generated builder.
 * The nested adapters turn each message into Parcel bytes and back with Checks.write and
 * Checks.parseFrom, so the Parcelable form can carry message types that are not Parcelable
 * themselves. For each message type, fromParcel must read exactly what toParcel wrote, in the same
 * order as the other fields.
 */
package com.google.android.apps.diagnosticstool.main.results.log;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto;

import android.os.Parcelable;

import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto.VibrationData;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto.VibratorConfig;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto.VibratorResult;

import unnamed.AutoTestType;
import unnamed.TestType;
import android.os.Parcel;
import unnamed.Checks;
import com.google.protobuf.ExtensionRegistryLite;

public abstract class VibratorLogData implements ResultLogData, Parcelable {

  @Override
  public abstract String getComponentId();

  @Override
  public abstract TestType getExecutionName();

  public abstract String getTitle();

  public abstract AutoVibratorProto.VibrationData getVibrationData();

  public abstract AutoVibratorProto.VibratorConfig getVibratorConfig();

  public abstract AutoVibratorProto.VibratorResult getVibratorResult();

  /**
   * Unlike a builder with preset values, this one starts empty, so every property has to be set
   * before build() or building fails.
   */
  public static VibratorLogData.Builder builder() {
    return new $AutoValue_VibratorLogData.Builder();
  }

 public abstract static class Builder {

   public abstract VibratorLogData.Builder setComponentId(String componentId);

   public abstract VibratorLogData.Builder setExecutionName(TestType executionName);

   public abstract VibratorLogData.Builder setTitle(String title);

   public abstract VibratorLogData.Builder setVibrationData(AutoVibratorProto.VibrationData vibrationData);

   public abstract VibratorLogData.Builder setVibratorConfig(AutoVibratorProto.VibratorConfig vibratorConfig);

   public abstract VibratorLogData.Builder setVibratorResult(AutoVibratorProto.VibratorResult vibratorResult);

   public abstract VibratorLogData build();
 }

 public static class VibrationDataAdapter {

   public VibrationDataAdapter() {
   }

   public AutoVibratorProto.VibrationData fromParcel(Parcel input) {
     // Parses with the default instance as the prototype for the message type and an empty
     // extension registry, so no extensions are recognised. The cast narrows what parseFrom
     // returns to VibrationData.
     return (AutoVibratorProto.VibrationData) Checks.parseFrom(input,
         AutoVibratorProto.VibrationData.getDefaultInstance(),
         ExtensionRegistryLite.getEmptyRegistry());
   }

   public void toParcel(AutoVibratorProto.VibrationData message, Parcel target) {
     // Writes the message in the form fromParcel above reads back, so the two must change
     // together.
     Checks.write(target, message);
   }
 }

 public static class VibratorConfigAdapter {

   public VibratorConfigAdapter() {
   }

   public AutoVibratorProto.VibratorConfig fromParcel(Parcel input) {
     // Same scheme as the VibrationData adapter; the default instance passed here decides that a
     // VibratorConfig is parsed.
     return (AutoVibratorProto.VibratorConfig) Checks.parseFrom(input,
         AutoVibratorProto.VibratorConfig.getDefaultInstance(),
         ExtensionRegistryLite.getEmptyRegistry());
   }

   public void toParcel(AutoVibratorProto.VibratorConfig message, Parcel target) {
     Checks.write(target, message);
   }
 }

 public static class VibratorResultAdapter {

   public VibratorResultAdapter() {
   }

   public AutoVibratorProto.VibratorResult fromParcel(Parcel input) {
     // Parses a VibratorResult the same way; a mismatch between the prototype and what toParcel
     // wrote would misread the parcel.
     return (AutoVibratorProto.VibratorResult) Checks.parseFrom(input,
         AutoVibratorProto.VibratorResult.getDefaultInstance(),
         ExtensionRegistryLite.getEmptyRegistry());
   }

   public void toParcel(AutoVibratorProto.VibratorResult message, Parcel target) {
     Checks.write(target, message);
   }
 }
}
