package com.google.android.apps.diagnosticstool.checker.biometric;

import static com.google.android.apps.diagnosticstool.checker.CheckerLaunch.returned;
import static com.google.android.apps.diagnosticstool.checker.CheckerLaunch.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;

import com.google.android.apps.diagnosticstool.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowFingerprintManager;

import unnamed.DiagnosticResult;

/**
 * The biometric checkers on Robolectric's biometric stand-ins. (The prompt's success path needs a
 * key from the Android key store, which Robolectric lacks: the tests take the no-sensor path.)
 */
@RunWith(RobolectricTestRunner.class)
public class BiometricCheckersTest {

  /** Starts the check on a device whose biometric manager answers that nothing can authenticate. */
  private DiagnosticResult startWithoutSensor(Class<? extends Activity> checker, int checkNameRes) {
    ShadowBiometricManager biometrics =
        Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
    biometrics.setCanAuthenticate(false);
    Activity activity = start(checker, checkNameRes);
    activity.findViewById(R.id.start_button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    return returned(activity);
  }

  /** Outside the triage modes the failing check reports itself at once. */
  @Test
  public void fingerprintFailsWithoutASensor() {
    assertEquals("fail", startWithoutSensor(FingerprintCheckerActivity.class, R.string.title_sensor_fingerprint).primaryResult);
  }

  @Test
  public void faceAuthFailsWithoutASensor() {
    assertEquals("fail", startWithoutSensor(FaceAuthCheckerActivity.class, R.string.face_auth_check_name).primaryResult);
  }

  private String autoFingerprint(boolean touched) {
    ShadowFingerprintManager fingerprints =
        Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
    fingerprints.setIsHardwareDetected(true);
    Activity activity = start(AutoFingerprintCheckerActivity.class, R.string.auto_fingerprint_header);
    if (touched) {
      fingerprints.authenticationSucceeds();
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    return returned(activity).primaryResult;
  }

  /** The automatic check reports the sensor's outcome when its countdown ends. */
  @Test
  public void autoFingerprintPassesOnAMatch() {
    assertEquals("pass", autoFingerprint(true));
  }

  @Test
  public void autoFingerprintWithoutAnOutcomeIsNotReady() {
    assertEquals("not_ready", autoFingerprint(false));
  }
}
