package com.google.android.apps.diagnosticstool.checker.visual;

import static com.google.android.apps.diagnosticstool.checker.CheckerLaunch.launchIntent;
import static com.google.android.apps.diagnosticstool.checker.CheckerLaunch.returned;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.triagecode.TriageCodesActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.DiagnosticResult;
import unnamed.FeatureFlags;
import unnamed.ToolMode;

/**
 * A failed physical-damage inspection in ASP mode: the triage screen offers the check's own code,
 * the technician ticks it and submits, and the check returns "fail" with that code.
 */
@RunWith(RobolectricTestRunner.class)
public class VisualInspectionTriageTest {

  @After
  public void resetMode() {
    FeatureFlags.setMode(ToolMode.DEFAULT_MODE);
  }

  private static void collectCheckBoxes(View view, ArrayList<CheckBox> boxes) {
    if (view instanceof CheckBox) {
      boxes.add((CheckBox) view);
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collectCheckBoxes(((ViewGroup) view).getChildAt(i), boxes);
      }
    }
  }

  @Test
  public void failedPhysicalDamageIsSubmittedWithItsCode() {
    FeatureFlags.setMode(ToolMode.ASP_MODE);
    Activity checker = Robolectric.buildActivity(PhysicalDamageCheckerActivity.class,
        launchIntent(PhysicalDamageCheckerActivity.class, R.string.physical_damage_name)).setup().get();
    checker.findViewById(R.id.fail_button).performClick();
    ShadowActivity.IntentForResult triage = shadowOf(checker).getNextStartedActivityForResult();
    TriageCodesActivity screen =
        Robolectric.buildActivity(TriageCodesActivity.class, triage.intent).setup().visible().get();
    shadowOf(Looper.getMainLooper()).idle();

    ArrayList<CheckBox> boxes = new ArrayList<>();
    collectCheckBoxes(screen.getWindow().getDecorView(), boxes);
    assertEquals(1, boxes.size());
    boxes.get(0).performClick();
    screen.submitButton.performClick();
    assertTrue(screen.isFinishing());

    shadowOf(checker).receiveResult(triage.intent, shadowOf(screen).getResultCode(),
        shadowOf(screen).getResultIntent());
    DiagnosticResult result = returned(checker);
    assertEquals("fail", result.primaryResult);
    assertEquals(Arrays.asList("T190"), result.manualModeTriageCodes);
  }
}
