package com.google.android.apps.diagnosticstool.checker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;

import com.google.android.apps.diagnosticstool.main.MainActivity;

import java.time.Duration;
import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DiagnosticResult;
import unnamed.HardwareSpecLookup;

/** Test support: a checker started as the main list starts it, and the result it returns. */
public final class CheckerLaunch {
  private CheckerLaunch() {}

  /** The intent the main list's row builds (CheckerLaunchListener), for the row's check name. */
  public static Intent launchIntent(Class<? extends Activity> checker, int checkNameRes) {
    String checkName = RuntimeEnvironment.getApplication().getString(checkNameRes);
    return new Intent(RuntimeEnvironment.getApplication(), checker)
        .putExtra("sourceActivity", MainActivity.class)
        .putExtra("check_name", checkName)
        .putExtra("groupCategory", (String) null)
        .putParcelableArrayListExtra("hardwareSpecs",
            new ArrayList<>(HardwareSpecLookup.forCheck(checkName)))
        .putExtra("groupName", "Test group");
  }

  public static <T extends Activity> T start(Class<T> checker, int checkNameRes) {
    return Robolectric.buildActivity(checker, launchIntent(checker, checkNameRes)).setup().get();
  }

  /** The result the checker returned to the main screen, once its result page has shown. */
  public static DiagnosticResult returned(Activity checker) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    ShadowActivity shadow = shadowOf(checker);
    assertTrue("the checker has not finished", checker.isFinishing());
    assertEquals(Activity.RESULT_OK, shadow.getResultCode());
    return shadow.getResultIntent().getParcelableExtra("diagnosticResult");
  }

  /** Answers the dialog on top with its positive (true) or negative button. */
  public static void answerDialog(boolean positive) {
    shadowOf(Looper.getMainLooper()).idle();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue("no dialog shows", dialog != null && dialog.isShowing());
    ((AlertDialog) dialog).getButton(positive ? DialogInterface.BUTTON_POSITIVE
        : DialogInterface.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The texts of the dialog on top, one after another. */
  public static String dialogText() {
    shadowOf(Looper.getMainLooper()).idle();
    StringBuilder text = new StringBuilder();
    collectText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    return text.toString();
  }

  private static void collectText(android.view.View view, StringBuilder text) {
    if (view instanceof android.widget.TextView) {
      text.append(((android.widget.TextView) view).getText()).append('\n');
    } else if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collectText(group.getChildAt(i), text);
      }
    }
  }
}
