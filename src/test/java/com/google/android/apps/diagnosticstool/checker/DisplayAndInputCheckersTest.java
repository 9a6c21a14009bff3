package com.google.android.apps.diagnosticstool.checker;

import static com.google.android.apps.diagnosticstool.checker.CheckerRun.afterLogin;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.answer;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.answerTriage;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.idle;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.opened;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.result;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.start;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.submit;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.triageScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.checker.backlight.BacklightCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.button.ButtonCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.colorled.ColorLedCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.display.DisplayCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.display.DisplayImageActivity;
import com.google.android.apps.diagnosticstool.checker.externaldisplay.UsbCDisplayCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.sensor.activeedge.ActiveEdgeCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.touchpanel.TouchPanelCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.vbkey.VbKeyCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.vibrator.VibratorCheckerActivity;
import com.google.android.apps.diagnosticstool.login.LoginScreens;
import com.google.android.apps.diagnosticstool.main.AppState;
import com.google.android.apps.diagnosticstool.triagecode.TriageCodesActivity;
import com.google.common.collect.ImmutableList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import unnamed.DiagnosticResult;
import unnamed.FeatureFlags;
import unnamed.TouchPanelView;
import unnamed.ToolMode;

/**
 * The display, key, LED and edge checkers, started from their rows in the repair-shop mode: the
 * user's answers and key presses give their results.
 */
@RunWith(RobolectricTestRunner.class)
public class DisplayAndInputCheckersTest {

  @Before
  public void repairShopMode() {
    FeatureFlags.setMode(ToolMode.ASP_MODE);
  }

  @Rule
  public final AppState state = new AppState();

  /** The pattern screen opened: the user taps through its patterns and gives the verdict. */
  private Intent runPatterns(Intent patterns, boolean looksRight) {
    DisplayImageActivity screen = Robolectric.buildActivity(DisplayImageActivity.class, patterns).setup().get();
    for (int wait = 0; wait < 100 && screen.viewPager.getAdapter() == null; wait++) {
      idle(50); // The text patterns load their images first.
      sleep();
    }
    answer(true);
    for (int tap = 0; tap < 20 && !answer(looksRight); tap++) {
      screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
      idle(100);
    }
    assertTrue(screen.isFinishing());
    return shadowOf(screen).getResultIntent();
  }

  private static void sleep() {
    try {
      Thread.sleep(20);
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
  }

  @Test
  public void displayRunsTheColorThenTheTextPatternsAndPassesOnBothVerdicts() {
    DisplayCheckerActivity checker = start(DisplayCheckerActivity.class);
    Intent colors = opened(checker);
    assertEquals("COLOR_PATTERNS", colors.getAction());
    shadowOf(checker).receiveResult(colors, Activity.RESULT_OK, runPatterns(colors, true));
    Intent text = opened(checker);
    assertEquals("TEXT_PATTERNS", text.getAction());
    shadowOf(checker).receiveResult(text, Activity.RESULT_OK, runPatterns(text, true));
    idle(600);
    assertEquals("pass", result(checker).manualModeResult);
  }

  @Test
  public void displayWithBadColorsFails() {
    DisplayCheckerActivity checker = start(DisplayCheckerActivity.class);
    Intent colors = opened(checker);
    shadowOf(checker).receiveResult(colors, Activity.RESULT_OK, runPatterns(colors, false));
    Intent text = opened(checker);
    shadowOf(checker).receiveResult(text, Activity.RESULT_OK, runPatterns(text, true));
    idle(600);
    Intent triage = opened(checker);
    answerTriage(checker, triage, "T001");
    DiagnosticResult result = result(checker);
    assertEquals("fail", result.manualModeResult);
    assertEquals("Color patterns check fail", result.manualModeLog);
  }

  @Test
  public void backlightSweepsThenAsksAndReturnsTheAnswer() {
    BacklightCheckerActivity seen = start(BacklightCheckerActivity.class);
    idle(15_000);
    answer(true);
    idle(600);
    assertEquals("pass", result(seen).manualModeResult);

    BacklightCheckerActivity notSeen = start(BacklightCheckerActivity.class);
    idle(15_000);
    answer(false);
    Intent triage = opened(notSeen);
    assertEquals(ImmutableList.of("T036"), triage.getStringArrayListExtra("failure triage code"));
  }

  @Test
  public void bothVolumeKeysPassTheButtonCheck() {
    ButtonCheckerActivity checker = start(ButtonCheckerActivity.class);
    checker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
    checker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
    idle(1_000);
    assertEquals("pass", result(checker).manualModeResult);
  }

  @Test
  public void aKeyNotPressedInTimeFailsWithItsCode() {
    ButtonCheckerActivity checker = start(ButtonCheckerActivity.class);
    checker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
    idle(11_000);
    Intent triage = opened(checker);
    assertEquals(ImmutableList.of("T068"), triage.getStringArrayListExtra("failure triage code"));
  }

  @Test
  public void vbKeyAndActiveEdgeOpenTheirSettingsThenAskAndReturnTheAnswer() {
    // The VB key check is a factory check; the Active Edge check needs the device's assist sensor.
    FeatureFlags.setMode(ToolMode.FT_MODE);
    FeatureFlags.setFlag("support_vb_key", true);
    VbKeyCheckerActivity vbKey = start(VbKeyCheckerActivity.class);
    vbKey.findViewById(R.id.start_button).performClick();
    Intent sound = opened(vbKey);
    assertEquals("android.settings.SOUND_SETTINGS", sound.getAction());
    shadowOf(vbKey).receiveResult(sound, Activity.RESULT_OK, null);
    answer(true);
    assertEquals("pass", result(vbKey).manualModeResult);

    FeatureFlags.setMode(ToolMode.ASP_MODE);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .setSystemFeature("android.hardware.sensor.assist", true);
    ActiveEdgeCheckerActivity edge = start(ActiveEdgeCheckerActivity.class);
    edge.findViewById(R.id.action_btn).performClick();
    Intent gesture = opened(edge);
    assertEquals("android.settings.ASSIST_GESTURE_SETTINGS", gesture.getAction());
    shadowOf(edge).receiveResult(gesture, Activity.RESULT_OK, null);
    answer(false);
    Intent triage = opened(edge);
    assertEquals(ImmutableList.of("T065"), triage.getStringArrayListExtra("failure triage code"));
  }

  @Test
  public void colorLedReturnsTheAnswerToItsQuestion() {
    FeatureFlags.setFlag("support_color_led", true);
    ColorLedCheckerActivity checker = start(ColorLedCheckerActivity.class);
    idle(7_000);
    answer(true);
    checker.findViewById(R.id.action_button).performClick();
    idle(600);
    assertEquals("pass", result(checker).manualModeResult);
  }

  /** A fail opens the triage screen with the LED's code ticked; submitted, the result carries it. */
  @Test
  public void colorLedFailCarriesItsTriageCode() throws InterruptedException {
    ColorLedCheckerActivity checker = start(afterLogin(LoginScreens.DEPOT), ColorLedCheckerActivity.class);
    idle(7_000);
    answer(false);
    checker.findViewById(R.id.action_button).performClick();
    DiagnosticResult result = submit(checker, triageScreen(checker));
    assertEquals("fail", result.manualModeResult);
    assertEquals(ImmutableList.of("T077"), result.manualModeTriageCodes);
  }

  @Test
  public void usbCDisplayWithNothingPluggedInFailsBothParts() {
    FeatureFlags.setMode(ToolMode.FT_MODE);
    FeatureFlags.setFlag("support_usb_c_display", true);
    UsbCDisplayCheckerActivity checker = start(UsbCDisplayCheckerActivity.class);
    checker.findViewById(R.id.start_button).performClick();
    idle(40_000);
    DiagnosticResult result = result(checker);
    assertEquals("fail", result.manualModeResult);
    assertEquals("CHARGING=Cannot charge from the USB-C port., SCREEN_MIRRORING=Screen mirroring failed.", result.manualModeLog);
  }

  @Test
  public void touchPanelPassesWhenEveryDotIsTouched() {
    TouchPanelCheckerActivity checker = start(TouchPanelCheckerActivity.class);
    checker.findViewById(R.id.start_button).performClick();
    idle(500);
    TouchPanelView panel = checker.touchPanelView;
    for (int y = 0; y <= panel.getHeight(); y += 8) {
      for (int x = 0; x <= panel.getWidth(); x += 8) {
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
      }
    }
    idle(1_000);
    assertEquals("pass", result(checker).manualModeResult);
  }

  @Test
  public void touchPanelNotFullyTouchedInTimeFailsToTriage() {
    TouchPanelCheckerActivity checker = start(TouchPanelCheckerActivity.class);
    checker.findViewById(R.id.start_button).performClick();
    idle(500);
    checker.touchPanelView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
    idle(50_000);
    assertNull(opened(checker));
    idle(11_000); // The dot panel's minute is up.
    assertEquals(TriageCodesActivity.class.getName(), opened(checker).getComponent().getClassName());
  }

  @Test
  public void vibratorPassesWhenTheUserFeelsIt() {
    // The device's vibrator 0, as the system's vibrator manager lists it.
    Context context = RuntimeEnvironment.getApplication();
    SparseArray<Vibrator> vibrators =
        ReflectionHelpers.getField(context.getSystemService(VibratorManager.class), "mVibrators");
    vibrators.put(0, context.getSystemService(Vibrator.class));
    VibratorCheckerActivity checker = start(VibratorCheckerActivity.class);
    for (int i = 0; i < 5 && !answer(true); i++) {
      idle(2_000);
    }
    idle(600);
    assertEquals("pass", result(checker).manualModeResult);
  }

  @Test
  public void aDeviceWithoutAVibratorFailsWithItsCode() {
    VibratorCheckerActivity checker = start(VibratorCheckerActivity.class);
    idle(2_000);
    assertEquals(ImmutableList.of("T026"), opened(checker).getStringArrayListExtra("failure triage code"));
  }
}
