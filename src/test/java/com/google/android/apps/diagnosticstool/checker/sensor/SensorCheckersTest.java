package com.google.android.apps.diagnosticstool.checker.sensor;

import static com.google.android.apps.diagnosticstool.checker.CheckerRun.afterLogin;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.answerTriage;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.fromRow;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.idle;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.launch;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.opened;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.result;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.android.apps.diagnosticstool.checker.sensor.accelerometer.AccelerometerCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sensor.barometer.BarometerSensorCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sensor.gyroscope.GyroscopeCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sensor.halleffect.HallEffectCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sensor.hallsensor.HallSensorCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sensor.magnetic.MagneticCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sensor.temperature.TemperatureCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sensor.thermometer.ThermometerCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sensor.light.LightSensorCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sensor.magnetometer.MagnetometerCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sensor.proximity.ProximitySensorCheckerActivity;
import com.google.android.apps.diagnosticstool.login.LoginScreens;
import com.google.android.apps.diagnosticstool.main.AppState;
import com.google.android.apps.diagnosticstool.main.MainActivity;
import com.google.android.apps.diagnosticstool.triagecode.TriageCodesActivity;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.util.ReflectionHelpers;

import unnamed.DiagnosticResult;
import unnamed.FeatureFlags;
import unnamed.ToolMode;

/**
 * The sensor checkers, started from their rows in the repair-shop mode, judge the
 * readings of the device's sensors: a pass returns at once; a failure opens the triage screen
 * with the sensor's code and returns "fail" with the codes checked there.
 */
@RunWith(RobolectricTestRunner.class)
public class SensorCheckersTest {

  private final ShadowSensorManager sensors =
      shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class));

  @Rule
  public final AppState state = new AppState();

  @Before
  public void repairShopMode() {
    FeatureFlags.setMode(ToolMode.ASP_MODE);
  }

  /** The device declares the sensor's feature: the main screen lists its check. */
  private static void feature(String name) {
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(name, true);
  }

  private Sensor addSensor(int type) {
    Sensor sensor = ShadowSensor.newInstance(type);
    shadowOf(sensor).setName("sensor " + type);
    sensors.addSensor(sensor);
    return sensor;
  }

  /** A sensor of the device's own kind (string type), as the specs name it. */
  private Sensor addSensor(String stringType, String name, boolean wakeUp) {
    Sensor sensor = ShadowSensor.newInstance(65_600);
    shadowOf(sensor).setName(name);
    shadowOf(sensor).setWakeUpFlag(wakeUp);
    ReflectionHelpers.setField(sensor, "mStringType", stringType);
    sensors.addSensor(sensor);
    return sensor;
  }

  private static final String FIR = "com.google.sensor.fir_temperature";

  /** Readings of a sensor in use: every axis changes on each. */
  private void sendMoving(Sensor sensor, int count) {
    for (int i = 1; i <= count; i++) {
      send(sensor, i, -i, 9f + i);
    }
  }

  private void send(Sensor sensor, float... values) {
    sensors.sendSensorEventToListeners(
        SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(1).build());
    idle(10);
  }

  /** The failure opened the triage screen with this code; the checker returns "fail" from it. */
  private void assertFailsToTriage(Activity checker, String code) {
    assertFailsToTriage(checker, code, "fail");
  }

  private void assertFailsToTriage(Activity checker, String code, String reported) {
    Intent triage = opened(checker);
    assertEquals(TriageCodesActivity.class.getName(), triage.getComponent().getClassName());
    assertEquals(code, triage.getStringArrayListExtra("failure triage code").get(0));
    assertNull(result(checker));
    answerTriage(checker, triage, code);
    DiagnosticResult result = result(checker);
    assertEquals(reported, result.manualModeResult);
    assertEquals(ImmutableList.of(code), result.manualModeTriageCodes);
  }

  @Test
  public void accelerometerReturnsTheRangeOfItsReadings() {
    Sensor sensor = addSensor(Sensor.TYPE_ACCELEROMETER);
    AccelerometerCheckerActivity checker = start(AccelerometerCheckerActivity.class);
    sendMoving(sensor, 3);
    idle(3_600);
    JsonObject values = JsonParser.parseString(result(checker).manualModeValue).getAsJsonObject();
    assertEquals(12.0, values.get("max_value").getAsDouble(), 1e-6);
    assertEquals(-3.0, values.get("min_value").getAsDouble(), 1e-6);
  }

  /** The screen left and come back to during the check: its failure still opens the triage screen once. */
  @Test
  public void aStillAccelerometerPausedAndResumedFailsOnce() {
    Sensor sensor = addSensor(Sensor.TYPE_ACCELEROMETER);
    ActivityController<AccelerometerCheckerActivity> controller = launch(AccelerometerCheckerActivity.class);
    controller.pause().resume();
    AccelerometerCheckerActivity checker = controller.get();
    send(sensor, 0f, 0f, 9.8f);
    send(sensor, 0f, 0f, 9.8f);
    idle(3_600);
    assertFailsToTriage(checker, "T061", "not_ready");
    assertNull(opened(checker));
  }

  @Test
  public void gyroscopeAndMagnetometerPassWhenEveryAxisMoves() {
    Sensor gyro = addSensor(Sensor.TYPE_GYROSCOPE);
    GyroscopeCheckerActivity gyroscope = start(GyroscopeCheckerActivity.class);
    sendMoving(gyro, 3);
    idle(3_600);
    assertEquals("pass", result(gyroscope).manualModeResult);

    Sensor compass = addSensor(Sensor.TYPE_MAGNETIC_FIELD);
    MagnetometerCheckerActivity magnetometer = start(MagnetometerCheckerActivity.class);
    sendMoving(compass, 3);
    idle(3_600);
    assertEquals("pass", result(magnetometer).manualModeResult);
  }

  @Test
  public void aStillAccelerometerFailsWithItsCode() {
    Sensor sensor = addSensor(Sensor.TYPE_ACCELEROMETER);
    AccelerometerCheckerActivity checker = start(AccelerometerCheckerActivity.class);
    send(sensor, 0f, 0f, 9.8f);
    send(sensor, 0f, 0f, 9.8f);
    idle(3_600);
    // Its result carries the readings' range, not a status.
    assertFailsToTriage(checker, "T061", "not_ready");
  }

  @Test
  public void missingGyroscopeAndMagnetometerFailWithTheirCodes() {
    GyroscopeCheckerActivity gyroscope = start(GyroscopeCheckerActivity.class);
    idle(3_600);
    assertFailsToTriage(gyroscope, "T062");
    MagnetometerCheckerActivity magnetometer = start(MagnetometerCheckerActivity.class);
    idle(3_600);
    assertFailsToTriage(magnetometer, "T118");
  }

  @Test
  public void barometerPassesOnAPressureInRangeWithItsValue() {
    feature(PackageManager.FEATURE_SENSOR_BAROMETER);
    Sensor sensor = addSensor(Sensor.TYPE_PRESSURE);
    BarometerSensorCheckerActivity checker = start(BarometerSensorCheckerActivity.class);
    idle(200);
    send(sensor, 1013.2f);
    idle(600);
    DiagnosticResult result = result(checker);
    assertEquals("pass", result.manualModeResult);
    assertEquals("1013.2", result.manualModeLog);
  }

  @Test
  public void barometerOutOfRangeWaitsAndStoppedIsNotReady() {
    feature(PackageManager.FEATURE_SENSOR_BAROMETER);
    Sensor sensor = addSensor(Sensor.TYPE_PRESSURE);
    BarometerSensorCheckerActivity checker = start(BarometerSensorCheckerActivity.class);
    idle(200);
    send(sensor, 300f);
    idle(10_000);
    assertNull(result(checker));
    checker.getOnBackPressedDispatcher().onBackPressed();
    idle(600);
    assertEquals("not_ready", result(checker).manualModeResult);
  }

  @Test
  public void missingBarometerFailsWithItsCode() {
    feature(PackageManager.FEATURE_SENSOR_BAROMETER);
    BarometerSensorCheckerActivity checker = start(BarometerSensorCheckerActivity.class);
    idle(200);
    assertFailsToTriage(checker, "T066");
  }

  @Test
  public void lightAndProximityPassOnThreeDifferentReadings() {
    Sensor light = addSensor(Sensor.TYPE_LIGHT);
    LightSensorCheckerActivity lightChecker = start(LightSensorCheckerActivity.class);
    idle(200);
    send(light, 10f);
    send(light, 200f);
    send(light, 5f);
    idle(600);
    assertEquals("pass", result(lightChecker).manualModeResult);

    feature(PackageManager.FEATURE_SENSOR_PROXIMITY);
    Sensor proximity = addSensor(Sensor.TYPE_PROXIMITY);
    ProximitySensorCheckerActivity proximityChecker = start(ProximitySensorCheckerActivity.class);
    idle(200);
    send(proximity, 5f);
    send(proximity, 0f);
    send(proximity, 5f);
    idle(600);
    assertEquals("pass", result(proximityChecker).manualModeResult);
  }

  @Test
  public void aStuckProximityOrMissingLightFailsWithItsCodeAtTheTimeout() {
    feature(PackageManager.FEATURE_SENSOR_PROXIMITY);
    Sensor proximity = addSensor(Sensor.TYPE_PROXIMITY);
    ProximitySensorCheckerActivity proximityChecker = start(ProximitySensorCheckerActivity.class);
    idle(200);
    send(proximity, 5f);
    send(proximity, 5f);
    idle(9_000);
    assertNull(opened(proximityChecker));
    idle(1_200);
    assertFailsToTriage(proximityChecker, "T059");

    LightSensorCheckerActivity lightChecker = start(LightSensorCheckerActivity.class);
    idle(200);
    assertFailsToTriage(lightChecker, "T060");
  }

  /** The hardware specs that name the device's thermometer and hall sensor come from the login's configuration. */
  @Test
  public void thermometerAndTemperaturePassWhenTheSpecifiedThermometerReads() throws Exception {
    Sensor fir = addSensor(FIR, "fir", false);
    MainActivity main = afterLogin(LoginScreens.DEPOT);
    ThermometerCheckerActivity thermometer = start(main, ThermometerCheckerActivity.class);
    for (int i = 0; i < 5; i++) {
      send(fir, 20f + i, 30f + i);
    }
    idle(3_600);
    assertEquals("pass", result(thermometer).manualModeResult);

    TemperatureCheckerActivity temperature = start(main, TemperatureCheckerActivity.class);
    for (int i = 0; i < 5; i++) {
      send(fir, 20f + i, 30f + i);
    }
    idle(3_600);
    assertEquals("pass", result(temperature).manualModeResult);
  }

  /** A configuration with two specs of the one thermometer (as a camera's specs share it): the screen reads it for both. */
  @Test
  public void temperaturePassesWithTwoSpecsOfOneThermometer() throws Exception {
    Sensor fir = addSensor(FIR, "fir", false);
    Intent row = fromRow(afterLogin(LoginScreens.DEPOT), TemperatureCheckerActivity.class);
    ArrayList<HardwareSpec> specs = row.getParcelableArrayListExtra("hardwareSpecs");
    specs.add(specs.get(0));
    row.putParcelableArrayListExtra("hardwareSpecs", specs);
    TemperatureCheckerActivity temperature = Robolectric.buildActivity(TemperatureCheckerActivity.class, row).setup().get();
    for (int i = 0; i < 5; i++) {
      send(fir, 20f + i, 30f + i);
    }
    idle(3_600);
    assertEquals("pass", result(temperature).manualModeResult);
  }

  @Test
  public void aMissingThermometerFailsWithItsSpecsCode() throws Exception {
    // The device has a thermometer, but not the one the configuration's spec names.
    addSensor(FIR, "other", false);
    ThermometerCheckerActivity thermometer = start(afterLogin(LoginScreens.DEPOT), ThermometerCheckerActivity.class);
    idle(3_600);
    assertFailsToTriage(thermometer, "T194");
  }

  @Test
  public void magneticPassesWhenEveryAxisMoves() {
    Sensor compass = addSensor(Sensor.TYPE_MAGNETIC_FIELD);
    MagneticCheckerActivity checker = start(MagneticCheckerActivity.class);
    sendMoving(compass, 3);
    idle(3_600);
    assertEquals("pass", result(checker).manualModeResult);
  }

  @Test
  public void hallSensorAndHallEffectPassWhenTheMagnetIsSensed() throws Exception {
    // A tablet with a hall sensor (in the repair-shop mode the hall sensor check is listed there).
    FeatureFlags.setFlag("support_tablet", true);
    Sensor hall = addSensor("com.google.sensor.hall_effect", "hall", true);
    MainActivity main = afterLogin(LoginScreens.DEPOT);
    HallSensorCheckerActivity hallSensor = start(main, HallSensorCheckerActivity.class);
    hallSensor.findViewById(R.id.action_btn).performClick();
    idle(500);
    send(hall, 1f);
    send(hall, 0f);
    send(hall, 1f);
    idle(1_000);
    assertEquals("pass", result(hallSensor).manualModeResult);

    HallEffectCheckerActivity hallEffect = start(main, HallEffectCheckerActivity.class);
    hallEffect.findViewById(R.id.action_button).performClick();
    idle(500);
    send(hall, 1f);
    send(hall, 0f);
    send(hall, 1f);
    idle(1_000);
    assertEquals("pass", result(hallEffect).manualModeResult);
  }
}
