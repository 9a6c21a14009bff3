/*
 * Runs a touch calibration by writing the given parameter string to a fixed sysfs file, then
 * reading that same file back and returning its contents. Each step catches IOException,
 * NullPointerException and other RuntimeExceptions, logs them and records the matching
 * CalibrationError, so those exceptions do not reach the caller. The read is attempted only when
 * the write raised none of them.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;

import java.util.stream.Collectors;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/** A util class to run the background touch calibration. */
public final class BackgroundTouchUtil {
  private static final GoogleLogger LOGGER =
      GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/common/backgroundtouch/BackgroundTouchUtil");

  /**
   * The result is either the text read back from the file or the name of a CalibrationError
   * constant, such as "IO_EXCEPTION".
   */
  public static String calibrate(String parameter) {
    // UNKNOWN here means no failure has been recorded yet; the read below runs only while the
    // value is still UNKNOWN.
    CalibrationError testResult = CalibrationError.UNKNOWN;
    // The try-with-resources block closes the writer, which pushes the parameter into the file
    // before the read starts; a failure while closing is handled by the same catch blocks.
    try (FileWriter fileWriter =
        new FileWriter("/sys/devices/virtual/goog_touch_interface/gti.0/interactive_calibrate")) {
      fileWriter.write(parameter);
    } catch (IOException e) {
      testResult = CalibrationError.IO_EXCEPTION;
      LOGGER.atSevere().withCause(e)
                  .withInjectedLogSite(
                      "com/google/android/apps/diagnosticstool/common/backgroundtouch/BackgroundTouchUtil",
                      "writeFile",
                      25,
                      "BackgroundTouchUtil.java")
          .log("IOException:%s", e);
    } catch (NullPointerException e) {
      // NullPointerException must be caught before RuntimeException, because Java requires the
      // more specific type first. For example, a null parameter makes write throw here, and the
      // method returns "NULL_POINT_EXCEPTION".
      testResult = CalibrationError.NULL_POINT_EXCEPTION;
      LOGGER.atSevere().withCause(e)
                  .withInjectedLogSite(
                      "com/google/android/apps/diagnosticstool/common/backgroundtouch/BackgroundTouchUtil",
                      "writeFile",
                      28,
                      "BackgroundTouchUtil.java")
          .log("NullPointerException:%s", e);
    } catch (RuntimeException e) {
      testResult = CalibrationError.RUNTIME_EXCEPTION;
      LOGGER.atSevere().withCause(e)
                  .withInjectedLogSite(
                      "com/google/android/apps/diagnosticstool/common/backgroundtouch/BackgroundTouchUtil",
                      "writeFile",
                      31,
                      "BackgroundTouchUtil.java")
          .log("Exception:%s", e);
    }

    // After a failed write the file is not read; the error name recorded above is returned
    // instead.
    if (testResult.equals(CalibrationError.UNKNOWN)) {
      try {
        // The lines are joined with no separator, so a reply of "a" and "b" on two lines comes
        // back as "ab".
        String result =
            (String)
                (
                        new BufferedReader(
                            new FileReader(
                                "/sys/devices/virtual/goog_touch_interface/gti.0/interactive_calibrate"))).lines()
                    .collect(Collectors.joining());
        LOGGER.atSevere()
                    .withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/common/backgroundtouch/BackgroundTouchUtil",
                        "getTestResult",
                        44,
                        "BackgroundTouchUtil.java")
            .log("Background touch returns result: %s for %s parameter", result, parameter);
        // The success path returns the raw text; the final return below is reached only after a
        // caught failure.
        return result;
      } catch (IOException e) {
        // A failure while reading replaces UNKNOWN, so the method returns the name of the read
        // error instead of file text.
        testResult = CalibrationError.IO_EXCEPTION;
        LOGGER.atSevere().withCause(e)
                    .withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/common/backgroundtouch/BackgroundTouchUtil",
                        "getTestResult",
                        48,
                        "BackgroundTouchUtil.java")
            .log("IOException:%s", e);
      } catch (NullPointerException e) {
        testResult = CalibrationError.NULL_POINT_EXCEPTION;
        LOGGER.atSevere().withCause(e)
                    .withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/common/backgroundtouch/BackgroundTouchUtil",
                        "getTestResult",
                        51,
                        "BackgroundTouchUtil.java")
            .log("NullPointerException:%s", e);
      } catch (RuntimeException e) {
        testResult = CalibrationError.RUNTIME_EXCEPTION;
        LOGGER.atSevere().withCause(e)
                    .withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/common/backgroundtouch/BackgroundTouchUtil",
                        "getTestResult",
                        54,
                        "BackgroundTouchUtil.java")
            .log("Exception:%s", e);
      }
    }
    // toString gives the constant's name, for example "RUNTIME_EXCEPTION".
    return testResult.toString();
  }
}
