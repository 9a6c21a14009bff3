package com.google.android.apps.diagnosticstool.checker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.android.apps.diagnosticstool.main.MainActivity;
import com.google.common.collect.ImmutableList;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ActivityStarter;
import unnamed.DiagnosticResult;

/** Starts a checker as the main screen's runner does and reads back what it returns. */
public final class CheckerRun {
  private CheckerRun() {}

  /**
   * The intent the main screen sends for a checker (its runner's ActivityStarter), with the specs
   * the device's card gives the check (none when the card lists none).
   */
  public static Intent intentFor(Class<? extends Activity> checker, String checkName, HardwareSpec... specs) {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
    ActivityStarter.startCheckerActivityForResult(
        main, "Common", checker.getName(), checkName, ImmutableList.copyOf(specs), 0, 1, "Group");
    shadowOf(main).getNextStartedActivity();
    return shadowOf(main).getNextStartedActivityForResult().intent;
  }

  public static <T extends Activity> T start(Class<T> checker, String checkName, HardwareSpec... specs) {
    return Robolectric.buildActivity(checker, intentFor(checker, checkName, specs)).setup().get();
  }

  /** Answers the question the checker shows (its latest dialog): yes is the positive button. */
  public static boolean answer(boolean yes) {
    idle(100);
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog == null || !dialog.isShowing()) {
      return false;
    }
    int which = yes ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE;
    Button button = dialog instanceof AlertDialog
        ? ((AlertDialog) dialog).getButton(which)
        : ((android.app.AlertDialog) dialog).getButton(which);
    button.performClick();
    idle(600);
    return true;
  }

  public static void idle(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  /** The result the checker returned (RESULT_OK with its "diagnosticResult"), or null. */
  public static DiagnosticResult result(Activity checker) {
    if (!checker.isFinishing() || shadowOf(checker).getResultCode() != Activity.RESULT_OK) {
      return null;
    }
    Intent data = shadowOf(checker).getResultIntent();
    return data.getParcelableExtra("diagnosticResult");
  }

  /** The screen the checker opened last (the triage screen for a failure, a pattern screen), or null. */
  public static Intent opened(Activity checker) {
    ShadowActivity.IntentForResult next = shadowOf(checker).getNextStartedActivityForResult();
    return next == null ? null : next.intent;
  }

  /** The triage screen the checker opened for a failure answers with these codes checked. */
  public static void answerTriage(Activity checker, Intent triage, String... checkedCodes) {
    Intent data = new Intent().putStringArrayListExtra("checked triage code", new ArrayList<>(Arrays.asList(checkedCodes)));
    shadowOf(checker).receiveResult(triage, Activity.RESULT_OK, data);
    idle(600);
  }
}
