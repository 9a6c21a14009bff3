/*
 * Routes observed lifecycle values to one of twenty handlers chosen by the kind fixed at
 * construction, each casting target and the value to the types that handler expects. Text kinds
 * copy a string into a view. Sensor kinds act only on a true value, judge the view model's result
 * and either show a failure dialog or call onCheckPassed. The hall marker kind adds or removes an
 * overlay view, Wi-Fi kinds drive status, download and result fields, and camera kinds report
 * state errors. A kind paired with the wrong target or value type fails with ClassCastException
 * when the value arrives.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.checker.sensor.accelerometer.AccelerometerCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sensor.gyroscope.GyroscopeCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sensor.hallsensor.HallSensorCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sensor.magnetometer.MagnetometerCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sensor.thermometer.ThermometerCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sim.SimCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.wifi.WiFiCheckerActivity;
import com.google.android.apps.diagnosticstool.hiddencheck.FingerprintHiddenChecker;

import java.util.stream.IntStream;
import androidx.camera.core.CameraState;
import androidx.lifecycle.Observer;
import com.google.common.collect.ImmutableList;

// Observer shared by several checker screens; kind selects which handler runs.
public final class CheckerResultConsumer implements Observer {

    /**
     * Handler selector read on every onChanged call; values 0 to 19 have handlers and any other
     * value throws when a value arrives.
     */
    private final int kind;
    /**
     * Object the handler acts on: a TextView, a checker activity, a Wi-Fi view model or a camera
     * controller, depending on kind; it is cast on each call and not checked when stored.
     */
    public final Object target;

    public CheckerResultConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                // Kinds 0, 5, 6 and 8 behave the same: the observed string becomes the target
                // TextView's text.
                String str = (String) obj;
                TextView textView = (TextView) this.target;
                textView.setText(str);
                return;
            }
            case 1:
                // A false value is ignored, and a null Boolean would throw on unboxing; evaluate
                // runs before getResult so the result reflects the latest readings.
                if (((Boolean) obj).booleanValue()) {
                    AccelerometerCheckerActivity accelerometerCheckerActivity = (AccelerometerCheckerActivity) this.target;
                    accelerometerCheckerActivity.sensorViewModel.evaluate();
                    // Only the exact string "fail" shows the dialog, titled from a string resource
                    // and listing the failed items; any other result counts as a pass.
                    if (TextUtils.equals(accelerometerCheckerActivity.sensorViewModel.getResult(), "fail")) {
                        DialogUtils.showResultDialog((BaseCheckerActivity) accelerometerCheckerActivity, accelerometerCheckerActivity.getResources().getString(2132017181), accelerometerCheckerActivity.sensorViewModel.getFailedItems(), true);
                        return;
                    }
                    accelerometerCheckerActivity.onCheckPassed();
                    return;
                }
                return;
            case 2:
                // Same flow as kind 1 for the gyroscope screen, with its own dialog title
                // resource.
                if (((Boolean) obj).booleanValue()) {
                    GyroscopeCheckerActivity gyroscopeCheckerActivity = (GyroscopeCheckerActivity) this.target;
                    gyroscopeCheckerActivity.sensorViewModel.evaluate();
                    if (TextUtils.equals(gyroscopeCheckerActivity.sensorViewModel.getResult(), "fail")) {
                        DialogUtils.showResultDialog((BaseCheckerActivity) gyroscopeCheckerActivity, gyroscopeCheckerActivity.getResources().getString(2132017467), gyroscopeCheckerActivity.sensorViewModel.getFailedItems(), true);
                        return;
                    } else {
                        gyroscopeCheckerActivity.onCheckPassed();
                        return;
                    }
                }
                return;
            case 3:
                if (((Boolean) obj).booleanValue()) {
                    HallSensorCheckerActivity hallSensorCheckerActivity = (HallSensorCheckerActivity) this.target;
                    // Unlike the other sensor kinds, no evaluate call happens here, so the result
                    // must already be set on the hall view model when true arrives.
                    SensorChecker2 sensorChecker2 = hallSensorCheckerActivity.hallViewModel;
                    if (TextUtils.equals(sensorChecker2.getResult(), "fail")) {
                        BaseCheckerActivity baseCheckerActivity = (BaseCheckerActivity) hallSensorCheckerActivity;
                        String checkName = baseCheckerActivity.getCheckName();
                        ImmutableList readings = sensorChecker2.readings;
                        // Failed items come from reading indices 0 to readingCount - 1 kept by
                        // IndexFilter kind 4, mapped through the readings list by IndexedMapper
                        // kind 12 and then by SwitchingFunction kind 19; the dialog title is the
                        // check name rather than a resource string.
                        DialogUtils.showResultDialog(baseCheckerActivity, checkName, (ImmutableList) IntStream.range(0, sensorChecker2.readingCount).filter(new IndexFilter(sensorChecker2, 4)).mapToObj(new IndexedMapper(readings, 12)).map(new SwitchingFunction(19)).collect(ImmutableList.toImmutableList()), true);
                        return;
                    }
                    hallSensorCheckerActivity.onCheckPassed();
                    return;
                }
                return;
            case 4: {
                Point point = (Point) obj;
                HallSensorCheckerActivity hallSensorCheckerActivity2 = (HallSensorCheckerActivity) this.target;
                // A null point means the marker should go: it is removed only if currently shown,
                // using the window manager saved by an earlier non-null point.
                if (point == null) {
                    if (hallSensorCheckerActivity2.markerView.isShown()) {
                        hallSensorCheckerActivity2.windowManager.removeView(hallSensorCheckerActivity2.markerView);
                        return;
                    }
                    return;
                }
                // Each non-null point fetches the window manager again and adds the marker view as
                // a new overlay window.
                hallSensorCheckerActivity2.windowManager = (WindowManager) hallSensorCheckerActivity2.getSystemService("window");
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.type = 1000;
                layoutParams.flags = 40;
                layoutParams.format = 1;
                layoutParams.gravity = 51;
                Drawable drawable = hallSensorCheckerActivity2.markerView.getDrawable();
                // The window size is the drawable's intrinsic size, so the offsets below subtract
                // half of it; a 40 by 60 drawable at point (200, 300) gets its top-left corner at
                // (180, 270).
                layoutParams.width = drawable.getIntrinsicWidth();
                layoutParams.height = drawable.getIntrinsicHeight();
                // Center the marker on the reported point
                layoutParams.x = point.x - (drawable.getIntrinsicWidth() / 2);
                layoutParams.y = point.y - (drawable.getIntrinsicHeight() / 2);
                hallSensorCheckerActivity2.windowManager.addView(hallSensorCheckerActivity2.markerView, layoutParams);
                return;
            }
            case 5: {
                String str2 = (String) obj;
                ((TextView) this.target).setText(str2);
                return;
            }
            case 6: {
                String str3 = (String) obj;
                ((TextView) this.target).setText(str3);
                return;
            }
            case 7:
                if (((Boolean) obj).booleanValue()) {
                    // Same flow as kind 1 for the magnetometer screen.
                    MagnetometerCheckerActivity magnetometerCheckerActivity = (MagnetometerCheckerActivity) this.target;
                    magnetometerCheckerActivity.sensorViewModel.evaluate();
                    if (TextUtils.equals(magnetometerCheckerActivity.sensorViewModel.getResult(), "fail")) {
                        DialogUtils.showResultDialog((BaseCheckerActivity) magnetometerCheckerActivity, magnetometerCheckerActivity.getResources().getString(2132017598), magnetometerCheckerActivity.sensorViewModel.getFailedItems(), true);
                        return;
                    } else {
                        magnetometerCheckerActivity.onCheckPassed();
                        return;
                    }
                }
                return;
            case 8: {
                String str4 = (String) obj;
                ((TextView) this.target).setText(str4);
                return;
            }
            case 9:
                if (((Boolean) obj).booleanValue()) {
                    // Same flow as kind 1 for the thermometer screen.
                    ThermometerCheckerActivity thermometerCheckerActivity = (ThermometerCheckerActivity) this.target;
                    thermometerCheckerActivity.sensorViewModel.evaluate();
                    if (TextUtils.equals(thermometerCheckerActivity.sensorViewModel.getResult(), "fail")) {
                        DialogUtils.showResultDialog((BaseCheckerActivity) thermometerCheckerActivity, thermometerCheckerActivity.getResources().getString(2132017905), thermometerCheckerActivity.sensorViewModel.getFailedItems(), true);
                        return;
                    } else {
                        thermometerCheckerActivity.onCheckPassed();
                        return;
                    }
                }
                return;
            case 10: {
                // Kinds 10 and 11 write the string into the SIM status view and the SIM detail
                // view respectively.
                SimCheckerActivity simCheckerActivity = (SimCheckerActivity) this.target;
                simCheckerActivity.simStatusView.setText((String) obj);
                return;
            }
            case 11: {
                SimCheckerActivity simCheckerActivity2 = (SimCheckerActivity) this.target;
                simCheckerActivity2.simDetailView.setText((String) obj);
                return;
            }
            case 12: {
                WiFiCheckerActivity wiFiCheckerActivity = (WiFiCheckerActivity) this.target;
                String str7 = (String) obj;
                wiFiCheckerActivity.statusView.setText(str7);
                // The check timer stops only once neither the scan status nor the download status
                // is "not_ready"; while either still is, the timer keeps running.
                if (!wiFiCheckerActivity.isScanStatus("not_ready") && !wiFiCheckerActivity.isDownloadStatus("not_ready")) {
                    wiFiCheckerActivity.checkTimer.stop();
                    return;
                }
                return;
            }
            case 13:
                if (((Boolean) obj).booleanValue()) {
                    WiFiCheckerActivity wiFiCheckerActivity2 = (WiFiCheckerActivity) this.target;
                    // On true, refresh runs on the Wi-Fi helper before startCheck restarts the
                    // check.
                    wiFiCheckerActivity2.wifiHelper.refresh();
                    wiFiCheckerActivity2.startCheck();
                    return;
                }
                return;
            case 14:
                if (((Boolean) obj).booleanValue()) {
                    WifiCheckViewModel wifiCheckViewModel = (WifiCheckViewModel) this.target;
                    // Each true value replaces downloadTask with a new task; its callback stores
                    // the downloaded result string in resultDetail.
                    wifiCheckViewModel.downloadTask = new ImageDownloadTask(result -> wifiCheckViewModel.resultDetail.setValue((String) result));
                    wifiCheckViewModel.downloadTask.execute();
                    return;
                }
                return;
            case 15: {
                WifiCheckViewModel wifiCheckViewModel2 = (WifiCheckViewModel) this.target;
                // Kinds 15 and 16 set ssid or bssid to a failure message when the observed string
                // is exactly "fail", and to an empty string for any other value, including null.
                wifiCheckViewModel2.ssid = TextUtils.equals((String) obj, "fail") ? "Fail to scan network" : "";
                return;
            }
            case 16: {
                WifiCheckViewModel wifiCheckViewModel3 = (WifiCheckViewModel) this.target;
                wifiCheckViewModel3.bssid = TextUtils.equals((String) obj, "fail") ? "Fail to download" : "";
                return;
            }
            case 17: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                WifiCheckViewModel wifiCheckViewModel4 = (WifiCheckViewModel) this.target;
                // Maps the observed Boolean to "pass" or "fail" in checkResult; a null value
                // throws on unboxing.
                wifiCheckViewModel4.checkResult.setValue(true == booleanValue ? "pass" : "fail");
                return;
            }
            case 18: {
                CameraState tkVar = (CameraState) obj;
                // States without an error are ignored; with one, unbindAll runs on preview first
                // and the error is then reported as text of the form "camera status: <type>, error
                // code: <code>".
                CameraState.StateError tjVar = tkVar.getError();
                if (tjVar != null) {
                    BarcodeScanController barcodeScanController = (BarcodeScanController) this.target;
                    barcodeScanController.preview.unbindAll();
                    barcodeScanController.handleErrorState("camera status: " + tkVar.getType() + ", error code: " + tjVar.getCode());
                    return;
                }
                return;
            }
            case 19: {
                CameraState tkVar2 = (CameraState) obj;
                // Same check and message as kind 18, but the error only goes to notifyError and
                // nothing is unbound.
                CameraState.StateError tjVar2 = tkVar2.getError();
                if (tjVar2 != null) {
                    CameraXCaptureOperation cameraXCaptureOperation = (CameraXCaptureOperation) this.target;
                    cameraXCaptureOperation.notifyError("camera status: " + tkVar2.getType() + ", error code: " + tjVar2.getCode());
                    return;
                }
                return;
            }
            // Kinds outside 0 to 19 throw UnsupportedOperationException naming the kind.
            default: {
                throw new UnsupportedOperationException("CheckerResultConsumer kind " + this.kind + ": nothing in the tree creates it, see CheckerResultConsumerSpare");
            }
        }
    }
}
