package com.google.android.apps.diagnosticstool.checker.biometric;

import static com.google.android.apps.diagnosticstool.checker.CheckerRun.afterLogin;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.answer;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.answerTriage;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.codeBoxes;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.dialogText;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.idle;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.opened;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.result;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.start;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.submit;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.triageScreen;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.login.LoginScreens;
import com.google.android.apps.diagnosticstool.main.AppState;
import com.google.android.apps.diagnosticstool.main.MainActivity;
import com.google.android.apps.diagnosticstool.main.MainScreen;
import com.google.android.apps.diagnosticstool.triagecode.TriageCodesActivity;
import com.google.common.collect.ImmutableList;
import com.google.android.apps.pixel.support.boostdatalib.client.localservice.ClientLocalService;

import kotlinx.coroutines.test.TestCoroutineDispatchersKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowSystemProperties;

import unnamed.DiagnosticResult;

/**
 * The biometric checkers after the technician's login through the backend stand-in (the
 * stand-in's robolectric device has an under-display sensor whose self-test the fingerprint screen
 * runs; its "robolectric ultrasonic" device has an ultrasonic one, checked automatically), on
 * Robolectric's biometric stand-ins. (The prompt's success path needs a key from the Android key
 * store, which Robolectric lacks: the tests put DeviceKeyStore in its place.)
 */
@RunWith(RobolectricTestRunner.class)
public class BiometricCheckersTest {

  @Rule
  public final AppState state = new AppState();

  /** The failure opened the triage screen with this code; the checker returns its result from it. */
  private static DiagnosticResult throughTriage(Activity checker, String code) {
    idle(0);
    Intent triage = opened(checker);
    assertEquals(TriageCodesActivity.class.getName(), triage.getComponent().getClassName());
    assertEquals(code, triage.getStringArrayListExtra("failure triage code").get(0));
    answerTriage(checker, triage, code);
    return result(checker);
  }

  /** Starts the check after the login on a device whose biometric manager answers that nothing can authenticate. */
  private Activity startWithoutSensor(Class<? extends Activity> checker) throws InterruptedException {
    ShadowBiometricManager biometrics =
        Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
    biometrics.setCanAuthenticate(false);
    Activity activity = start(afterLogin(LoginScreens.DEPOT), checker);
    activity.findViewById(R.id.start_button).performClick();
    return activity;
  }

  @Test
  public void fingerprintFailsWithoutASensor() throws InterruptedException {
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
    assertEquals("fail", throughTriage(startWithoutSensor(FingerprintCheckerActivity.class), "T064").manualModeResult);
  }

  /**
   * The fingerprint screen after the login, its start pressed: the prompt is up, and the screen's
   * automatic part has run the under-display sensor's self-test through the app's own boost-data
   * service, whose verdict (the sensor's calibration state) the detail of the result ends with.
   */
  private Activity startFingerprint(String calibrationState) throws InterruptedException {
    ShadowSystemProperties.override("vendor.gf.cali.state", calibrationState);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
    DeviceKeyStore.install();
    MainActivity main = afterLogin(LoginScreens.DEPOT);
    ((ClientLocalService) MainScreen.services.get(ClientLocalService.class)).backgroundContext =
        TestCoroutineDispatchersKt.UnconfinedTestDispatcher(null, null);
    Activity activity = start(main, FingerprintCheckerActivity.class);
    activity.findViewById(R.id.start_button).performClick();
    idle(100);
    return activity;
  }

  /**
   * The manual fingerprint check as the screen asks it: two touches with a finger that is not
   * enrolled, then two with an enrolled one.
   */
  @Test
  public void fingerprintPassesWhenThePromptAnswersAsTheScreenAsks() throws InterruptedException {
    Activity activity = startFingerprint("1");
    ShadowBiometricPrompt.failCurrentSessionOnce();
    ShadowBiometricPrompt.failCurrentSessionOnce();
    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
    idle(0);
    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
    DiagnosticResult result = result(activity);
    assertEquals("pass", result.manualModeResult);
    assertEquals("auto result: pass", result.manualModeLog);
  }

  /** The enrolled finger is not recognized: the check fails to its triage screen. */
  @Test
  public void fingerprintFailsWhenTheEnrolledFingerIsRejected() throws InterruptedException {
    Activity activity = startFingerprint("");
    ShadowBiometricPrompt.failCurrentSessionOnce();
    ShadowBiometricPrompt.failCurrentSessionOnce();
    ShadowBiometricPrompt.failCurrentSessionOnce();
    DiagnosticResult result = throughTriage(activity, "T064");
    assertEquals("fail", result.manualModeResult);
    assertEquals("auto result: fail", result.manualModeLog);
  }

  @Test
  public void faceAuthFailsWithoutASensor() throws InterruptedException {
    assertEquals("fail", throughTriage(startWithoutSensor(FaceAuthCheckerActivity.class), "T104").manualModeResult);
  }

  /**
   * On the device with an ultrasonic sensor the login lists the automatic check, which reports the
   * sensor's outcome when its countdown ends.
   */
  private final ShadowFingerprintManager fingerprints =
      Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));

  private Activity startAutoFingerprint() throws InterruptedException {
    ShadowBuild.setModel("robolectric ultrasonic");
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
    fingerprints.setIsHardwareDetected(true);
    return start(afterLogin(LoginScreens.DEPOT), AutoFingerprintCheckerActivity.class);
  }

  private String autoFingerprint(boolean touched) throws InterruptedException {
    Activity activity = startAutoFingerprint();
    if (touched) {
      fingerprints.authenticationSucceeds();
    }
    idle(4_000);
    return result(activity).primaryResult;
  }

  @Test
  public void autoFingerprintPassesOnAMatch() throws InterruptedException {
    assertEquals("pass", autoFingerprint(true));
  }

  /** A finger the sensor does not match: the hint shows, and its OK ends the check as a fail with T064. */
  @Test
  public void autoFingerprintFailsWithT064OnAFingerThatDoesNotMatch() throws InterruptedException {
    Activity activity = startAutoFingerprint();
    fingerprints.authenticationFails();
    idle(4_000);
    assertEquals(activity.getString(R.string.auto_fingerprint_hint_no_udfps_finger_detected) + "\nOK\n", dialogText());
    answer(true);
    TriageCodesActivity triage = triageScreen(activity);
    assertEquals(1, codeBoxes(triage).size());
    DiagnosticResult result = submit(activity, triage);
    assertEquals("fail", result.primaryResult);
    assertEquals(ImmutableList.of("T064"), result.manualModeTriageCodes);
  }

  @Test
  public void autoFingerprintWithoutAnOutcomeIsNotReady() throws InterruptedException {
    assertEquals("not_ready", autoFingerprint(false));
  }
}
