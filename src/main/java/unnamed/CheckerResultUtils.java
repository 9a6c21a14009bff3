/*
 * Helpers for checker screens: showing and returning a diagnostic result, reading fields of a
 * HardwareSpec, and running a sensor check. showDiagnosticResult reduces the two result strings to
 * pass, fail or not_ready and updates the result views. It then either returns the result at once
 * through finishWithResult or posts a task to the main thread after 500 ms. The HardwareSpec
 * readers pick values by key, including sensor_candidates, which may hold a single string or a
 * JSON array.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.android.apps.diagnosticstool.R;


public final class CheckerResultUtils {

  /**
   * Sets RESULT_OK with the result under the extra key diagnosticResult, then closes the activity
   * so the caller that started it for a result receives it.
   */
  public static void finishWithResult(Activity activity, DiagnosticResult diagnosticResult) {
    Intent intent = new Intent();
    intent.putExtra("diagnosticResult", diagnosticResult);
    activity.setResult(Activity.RESULT_OK, intent);
    activity.finish();
  }

  public static void showDiagnosticResult(final BaseCheckerActivity baseCheckerActivity,
          final DiagnosticResult diagnosticResult) {
    baseCheckerActivity.findViewById(R.id.result_scrollview).setVisibility(View.VISIBLE);
    // The result is not_ready only when both parts are not_ready, fail when either part is fail,
    // and pass otherwise. Example: primary pass with secondary not_ready gives pass; primary
    // not_ready with secondary fail gives fail.
    String primaryProblem = diagnosticResult.primaryResult;
    String secondaryProblem = diagnosticResult.secondaryResult;
    String result = "pass";
    if (TextUtils.equals(primaryProblem, "not_ready")
            && TextUtils.equals(secondaryProblem, "not_ready")) {
      result = "not_ready";
    } else if (TextUtils.equals(primaryProblem, "fail") ||
            TextUtils.equals(secondaryProblem, "fail")) {
      result = "fail";
    }

    BaseCheckerActivity.logger.atInfo().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/BaseCheckerActivity",
            "showDiagnosticResult",
            268,
            "BaseCheckerActivity.java")
            .log("%s %s %s Result:%s",
                    baseCheckerActivity.tag,
                    baseCheckerActivity.getCheckerName(),
                    baseCheckerActivity.itemName,
                    result);

    BaseCheckerActivity.logger.atInfo().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/BaseCheckerActivity",
            "showDiagnosticResult",
            270,
            "BaseCheckerActivity.java")
            .log("%s %s %s End of check", baseCheckerActivity.tag,
            baseCheckerActivity.getCheckerName(), baseCheckerActivity.itemName);
    TextView resultTextView = baseCheckerActivity.findViewById(R.id.title_room_temperature);
    TextView descriptionTextView = baseCheckerActivity.findViewById(R.id.description_room_temperature);
    if (TextUtils.equals(result, "pass")) {
      resultTextView.setText(R.string.checker_result_pass_inspection);
      descriptionTextView.setText(R.string.checker_description_pass_overall);
      baseCheckerActivity.findViewById(R.id.image_view_pass).setVisibility(View.VISIBLE);
    } else if (TextUtils.equals(result, "fail")) {
      if (FeatureFlags.isChamberMode()) {
        // In chamber mode the fail screen is hidden and the result is returned directly.
        baseCheckerActivity.findViewById(R.id.result_scrollview).setVisibility(View.INVISIBLE);
      } else {
        resultTextView.setText(R.string.checker_result_fail_inspection);
        descriptionTextView.setText(R.string.checker_description_fail_inspection);
        baseCheckerActivity.findViewById(R.id.image_view_fail).setVisibility(View.VISIBLE);
      }
    } else {
      resultTextView.setText(R.string.checker_result_not_ready_inspection);
      descriptionTextView.setText(R.string.checker_description_not_ready_inspection);
      baseCheckerActivity.findViewById(R.id.image_view_not_ready).setVisibility(View.VISIBLE);
    }
    // This is the same fail test as above. In chamber mode a failure returns at once with no
    // delay; every other outcome is shown first, and task 5 runs 500 ms later on the main looper.
    if (FeatureFlags.isChamberMode() && (TextUtils.equals(secondaryProblem, "fail")
            || TextUtils.equals(primaryProblem, "fail"))) {
      finishWithResult(baseCheckerActivity, diagnosticResult);
    } else {
      new Handler(Looper.getMainLooper()).postDelayed(new MainThreadTask(baseCheckerActivity, diagnosticResult, 5), 500L);
    }
  }

  /**
   * A value that is not a JsonArray, such as the single string set by
   * SensorUtils.createHardwareSpec, yields a one-element list. An array is copied and each element
   * is converted with mapping function 13 into an immutable list in array order.
   */
  public static ImmutableList getSensorCandidates(HardwareSpec hardwareSpec) {
    JsonElement candidates = hardwareSpec.get("sensor_candidates");
    if (!(candidates instanceof JsonArray)) {
      return ImmutableList.of(
              hardwareSpec.getAsString("sensor_candidates"));
    }
    return (ImmutableList) ImmutableList.copyOf(
            candidates.getAsJsonArray()).stream().map(new SwitchingFunction(13)).collect(ImmutableList.toImmutableList());
  }

  /** The same for a spec read from an untyped list. */
  public static String getDeviceName(Object hardwareSpec) {
    // The cast throws ClassCastException when the object is not a HardwareSpec.
    return getDeviceName((HardwareSpec) hardwareSpec);
  }

  /**
   * This reader and getTriageCode return the string stored under the keys that
   * SensorUtils.createHardwareSpec writes.
   */
  public static String getDeviceName(HardwareSpec hardwareSpec) {
    return hardwareSpec.getAsString("device_name");
  }

  public static String getTriageCode(HardwareSpec hardwareSpec) {
    return hardwareSpec.getAsString("triage_code");
  }

  /**
   * Creates a SensorCheckTask and returns its passed field as read right after construction. Any
   * value the task sets later is not reflected in the return.
   */
  public static boolean runSensorCheck(Context context,
          LifecycleOwner lifecycleOwner,
          int i,
          ImmutableList immutableList,
          ResultCallback callback) {
    SensorCheckTask sensorCheckTask = new SensorCheckTask(context,
            lifecycleOwner,
            i,
            immutableList,
            callback);
    return sensorCheckTask.passed;
  }

  /** = runSensorCheck, under the name the sensor screens' delayed step (ActionRunnable) calls. */
  public static boolean runBuwCheck(Context context,
          LifecycleOwner lifecycleOwner,
          int i,
          ImmutableList immutableList,
          ResultCallback callback) {
    return runSensorCheck(context, lifecycleOwner, i, immutableList, callback);
  }
}
