package unnamed;

import static com.google.android.apps.diagnosticstool.checker.CheckerRun.mainScreen;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.opened;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.runGroup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Looper;
import androidx.fragment.app.Fragment;

import com.google.android.apps.diagnosticstool.main.AppState;
import com.google.android.apps.diagnosticstool.main.MainActivity;
import com.google.android.apps.diagnosticstool.main.ProcessMonitorService;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.util.ReflectionHelpers;

/** A hidden-mode run of the main screen runs every registered hidden checker and records its result. */
@RunWith(RobolectricTestRunner.class)
public class HiddenCheckRunTest {

  private Application app;

  @Before
  public void factoryHiddenMode() {
    // What the factory login and its server configuration set.
    FeatureFlags.setMode(ToolMode.FT_MODE);
    FeatureFlags.setFlag("support_factory_hidden_checker", true);
    FeatureFlags.setFlag("support_factory_extended_hidden_checker", true);
    app = RuntimeEnvironment.getApplication();
    ProcessMonitorService service = Robolectric.buildService(ProcessMonitorService.class).create().get();
    shadowOf(app).setComponentNameAndServiceForBindService(
        new ComponentName(app, ProcessMonitorService.class), service.onBind(null));
  }

  @Rule
  public final AppState state = new AppState();

  /** The screen's network monitor sees a Wi-Fi network come up. */
  private void wifiUp() {
    ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
    for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
      callback.onAvailable(connectivity.getActiveNetwork());
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Opens the main screen and starts a run from the first group row's run button, on a device the
   * operator has readied for the hidden checks' pre-flight: on a Wi-Fi network, Bluetooth and
   * location on.
   */
  private MainActivity startRun() {
    MainActivity activity = mainScreen();
    wifiUp();
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
    runGroup(activity, 0);
    return activity;
  }

  private static Object shownDialog(MainActivity activity) {
    shadowOf(Looper.getMainLooper()).idle();
    List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
    return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
  }

  @Test
  public void aHiddenRunStartsOnlyOnWifiWithBluetoothAndLocationOn() {
    // The Wi-Fi, Bluetooth and GPS hidden checks are registered; the device has none of their
    // preconditions yet.
    shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LOCATION_GPS, true);
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
    LocationManager locationManager = app.getSystemService(LocationManager.class);
    shadowOf(locationManager).setLocationEnabled(false);
    MainActivity activity = mainScreen();
    assertTrue(session(activity).sensorChecker.getSupportedNames().containsAll(
        Arrays.asList("Wi-Fi", "Bluetooth", "GPS")));

    // No Wi-Fi network: the screen asks for one and does not start.
    runGroup(activity, 0);
    assertTrue(shownDialog(activity) instanceof ButtonDialogFragment);
    assertFalse(activity.checkRunner.running);

    // On Wi-Fi, with Bluetooth off: the system's request to turn it on.
    wifiUp();
    runGroup(activity, 0);
    assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE,
        shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    assertFalse(activity.checkRunner.running);

    // Bluetooth on, location off: the screen asks for location.
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    runGroup(activity, 0);
    assertTrue(shownDialog(activity) instanceof InfoDialogFragment);
    assertFalse(activity.checkRunner.running);

    // All on: the run starts.
    shadowOf(locationManager).setLocationEnabled(true);
    runGroup(activity, 0);
    assertTrue(activity.checkRunner.running);
  }

  private static CheckerSession session(MainActivity activity) {
    return (CheckerSession) activity.checkRunner.stopCallback.get();
  }

  private static List<String> resultNames(CheckerSession session) {
    return ((List<?>) session.hiddenCheckController.checkers).stream()
        .map(r -> ((DiagnosticResult) r).checkerName).collect(Collectors.toList());
  }

  @Test
  public void hiddenRunRunsEveryRegisteredCheckerAndRecordsEachResult() throws Exception {
    // A phone (telephony, GPS) with wireless charging and a hinge sensor, lying on a wireless
    // charger (the battery state is a sticky broadcast on a device).
    FeatureFlags.setFlag("support_wireless_charging", true);
    FeatureFlags.setFlag("support_hinge_data_collection", true);
    shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
    shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LOCATION_GPS, true);
    app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_WIRELESS)
        .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
        .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
    MainActivity activity = startRun();
    CheckerSession session = session(activity);
    List<String> registered = session.sensorChecker.hiddenChecks.stream()
        .map(item -> ((HiddenCheckItem) item).checkName).collect(Collectors.toList());
    assertEquals(Arrays.asList("Light sensor", "Gyroscope", "Accelerometer", "Magnetometer", "Wi-Fi",
        "Bluetooth", "GPS", "Wireless charging", "SIM card", "Hinge angle sensor"), registered);
    assertEquals(registered.size(), session.hiddenCheckController.checkerList.size());

    // The operator cancels the checker the run started first: the run ends.
    shadowOf(activity).receiveResult(opened(activity), Activity.RESULT_CANCELED, null);
    shadowOf(Looper.getMainLooper()).idle();
    // One result per registered checker, each in the order it ended.
    assertEquals(new HashSet<>(registered), new HashSet<>(resultNames(session)));
    assertEquals(registered.size(), resultNames(session).size());
    // The wireless-charging check ended at once on the charger; the results other than
    // "not_ready" reach the application's result list.
    assertEquals("Wireless charging", resultNames(session).get(0));
    JSONArray recorded = activity.app2.resultArray;
    assertEquals(2, recorded.length());
    assertEquals("Wireless charging", recorded.getJSONObject(0).getString("name"));
    assertEquals("SIM card", recorded.getJSONObject(1).getString("name"));
  }

  @Test
  public void aRunEndedBeforeAnyBatteryUpdateRecordsTheWirelessChargingCheckAsNotReady() throws Exception {
    // A phone with wireless charging whose battery has not reported yet (no sticky broadcast).
    FeatureFlags.setFlag("support_wireless_charging", true);
    shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
    MainActivity activity = startRun();
    CheckerSession session = session(activity);
    assertTrue(resultNames(session).isEmpty());

    // The operator cancels the checker the run started first: the run ends and stops the
    // wireless-charging check, which records "not_ready" (not on a charger) and stays out of the
    // application's result list.
    shadowOf(activity).receiveResult(opened(activity), Activity.RESULT_CANCELED, null);
    shadowOf(Looper.getMainLooper()).idle();
    DiagnosticResult result = (DiagnosticResult) session.hiddenCheckController.checkers
        .get(resultNames(session).indexOf("Wireless charging"));
    assertEquals("not_ready", result.result);
    JSONArray recorded = activity.app2.resultArray;
    assertEquals(1, recorded.length());
    assertEquals("SIM card", recorded.getJSONObject(0).getString("name"));
  }

  /** A vendor sensor of the given string type, as the device reports its hall and thermometer sensors. */
  private static Sensor vendorSensor(int type, String stringType, boolean wakeUp) {
    Sensor sensor = ShadowSensor.newInstance(type);
    ReflectionHelpers.setField(sensor, "mStringType", stringType);
    shadowOf(sensor).setWakeUpFlag(wakeUp);
    return sensor;
  }

  @Test
  public void theHallAndThermometerCheckersStayInTheRunOnADeviceWithThoseSensors() {
    ShadowSensorManager sensors = shadowOf(app.getSystemService(SensorManager.class));
    sensors.addSensor(vendorSensor(65537, "com.google.sensor.hall_effect", true));
    sensors.addSensor(vendorSensor(65538, "com.google.sensor.fir_temperature", false));
    MainActivity activity = startRun();
    CheckerSession session = session(activity);
    List<String> registered = session.sensorChecker.hiddenChecks.stream()
        .map(item -> ((HiddenCheckItem) item).checkName).collect(Collectors.toList());
    // Each keeps the name of its main-list item, so the main-list filter does not drop it.
    assertTrue(registered.toString(), registered.contains("Hall effect sensor"));
    assertTrue(registered.toString(), registered.contains("Thermometer"));
    assertEquals(registered.size(), session.hiddenCheckController.checkerList.size());
  }

  @Test
  public void aSensorCheckerPassesOnItsSensorsReadings() throws Exception {
    SensorManager sensorManager = app.getSystemService(SensorManager.class);
    ShadowSensorManager sensors = shadowOf(sensorManager);
    Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
    sensors.addSensor(light);
    MainActivity activity = startRun();
    for (float lux : new float[] {10f, 20f}) {
      sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(light, new float[] {lux}).build());
    }
    shadowOf(Looper.getMainLooper()).idle();

    // The light checker ends on its own at "pass", before the run finishes.
    DiagnosticResult result = (DiagnosticResult) session(activity).hiddenCheckController.checkers.get(0);
    assertEquals("Light sensor", result.checkerName);
    assertEquals("pass", result.result);
  }

  @Test
  public void theBluetoothCheckerPassesOnADeviceItsScanFinds() {
    MainActivity activity = startRun();
    BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
    ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    assertTrue(adapter.isDiscovering());

    BluetoothDevice headset = adapter.getRemoteDevice("00:11:22:33:44:55");
    shadowOf(headset).setName("Headset");
    app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, headset));
    shadowOf(Looper.getMainLooper()).idle();

    // The Bluetooth checker ends on its own at "pass", before the run finishes.
    DiagnosticResult result = (DiagnosticResult) session(activity).hiddenCheckController.checkers.get(0);
    assertEquals("Bluetooth", result.checkerName);
    assertEquals("pass", result.result);
    assertFalse(adapter.isDiscovering());
  }

  @Test
  public void theGpsCheckerPassesOnALocationFix() {
    shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LOCATION_GPS, true);
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    LocationManager locationManager = app.getSystemService(LocationManager.class);
    shadowOf(locationManager).setLocationEnabled(true);
    shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    MainActivity activity = startRun();

    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(37.42);
    fix.setLongitude(-122.08);
    shadowOf(locationManager).simulateLocation(fix);
    shadowOf(Looper.getMainLooper()).idle();

    // The GPS checker ends on its own at "pass", before the run finishes.
    DiagnosticResult result = (DiagnosticResult) session(activity).hiddenCheckController.checkers.get(0);
    assertEquals("GPS", result.checkerName);
    assertEquals("pass", result.result);
  }

  @Test
  public void theWifiCheckerPassesOnAScanAndTheImageDownload() throws Exception {
    MainActivity activity = startRun();
    // An access point in the scan, then the Wi-Fi network comes up: the checker downloads its
    // 512 x 512 image from the storage host (the backend stand-in, stubs/server).
    ScanResult accessPoint = new ScanResult();
    accessPoint.SSID = "factory";
    accessPoint.BSSID = "00:11:22:33:44:66";
    shadowOf(app.getSystemService(WifiManager.class)).setScanResults(Arrays.asList(accessPoint));
    app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
    ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
    for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
      callback.onAvailable(connectivity.getActiveNetwork());
    }
    List<?> results = session(activity).hiddenCheckController.checkers;
    for (int i = 0; i < 300 && results.isEmpty(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(100);
    }

    // The Wi-Fi checker ends on its own at "pass", before the run finishes.
    DiagnosticResult result = (DiagnosticResult) results.get(0);
    assertEquals("Wi-Fi", result.checkerName);
    assertEquals("pass", result.result);
  }
}
