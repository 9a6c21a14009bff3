package com.google.android.apps.diagnosticstool.checker.visual;

import static com.google.android.apps.diagnosticstool.checker.CheckerRun.codeBoxes;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.result;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.start;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.submit;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.triageScreen;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;

import java.util.Arrays;
import java.util.List;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.checker.defects.SoftwareDefectsCheckerActivity;
import com.google.android.apps.diagnosticstool.main.AppState;
import com.google.android.apps.diagnosticstool.triagecode.TriageCodesActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.DiagnosticResult;
import unnamed.FeatureFlags;
import unnamed.ToolMode;

/**
 * The visual-inspection and defect checkers, started from their rows: the technician passes or
 * fails an inspection, or picks no defect in the triage screen the defect pickers open.
 */
@RunWith(RobolectricTestRunner.class)
public class VisualDefectsCheckerTest {

  @Rule
  public final AppState state = new AppState();

  @Test
  public void physicalDamagePassesOnPass() {
    Activity activity = start(PhysicalDamageCheckerActivity.class);
    activity.findViewById(R.id.pass_button).performClick();
    assertEquals("pass", result(activity).primaryResult);
  }

  /** A defect picker opens the triage screen at once; submitting with nothing ticked passes. */
  @Test
  public void softwareDefectsPassWhenNothingIsTicked() {
    FeatureFlags.setMode(ToolMode.ASP_MODE);
    Activity activity = start(SoftwareDefectsCheckerActivity.class);
    ShadowActivity.IntentForResult triage = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(TriageCodesActivity.class.getName(), triage.intent.getComponent().getClassName());
    TriageCodesActivity screen =
        Robolectric.buildActivity(TriageCodesActivity.class, triage.intent).setup().get();
    screen.submitButton.performClick();
    shadowOf(activity).receiveResult(triage.intent, shadowOf(screen).getResultCode(),
        shadowOf(screen).getResultIntent());
    assertEquals("pass", result(activity).primaryResult);
  }

  /**
   * In ASP mode a failed inspection opens the triage screen with the check's own code; the
   * technician ticks it and submits, and the check returns "fail" with that code.
   */
  @Test
  public void failedPhysicalDamageIsSubmittedWithItsCode() {
    FeatureFlags.setMode(ToolMode.ASP_MODE);
    Activity activity = start(PhysicalDamageCheckerActivity.class);
    activity.findViewById(R.id.fail_button).performClick();
    DiagnosticResult result = tickTheOnlyCodeAndSubmit(activity);
    assertEquals("fail", result.primaryResult);
    assertEquals(Arrays.asList("T190"), result.manualModeTriageCodes);
  }

  /** The software-defects picker offers its group's code; ticked and submitted, the check fails with it. */
  @Test
  public void softwareDefectsAreSubmittedWithTheTickedCode() {
    FeatureFlags.setMode(ToolMode.ASP_MODE);
    DiagnosticResult result = tickTheOnlyCodeAndSubmit(start(SoftwareDefectsCheckerActivity.class));
    assertEquals("fail", result.primaryResult);
    assertEquals(Arrays.asList("T196"), result.manualModeTriageCodes);
  }

  /** The triage screen the checker opened offers one code: it is ticked and submitted. */
  private static DiagnosticResult tickTheOnlyCodeAndSubmit(Activity activity) {
    TriageCodesActivity screen = triageScreen(activity);
    List<CheckBox> boxes = codeBoxes(screen);
    assertEquals(1, boxes.size());
    boxes.get(0).performClick();
    return submit(activity, screen);
  }

  /** Outside the triage modes a failed inspection records no defect, so it returns "not_ready". */
  @Test
  public void failedInspectionWithoutTriageReturnsNotReady() {
    Activity activity = start(DisplayDefectsCheckerActivity.class);
    activity.findViewById(R.id.fail_button).performClick();
    assertEquals("not_ready", result(activity).primaryResult);
  }
}
