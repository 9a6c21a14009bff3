/*
 * Serves as one Observer class for many LiveData sources, choosing the reaction in onChanged by
 * caseId and casting both the new value and target to the types that case expects. Some cases
 * write results into WifiCheckViewModel fields. Cases 2 and 3 report camera errors to different
 * owners. Cases 4–10 forward the value to static handlers on the hidden checker classes. Case 11
 * refreshes MainActivity, case 12 closes RequestFoldStateActivity once the fold state matches, and
 * the default recomputes the TriageCodesActivity submit button.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.hiddencheck.FingerprintHiddenChecker;
import com.google.android.apps.diagnosticstool.hiddencheck.checker.battery.WirelessChargingHiddenChecker;
import com.google.android.apps.diagnosticstool.hiddencheck.checker.bluetooth.BluetoothHiddenChecker;
import com.google.android.apps.diagnosticstool.hiddencheck.checker.gps.GpsHiddenChecker;
import com.google.android.apps.diagnosticstool.hiddencheck.checker.sensor.SensorHiddenChecker;
import com.google.android.apps.diagnosticstool.hiddencheck.checker.wifi.WiFiHiddenChecker;
import com.google.android.apps.diagnosticstool.main.MainActivity;
import com.google.android.apps.diagnosticstool.main.RequestFoldStateActivity;
import com.google.android.apps.diagnosticstool.triagecode.TriageCodesActivity;
import com.google.common.flogger.GoogleLogger;
import androidx.lifecycle.Observer;
import com.google.common.collect.ImmutableList;


public final class SwitchResultListener implements Observer {
    /**
     * A target of the wrong type for the caseId fails with ClassCastException on the first change,
     * not at construction.
     */
    private final int caseId;
    public final Object target;

    public SwitchResultListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // unnamed.ValueCallback
    public final void onChanged(Object value) {
        String errorMessage;
        switch (this.caseId) {
            case 0:
                // true maps to "pass", false to "fail". A null value throws when unboxed.
                String wifiState = true != ((Boolean) value).booleanValue() ? "fail" : "pass";
                ((WifiCheckViewModel) this.target).wifiResult.setValue(wifiState);
                return;
            case 1:
                String str = (String) value;
                WifiCheckViewModel wifiCheckViewModel = (WifiCheckViewModel) this.target;
                // Only exactly "fail" yields "Fail to download". Any other value, including null,
                // clears the error to "".
                String errorText = true != TextUtils.equals(str, "fail") ? "" : "Fail to download";
                wifiCheckViewModel.downloadError = errorText;
                return;
            case 2:
                CameraStatusEvent cameraStatusEvent = (CameraStatusEvent) value;
                CameraError error = cameraStatusEvent.error;
                // Events without an error are ignored. The message joins the described event type
                // with the error code.
                if (error != null) {
                    CameraCheckActivity cameraCheckActivity = (CameraCheckActivity) this.target;
                    cameraCheckActivity.checkTimer.stop();
                    cameraCheckActivity.reportFailure("camera status: " + CameraStatusFormatter.describe(cameraStatusEvent.type) + ", error code: " + error.code);
                    return;
                }
                return;
            case 3:
                // Builds the same message as case 2, but hands it to CaptureOperation.notifyError
                // and stops no timer.
                CameraStatusEvent cameraStatusEvent2 = (CameraStatusEvent) value;
                CameraError error2 = cameraStatusEvent2.error;
                if (error2 != null) {
                    errorMessage = "camera status: " + CameraStatusFormatter.describe(cameraStatusEvent2.type) + ", error code: " + error2.code;
                    CaptureOperation controller = (CaptureOperation) this.target;
                    controller.notifyError(errorMessage);
                    return;
                }
                return;
            case 4:
                AuthResult authResult = (AuthResult) value;
                // Cases 4–10 only cast the value and pass it, with the target, to a static handler
                // on that checker class.
                FingerprintHiddenChecker.$r8$lambda$D2OrfH7fr8s7unXvwd28Y4aI6aw((FingerprintHiddenChecker) this.target, authResult);
                return;
            case 5:
                ChargingResult result = (ChargingResult) value;
                WirelessChargingHiddenChecker.$r8$lambda$ZNh9GTm7LRQBtGts2ukzGUIXMio((WirelessChargingHiddenChecker) this.target, result);
                return;
            case 6:
                String result2 = (String) value;
                BluetoothHiddenChecker.$r8$lambda$_3hr5lo8dIp0pVXfZoakm3z3tb4((BluetoothHiddenChecker) this.target, result2);
                return;
            case 7:
                String result3 = (String) value;
                GpsHiddenChecker.$r8$lambda$Z82ALFJ7o1xTQoolYbEVn3kpuNY((GpsHiddenChecker) this.target, result3);
                return;
            case 8:
                float[] result4 = (float[]) value;
                SensorHiddenChecker.$r8$lambda$F6dRAIFxu3HbWAaH6KRfwkJPev4((SensorHiddenChecker) this.target, result4);
                return;
            case 9:
                String result5 = (String) value;
                WiFiHiddenChecker.$r8$lambda$OKgLj6lpYMXBGGyI7lMm6qg3G9A((WiFiHiddenChecker) this.target, result5);
                return;
            case 10:
                String result6 = (String) value;
                WiFiHiddenChecker.$r8$lambda$RdpKBq5wP8HryWJGHRT4qM7ybsg((WiFiHiddenChecker) this.target, result6);
                return;
            case 11:
                ((MainActivity) this.target).updateGroupsEnabledState();
                ((MainActivity) this.target).invalidateOptionsMenu();
                return;
            case 12:
                Boolean isExtend = (Boolean) value;
                GoogleLogger appLogger = RequestFoldStateActivity.logger;
                ((GoogleLogger.Api) ((GoogleLogger.Api) appLogger.atInfo()).withInjectedLogSite("com/google/android/apps/diagnosticstool/main/RequestFoldStateActivity", "checkFoldingState", 'l', "RequestFoldStateActivity.java")).log("Check folding state = %s", isExtend);
                RequestFoldStateActivity activity = (RequestFoldStateActivity) this.target;
                // Returns early while the reported state differs from foldRequested. A null value
                // throws when unboxed.
                if (activity.foldRequested != isExtend.booleanValue()) {
                    return;
                }
                ((GoogleLogger.Api) ((GoogleLogger.Api) appLogger.atInfo()).withInjectedLogSite("com/google/android/apps/diagnosticstool/main/RequestFoldStateActivity", "checkFoldingState", 'n', "RequestFoldStateActivity.java")).log("Folding state match request fold mode %s, close it.", ((RequestFoldStateActivity) this.target).foldRequested);
                RequestFoldStateActivity activity2 = (RequestFoldStateActivity) this.target;
                ((RequestFoldStateActivity) this.target).setResult(-1, activity2.getIntent());
                ((RequestFoldStateActivity) this.target).finish();
                return;
            default:
                ImmutableList immutableList = (ImmutableList) value;
                TriageCodesActivity codesActivity = (TriageCodesActivity) this.target;
                // Keeps its own copy so later changes to the observed list don't alter
                // checkResults.
                codesActivity.checkResults = ImmutableList.copyOf(immutableList);
                TriageCodesActivity codesActivity2 = (TriageCodesActivity) this.target;
                boolean enabled = true;
                // Submit is disabled only when no result matches SwitchablePredicate(16) and
                // canSubmit() is also false.
                if (!codesActivity2.checkResults.stream().anyMatch(new SwitchablePredicate(16)) && !codesActivity2.canSubmit()) {
                    enabled = false;
                }
                codesActivity2.submitButton.setEnabled(enabled);
                return;
        }
    }
}
