/*
 * Runs a sensor check in the background. It finds every sensor of one type and pairs them with
 * hardware specs and pass criteria inside a SensorViewModel. The check finishes as soon as the
 * model's result reads "pass". All wiring happens in the constructor, so an instance is bound to
 * its sensors before start is ever called. Each data update from any sensor re-reads the model
 * result, and the first pass calls stop. stop halts the lifecycle owner and the view model, then
 * delivers one DiagnosticResult, guarded by finished. Subclasses only choose the sensor type and
 * criteria supplier, and may turn on data collection.
 */
package com.google.android.apps.diagnosticstool.hiddencheck.checker.sensor;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.text.TextUtils;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import java.time.Instant;
import java.util.Optional;
import java.util.stream.IntStream;

import java.util.function.Supplier;

import com.google.common.flogger.GoogleLogger;
import unnamed.CompleteListener;
import unnamed.DiagnosticResult;
import unnamed.DiagnosticResultBuilder;
import unnamed.HiddenCheckLifecycleOwner;
import unnamed.HiddenChecker;
import unnamed.ObservableValue;
import com.google.common.collect.ImmutableList;
import unnamed.SensorPassCriteria;
import unnamed.SensorUtils;
import unnamed.SensorViewModel;
import unnamed.TriageCodes;

public class SensorHiddenChecker extends HiddenChecker {
  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/hiddencheck/checker/sensor/SensorHiddenChecker");

  private final Context context;

  /**
   * Comes from the triage codes for the check name, or else is a single spec built from the sensor
   * type, so it is never empty.
   */
  private final ImmutableList<HardwareSpec> hardwareSpecs;

  /**
   * Called once per hardware spec when the view model is built.
   */
  private final Supplier<SensorPassCriteria> sensorPassCriteria;

  private final int sensorType;

  private final HiddenCheckLifecycleOwner lifecycleOwner;

  Optional<CompleteListener> completeListenerOptional = Optional.empty();

  boolean sensorEnabled;

  /**
   * False by default. Only when it is true does the result carry the model's result and collected
   * data.
   */
  private boolean supportDataCollection;

  private SensorViewModel sensorViewModel;

  public SensorHiddenChecker(Context context, String checkName, int sensorType, Object criteria) {
    super(checkName);
    this.context = context;
    this.sensorType = sensorType;
    // Unchecked cast: a criteria object that is not a Supplier throws ClassCastException here.
    sensorPassCriteria = (Supplier<SensorPassCriteria>) criteria;
    // Must be assigned before bindViewModel, which reads hardwareSpecs.
    hardwareSpecs = getHardwareSpecs(context, checkName, sensorType);
    lifecycleOwner = new HiddenCheckLifecycleOwner();
    bindViewModel();
  }

  private void bindViewModel() {
    // The context must be the Application itself, or this cast throws.
    Application application = (Application) context;
    ImmutableList<Sensor> sensorList = SensorUtils.findSensors(
        context.getSystemService(SensorManager.class), sensorType);
    ImmutableList<HardwareSpec> allHardwareSpecs = hardwareSpecs;
    // One pass criteria per hardware spec.
    ImmutableList<SensorPassCriteria> allSensorPassCriteria = allHardwareSpecs.stream()
        .map(s -> createCriteria(s))
        .collect(ImmutableList.toImmutableList());

    sensorViewModel =
        new SensorViewModel(application, sensorList, allHardwareSpecs, allSensorPassCriteria);
    // Registers one listener per sensor held by the model, so an update from any of them can end
    // the check.
    IntStream.range(0, sensorViewModel.sensors.size())
        .forEach(i -> attachListener(i));
  }

  private void checkResult() {
    String result = sensorViewModel.getResult();
    // TextUtils.equals tolerates a null result. Any value other than "pass" leaves the check
    // running until stop is called from outside.
    if (TextUtils.equals(result, "pass")) {
      stop();
    }
  }

  private ImmutableList<HardwareSpec> getHardwareSpecs(Context context, String checkName, int sensorType) {
    ImmutableList<HardwareSpec> triageCodes = TriageCodes.getTriageCodesFor(checkName);
    if (!triageCodes.isEmpty()) {
      return triageCodes;
    }

    // Fallback when the check name has no triage codes, giving the model exactly one spec.
    return ImmutableList.of(SensorUtils.createHardwareSpec(context, checkName, sensorType, ""));
  }

  private SensorPassCriteria createCriteria(HardwareSpec hardwareSpec) {
    // Every spec receives whatever the supplier returns on this call.
    return sensorPassCriteria.get();
  }

  /**
   * = createCriteria: the spec-to-criteria step of bindViewModel, for the kinded function
   * (SwitchFunction kind 6) that maps the specs from outside this class.
   */
  public static SensorPassCriteria checkSpec(SensorHiddenChecker checker, HardwareSpec spec) {
    return checker.createCriteria(spec);
  }

  private void attachListener(int pos) {
    ObservableValue sensorModel = sensorViewModel.sensorList.get(pos);
    // The sensor values are not inspected here; each update only triggers a re-check of the
    // model's result.
    sensorModel.addListener(data -> onSensorData(data));
  }

  private void onSensorData(float[] data) {
    checkResult();
  }

  private void notifyComplete(CompleteListener listener) {
    listener.onResult(getDiagnosticResult());
  }

  public DiagnosticResult getDiagnosticResult() {
    logger.atInfo()
        .withInjectedLogSite("com/google/android/apps/diagnosticstool/hiddencheck/checker/sensor/SensorHiddenChecker",
            "getDiagnosticResult", 86, "SensorHiddenChecker.java")
        .log("Get %s hidden diagnostic result %s", checkName, sensorViewModel.getResult());

    DiagnosticResultBuilder builder = DiagnosticResult.builder();
    builder.setCheckName(checkName);
    builder.setTimestamp(Instant.now());
    builder.setDuration(simpleDateFormat.format(Instant.now().minusMillis(startExecutionTime).toEpochMilli()));
    // With data collection on, the model's result and data are copied into the report whatever the
    // outcome.
    if (supportDataCollection) {
      builder.setResult(sensorViewModel.getResult());
      builder.setData(sensorViewModel.getData());
    }

    // A "pass" always wins. Otherwise the result stays as set above, or stays unset when data
    // collection is off.
    if (TextUtils.equals(sensorViewModel.getResult(), "pass")) {
      builder.setResult("pass");
      return builder.build();
    } else {
      return builder.build();
    }
  }

  @Override
  public void setCompleteListener(CompleteListener listener) {
    completeListenerOptional = Optional.of(listener);
  }

  public void setSupportDataCollection(boolean supportDataCollection) {
    this.supportDataCollection = supportDataCollection;
  }

  @Override
  public void start() {
    logger.atInfo()
        .withInjectedLogSite("com/google/android/apps/diagnosticstool/hiddencheck/checker/sensor/SensorHiddenChecker",
            "start", 63, "SensorHiddenChecker.java")
        .log("Start %s hidden check", checkName);
    // Resetting finished lets a restarted check deliver a result again.
    finished.set(false);
    lifecycleOwner.resume();
    sensorViewModel.start();
  }

  @Override
  public void stop() {
    logger.atInfo()
        .withInjectedLogSite("com/google/android/apps/diagnosticstool/hiddencheck/checker/sensor/SensorHiddenChecker",
            "stop", 71, "SensorHiddenChecker.java")
        .log("Stop %s hidden check", checkName);
    // The lifecycle owner and model are stopped on every call; only the delivery below is limited
    // to once.
    lifecycleOwner.stop();
    sensorViewModel.stop();
    if (!finished.getAndSet(true)) {
      completeListenerOptional.ifPresent(
          listener -> notifyComplete(listener));
    }
  }

  /**
   * Hands the result to the listener (the stop step: its once-only result delivery), for the
   * kinded consumers that call it from outside this class.
   */
  public static void notifyListener(SensorHiddenChecker checker, unnamed.CompleteListener listener) {
    checker.notifyComplete(listener);
  }

  /** = notifyListener (the synthetic name of the stop step's listener lambda). */
  public static void $r8$lambda$Fg2XScLdiUnEep2yE2SnVUAjweg(SensorHiddenChecker checker, unnamed.CompleteListener listener) {
    notifyListener(checker, listener);
  }
}
