/*
 * Fixed set of four triggers, each pairing an integer code, a boolean flag and a trigger name
 * string.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;

public enum BgeTrigger
{
  DELETION(44, false, "triggerBgeDeletion"),
  CALIBRATION(16, false, "triggerBgeCalibration"),
  CONTAMINATION_DETECTION(45, true, "triggerContaminationDetection"),
  SPECIFIC_BIN_CALIBRATION_TEST(90, true, "binCalibrationTest");
  
  public final int code;
  
  /**
   * True for CONTAMINATION_DETECTION and SPECIFIC_BIN_CALIBRATION_TEST, and false for DELETION and
   * CALIBRATION.
   */
  public final boolean flagged;
  
  static {
    EnumEntriesKt.enumEntries(values());
  }
  
  BgeTrigger(int paramInt1, boolean paramBoolean, String paramString1) {
    this.code = paramInt1;
    this.flagged = paramBoolean;
    this.triggerName = paramString1;
  }
  
  public final String triggerName;
}
