/*
 * Holds the six required values of one vibrator log entry (a TestType, a component id, a title and
 * three AutoVibratorProto messages) and rejects null for each one at construction. It gives value
 * equality, a hash code and a readable string over all six. The nested Builder collects the same
 * six values through chained setters. Its build() checks that every value was set, then passes
 * them in constructor parameter order to AutoValue_VibratorLogData.
 */
package com.google.android.apps.diagnosticstool.main.results.log;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto;

import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto.VibrationData;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto.VibratorConfig;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto.VibratorResult;

import unnamed.ExecutionName;
import unnamed.TestType;

abstract class $AutoValue_VibratorLogData extends VibratorLogData {

  private final TestType executionName;

  private final String componentId;

  private final String title;

  private final AutoVibratorProto.VibratorConfig vibratorConfig;

  private final AutoVibratorProto.VibratorResult vibratorResult;

  private final AutoVibratorProto.VibrationData vibrationData;

  public $AutoValue_VibratorLogData(
      TestType executionName,
      String componentId,
      String title,
      AutoVibratorProto.VibratorConfig vibratorConfig,
      AutoVibratorProto.VibratorResult vibratorResult,
      AutoVibratorProto.VibrationData vibrationData) {
    // Arguments are checked in declaration order, so the NullPointerException names the first null
    // one; fields already assigned don't matter because the half-built object is never returned.
    if (executionName == null) {
      throw new NullPointerException("Null executionName");
    }
    this.executionName = executionName;
    if (componentId == null) {
      throw new NullPointerException("Null componentId");
    }
    this.componentId = componentId;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (vibratorConfig == null) {
      throw new NullPointerException("Null vibratorConfig");
    }
    this.vibratorConfig = vibratorConfig;
    if (vibratorResult == null) {
      throw new NullPointerException("Null vibratorResult");
    }
    this.vibratorResult = vibratorResult;
    if (vibrationData == null) {
      throw new NullPointerException("Null vibrationData");
    }
    this.vibrationData = vibrationData;
  }

  @Override
  public boolean equals(Object o) {
    // The identity check is a shortcut; the field comparisons below would give the same answer for
    // the same object.
    if (o == this) {
      return true;
    }
    // Any VibratorLogData is accepted, and it is read through its getters, so another
    // implementation with equal getter values counts as equal. The first mismatch ends the
    // comparison.
    if (o instanceof VibratorLogData) {
      VibratorLogData that = (VibratorLogData) o;
      return (this.executionName.equals(that.getExecutionName()))
           && (this.componentId.equals(that.getComponentId()))
           && (this.title.equals(that.getTitle()))
           && (this.vibratorConfig.equals(that.getVibratorConfig()))
           && (this.vibratorResult.equals(that.getVibratorResult()))
           && (this.vibrationData.equals(that.getVibrationData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash, so field order
    // changes the result and int overflow wraps silently. For example, if executionName hashes to
    // 5, the first step gives 1000003 ^ 5 = 1000006. The same six fields are used as in equals, so
    // equal objects hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.executionName.hashCode();
    h$ *= 1000003;
    h$ ^= this.componentId.hashCode();
    h$ *= 1000003;
    h$ ^= this.title.hashCode();
    h$ *= 1000003;
    h$ ^= this.vibratorConfig.hashCode();
    h$ *= 1000003;
    h$ ^= this.vibratorResult.hashCode();
    h$ *= 1000003;
    h$ ^= this.vibrationData.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    // Fields print in declaration order, and each proto message prints through its own toString.
    return "VibratorLogData{"
         + "executionName=" + executionName + ", "
         + "componentId=" + componentId + ", "
         + "title=" + title + ", "
         + "vibratorConfig=" + vibratorConfig + ", "
         + "vibratorResult=" + vibratorResult + ", "
         + "vibrationData=" + vibrationData
        + "}";
  }

  @Override
  public String getComponentId() {
    return componentId;
  }

  @Override
  public TestType getExecutionName() {
    return executionName;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public AutoVibratorProto.VibrationData getVibrationData() {
    return vibrationData;
  }

  @Override
  public AutoVibratorProto.VibratorConfig getVibratorConfig() {
    return vibratorConfig;
  }

  @Override
  public AutoVibratorProto.VibratorResult getVibratorResult() {
    return vibratorResult;
  }


 /**
  * All fields start as null, and the setters refuse null, so a null field here can only mean its
  * setter was never called.
  */
 static class Builder extends VibratorLogData.Builder {
   private String componentId;
   private String title;
   private AutoVibratorProto.VibratorConfig vibratorConfig;
   private AutoVibratorProto.VibratorResult vibratorResult;
   private AutoVibratorProto.VibrationData vibrationData;
   private TestType executionName;

   public Builder() {
   }

   @Override
   public VibratorLogData build() {
     // Every unset property is gathered before anything is thrown, so one exception lists them
     // all. If only title and vibrationData are unset, the message reads "Missing required
     // properties: title vibrationData"; the leading space on each name supplies the separator.
     String missing = "";
     if (this.executionName == null) {
       missing += " executionName";
     }
     if (this.componentId == null) {
       missing += " componentId";
     }
     if (this.title == null) {
       missing += " title";
     }
     if (this.vibratorConfig == null) {
       missing += " vibratorConfig";
     }
     if (this.vibratorResult == null) {
       missing += " vibratorResult";
     }
     if (this.vibrationData == null) {
       missing += " vibrationData";
     }
     if (!missing.isEmpty()) {
       throw new IllegalStateException("Missing required properties:" + missing);
     }
     // These arguments follow the constructor's parameter order, not the order of the builder's
     // fields.
     return new AutoValue_VibratorLogData(
         this.executionName,
         this.componentId,
         this.title,
         this.vibratorConfig,
         this.vibratorResult,
         this.vibrationData);
   }

   @Override
   public VibratorLogData.Builder setComponentId(String componentId) {
     // A null argument fails here, at once, rather than at build(). Calling a setter again
     // overwrites the earlier value, and returning this lets the calls chain.
     if (componentId == null) {
       throw new NullPointerException("Null componentId");
     }
     this.componentId = componentId;
     return this;
   }

   @Override
   public VibratorLogData.Builder setExecutionName(TestType executionName) {
     if (executionName == null) {
       throw new NullPointerException("Null executionName");
     }
     this.executionName = executionName;
     return this;
   }

   @Override
   public VibratorLogData.Builder setTitle(String title) {
     if (title == null) {
       throw new NullPointerException("Null title");
     }
     this.title = title;
     return this;
   }

   @Override
   public VibratorLogData.Builder setVibrationData(AutoVibratorProto.VibrationData vibrationData) {
     if (vibrationData == null) {
       throw new NullPointerException("Null vibrationData");
     }
     this.vibrationData = vibrationData;
     return this;
   }

   @Override
   public VibratorLogData.Builder setVibratorConfig(
       AutoVibratorProto.VibratorConfig vibratorConfig) {
     if (vibratorConfig == null) {
       throw new NullPointerException("Null vibratorConfig");
     }
     this.vibratorConfig = vibratorConfig;
     return this;
   }

   @Override
   public VibratorLogData.Builder setVibratorResult(
       AutoVibratorProto.VibratorResult vibratorResult) {
     if (vibratorResult == null) {
       throw new NullPointerException("Null vibratorResult");
     }
     this.vibratorResult = vibratorResult;
     return this;
   }
 }
}
