package com.google.android.apps.diagnosticstool.checker.visual;

import static com.google.android.apps.diagnosticstool.checker.CheckerRun.result;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.util.Arrays;
import java.util.stream.Collectors;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.checker.defects.SoftwareDefectsCheckerActivity;
import com.google.android.apps.diagnosticstool.triagecode.TriageCodesActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.FeatureFlags;
import unnamed.ToolMode;
import unnamed.TriageCodeDetailFragment;
import unnamed.TriageCodesModel;

/**
 * The visual-inspection and defect checkers, started from their rows: the technician passes an
 * inspection, or picks no defect in the triage screen the defect pickers open.
 */
@RunWith(RobolectricTestRunner.class)
public class VisualDefectsCheckerTest {

  @After
  public void resetMode() {
    FeatureFlags.setMode(ToolMode.DEFAULT_MODE);
  }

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

  /** In ASP mode a failed display inspection opens the triage screen with the display's codes. */
  @Test
  public void failedDisplayInspectionOffersTheDisplayCodes() {
    FeatureFlags.setMode(ToolMode.ASP_MODE);
    Activity activity = start(DisplayDefectsCheckerActivity.class);
    activity.findViewById(R.id.fail_button).performClick();
    ShadowActivity.IntentForResult triage = shadowOf(activity).getNextStartedActivityForResult();
    TriageCodesActivity screen =
        Robolectric.buildActivity(TriageCodesActivity.class, triage.intent).setup().get();
    TriageCodeDetailFragment codes =
        (TriageCodeDetailFragment) screen.getSupportFragmentManager().getFragments().get(0);
    assertEquals(Arrays.asList("T028", "T029", "T030", "T031", "T032", "T033", "T034", "T035", "T037"),
        codes.codes.stream().map(code -> ((TriageCodesModel) code).getCodeName()).collect(Collectors.toList()));
  }

  /** Outside the triage modes a failed inspection records no defect, so it returns "not_ready". */
  @Test
  public void failedInspectionWithoutTriageReturnsNotReady() {
    Activity activity = start(DisplayDefectsCheckerActivity.class);
    activity.findViewById(R.id.fail_button).performClick();
    assertEquals("not_ready", result(activity).primaryResult);
  }
}
