package com.google.android.apps.diagnosticstool.checker.biometric;

import static com.google.android.apps.diagnosticstool.checker.CheckerRun.idle;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.mainScreen;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.result;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.main.AppState;
import com.google.android.apps.diagnosticstool.main.MainActivity;
import com.google.android.apps.diagnosticstool.main.MainScreen;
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
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowSystemProperties;

import unnamed.FeatureFlags;

/**
 * The biometric checkers on Robolectric's biometric stand-ins. (The prompt's success path needs a
 * key from the Android key store, which Robolectric lacks: the tests take the no-sensor path, or
 * put DeviceKeyStore in its place.)
 */
@RunWith(RobolectricTestRunner.class)
public class BiometricCheckersTest {

  @Rule
  public final AppState state = new AppState();

  /** Starts the check on a device whose biometric manager answers that nothing can authenticate. */
  private String startWithoutSensor(Class<? extends Activity> checker) {
    ShadowBiometricManager biometrics =
        Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
    biometrics.setCanAuthenticate(false);
    Activity activity = start(checker);
    activity.findViewById(R.id.start_button).performClick();
    return result(activity).primaryResult;
  }

  /** Outside the triage modes the failing check reports itself at once. */
  @Test
  public void fingerprintFailsWithoutASensor() {
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
    assertEquals("fail", startWithoutSensor(FingerprintCheckerActivity.class));
  }

  /**
   * The fingerprint screen's automatic part runs the optical sensor's self-test through the app's
   * own boost-data service; when the prompt answers, the detail of the screen's result ends with
   * its verdict.
   */
  private String fingerprintDetail(String calibrationState) {
    ShadowSystemProperties.override("vendor.gf.cali.state", calibrationState);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
    FeatureFlags.loaded = true;
    FeatureFlags.setFlag("support_fingerprint_auto", true);
    DeviceKeyStore.install();
    MainActivity main = mainScreen();
    ((ClientLocalService) MainScreen.services.get(ClientLocalService.class)).backgroundContext =
        TestCoroutineDispatchersKt.UnconfinedTestDispatcher(null, null);
    Activity activity = start(main, FingerprintCheckerActivity.class);
    activity.findViewById(R.id.start_button).performClick();
    idle(100);
    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
    return result(activity).manualModeLog;
  }

  @Test
  public void fingerprintDetailCarriesTheSelfTestsVerdict() {
    assertEquals("auto result: pass", fingerprintDetail("1"));
    assertEquals("auto result: fail", fingerprintDetail(""));
  }

  /**
   * The manual fingerprint check as the screen asks it: two touches with a finger that is not
   * enrolled, then two with an enrolled one.
   */
  @Test
  public void fingerprintPassesWhenThePromptAnswersAsTheScreenAsks() {
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
    DeviceKeyStore.install();
    Activity activity = start(FingerprintCheckerActivity.class);
    activity.findViewById(R.id.start_button).performClick();
    ShadowBiometricPrompt.failCurrentSessionOnce();
    ShadowBiometricPrompt.failCurrentSessionOnce();
    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
    idle(0);
    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
    assertEquals("pass", result(activity).primaryResult);
  }

  @Test
  public void faceAuthFailsWithoutASensor() {
    FeatureFlags.setFlag("support_hardware_face_auth", true);
    assertEquals("fail", startWithoutSensor(FaceAuthCheckerActivity.class));
  }

  /** The automatic check of an ultrasonic sensor reports the sensor's outcome when its countdown ends. */
  private String autoFingerprint(boolean touched) {
    FeatureFlags.setFlag("support_fingerprint_ultrasonic", true);
    ShadowFingerprintManager fingerprints =
        Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
    fingerprints.setIsHardwareDetected(true);
    Activity activity = start(AutoFingerprintCheckerActivity.class);
    if (touched) {
      fingerprints.authenticationSucceeds();
    }
    idle(4_000);
    return result(activity).primaryResult;
  }

  @Test
  public void autoFingerprintPassesOnAMatch() {
    assertEquals("pass", autoFingerprint(true));
  }

  @Test
  public void autoFingerprintWithoutAnOutcomeIsNotReady() {
    assertEquals("not_ready", autoFingerprint(false));
  }
}
