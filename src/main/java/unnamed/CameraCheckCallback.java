/*
 * Routes the result and summary callbacks of a camera session to one of three checkers, chosen by
 * the mode given at construction: 0 is a flash checker, 1 is an auto camera checker, and any other
 * value is a display checker. The checker field is cast to match the mode, so a checker of the
 * wrong class throws ClassCastException on the first callback. For the auto camera checker,
 * onResult records a failed result and clears its running flag. onSummary instead either stops at
 * once in "screen area" capture mode, or filters its captured files and sets running.
 * collectSensorResults adds rainbow-sensor and laser-autofocus results, but only for the rear
 * camera and only where the feature flags allow.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;
import java.util.stream.IntStream;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class CameraCheckCallback implements ResultListener {
  /**
   * Selects both the cast and the branch in each callback; every value other than 0 or 1 takes the
   * display checker path.
   */
  private final int mode;
  final ElapsedTimer checker;

  public CameraCheckCallback(ElapsedTimer checker, int checkerType) {
    this.mode = checkerType;
    this.checker = checker;
  }

  /**
   * In mode 1 every call records a "fail" result and calls onResultsUpdated. Mode 0 ignores all
   * three arguments.
   */
  @Override
  public void onResult(String error, Map sensorResults, String errorMessage) {
    switch (this.mode) {
      case 0:
        ((CameraFlashChecker) checker).reportResult();
        break;
      case 1:
        {
          // Sensor results are appended to rawResults before the failed result, so they come first
          // in that list.
          if (!sensorResults.isEmpty()) {
            ((CameraAutoChecker) checker).rawResults.addAll(collectSensorResults(sensorResults));
          }

          List<String> crashes;
          // TextUtils.isEmpty treats null and "" alike, so neither produces a crash code list.
          if (TextUtils.isEmpty(error)) {
            crashes = null;
          } else {
            // For example, error "x" gives crashes ["x"], and the error codes then come from
            // buildErrorCodes("crashes", ["x"]).
            crashes = Arrays.asList(new String[] {error});
          }
          CameraAutoChecker cameraAutoChecker = (CameraAutoChecker) checker;
          TestType cameraType = cameraAutoChecker.cameraType;
          DiagnosticResultBuilder resultBuilder = DiagnosticResult.builder();
          resultBuilder.setTestType(cameraType.value);
          resultBuilder.setStatus("fail");
          resultBuilder.setErrorMessage(errorMessage);
          DiagnosticResult failedResult;
          // crashes is either null or holds one element, so this branch is taken exactly when
          // error is non-empty.
          if (crashes != null && !crashes.isEmpty()) {
            resultBuilder.setErrorCodes(cameraAutoChecker.buildErrorCodes("crashes", crashes));
            failedResult = resultBuilder.build();
          } else {
            // Error codes are taken from the test items whose index passes the filter.
            IntStream indexes =
                IntStream.range(0, cameraAutoChecker.cameraList.size())
                    .filter(new IndexPredicate(checker, 1));
            // The items at the selected indexes are mapped by ItemMapper kind 3 and collected in
            // index order.
            resultBuilder.setErrorCodes(
                (ImmutableList)
                    indexes
                        .mapToObj(cameraAutoChecker.cameraList::get)
                        .map(new ItemMapper(3))
                        .collect(ImmutableList.toImmutableList()));
            failedResult = resultBuilder.build();
          }
          cameraAutoChecker.rawResults.add(failedResult);
          // running is cleared before the listener is notified, so a listener that reads it
          // synchronously sees false.
          cameraAutoChecker.running.set(false);
          // The update carries an empty list; the results themselves stay in rawResults.
          cameraAutoChecker.listener.onResultsUpdated(ImmutableList.of());
        }

        break;
      default:
        ((DisplayAutoChecker) checker).resultListener.onResultsUpdated(ImmutableList.of());

        break;
    }
  }

  @Override
  public void onSummary(Map sensorResults) {
    switch (this.mode) {
      case 0:
        ((CameraFlashChecker) checker).resultListener.onResultsAvailable(ImmutableList.of());

        break;
      case 1:
        {
          CameraAutoChecker cameraAutoChecker = (CameraAutoChecker) checker;

          // Objects.equals tolerates a null captureMode, which then falls through to the filtering
          // path.
          if (Objects.equals(cameraAutoChecker.captureMode, "screen area")) {
            // In screen area mode, both the sensor results and the file filtering are skipped.
            cameraAutoChecker.running.set(false);
            cameraAutoChecker.listener.onResultsAvailable(ImmutableList.of());

            break;
          }

          if (!sensorResults.isEmpty()) {
            // Here sensor results go into resultList, whereas onResult appends them to rawResults.
            cameraAutoChecker.resultList.addAll(collectSensorResults(sensorResults));
          }

          ImmutableMap.Builder filteredCameraFilesBuilder = new ImmutableMap.Builder();
          // Matches file names ending in "_0" to "_2" followed by ".jpg".
          String regex = String.format(".+_[0-%d]\\%s", Integer.valueOf(2), ".jpg");
          // Each entry is handed to EntryConsumer kind 4 together with the pattern and the
          // builder; cameraFiles then becomes whatever that builder collected.
          cameraAutoChecker.cameraFiles.entrySet().forEach(new EntryConsumer(regex, filteredCameraFilesBuilder, 4));

          // The map is replaced rather than changed in place, so anyone holding the old map still
          // sees every file.
          cameraAutoChecker.cameraFiles = filteredCameraFilesBuilder.build();
          // Unlike onResult, the summary path leaves running set to true.
          cameraAutoChecker.running.set(true);
          cameraAutoChecker.listener.onResultsAvailable(ImmutableList.of());
          break;
        }

      default:
        ((DisplayAutoChecker) checker).resultListener.onResultsAvailable(ImmutableList.of());

        break;
    }
  }

  /**
   * Returns an empty list for any camera other than the rear one; otherwise it returns at most two
   * results, rainbow first and then laser autofocus, each gated by its own feature flag.
   */
  private ImmutableList collectSensorResults(Map sensorResults) {
    ImmutableList.Builder builder = new ImmutableList.Builder();

    // Sensor results are only reported for the rear camera.
    if (!((CameraAutoChecker) checker).cameraType.equals(TestType.AUTO_REAR_CAMERA)) {
      return builder.build();
    }

    if (FeatureFlags.isSupported("support_rainbow_sensor")) {
      String rainbowSensorResult =
          (String) sensorResults.getOrDefault("rainbow_sensor", "not_ready");
      DiagnosticResultBuilder rainbowResultBuilder = DiagnosticResult.builder();
      rainbowResultBuilder.setTestType(TestType.AUTO_RAINBOW_SENSOR.value);
      rainbowResultBuilder.setStatus(rainbowSensorResult);
      ImmutableList rainbowErrorCodes =
          rainbowSensorResult.equals("fail") ? ImmutableList.of("T099") : ImmutableList.of();
      rainbowResultBuilder.setErrorCodes(rainbowErrorCodes);

      builder.add(rainbowResultBuilder.build());
    }

    if (FeatureFlags.isSupported("support_laser_detection_autofocus")) {
      String ldafSensorResult =
          (String) sensorResults.getOrDefault("laser_detection_autofocus", "not_ready");
      DiagnosticResultBuilder ldafResultBuilder = DiagnosticResult.builder();
      ldafResultBuilder.setTestType(TestType.AUTO_LDAF.value);
      ldafResultBuilder.setStatus(ldafSensorResult);
      ImmutableList ldafErrorCodes =
          ldafSensorResult.equals("fail") ? ImmutableList.of("T108") : ImmutableList.of();
      ldafResultBuilder.setErrorCodes(ldafErrorCodes);

      builder.add(ldafResultBuilder.build());
    }

    return builder.build();
  }
}
