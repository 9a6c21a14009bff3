package com.google.android.apps.diagnosticstool.checker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.main.MainActivity;
import com.google.android.apps.diagnosticstool.main.MainScreen;
import com.google.android.apps.diagnosticstool.triagecode.TriageCodesActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DiagnosticResult;
import unnamed.DisplayDirectory;
import unnamed.ItemGroup;
import unnamed.ResultViewHolder;

/** Test support: a checker started from its row on the main screen, the user's answers, and what it returns. */
public final class CheckerRun {
  private CheckerRun() {}

  /** The main screen as a login opens it, with the permissions it asks for granted. */
  public static MainActivity mainScreen() {
    return openMain().get();
  }

  public static ActivityController<MainActivity> openMain() {
    return granted(MainScreen.open());
  }

  /** The main screen as the technician's login through the backend stand-in opens it at this station. */
  public static MainActivity afterLogin(int station) throws InterruptedException {
    return granted(MainScreen.afterLogin(station)).get();
  }

  private static ActivityController<MainActivity> granted(ActivityController<MainActivity> controller) {
    MainActivity main = controller.get();
    ShadowActivity.IntentForResult request;
    while ((request = shadowOf(main).getNextStartedActivityForResult()) != null) {
      String[] names = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
      if (names != null) {
        shadowOf(main.getApplication()).grantPermissions(names);
      }
    }
    while (shadowOf(main).getNextStartedActivity() != null) {
      // What the main screen started at its start is no concern of the checker's test.
    }
    return controller;
  }

  /** The checker's row on the main screen, laid out. */
  public static ResultViewHolder rowOf(MainActivity main, Class<? extends Activity> checker) {
    RecyclerView list = main.findViewById(R.id.main_recycler_view);
    List<ItemGroup> groups = main.checkRunner.checkGroup.groups;
    for (int g = 0; g < groups.size(); g++) {
      List<DisplayDirectory> items = groups.get(g).items;
      for (int i = 0; i < items.size(); i++) {
        if (checker.getName().equals(items.get(i).activityName)) {
          list.scrollToPosition(g);
          list.layout(0, 0, list.getWidth(), list.getHeight());
          RecyclerView rows = list.findViewHolderForAdapterPosition(g).itemView.findViewById(R.id.item_group_list);
          return (ResultViewHolder) rows.findViewHolderForAdapterPosition(i);
        }
      }
    }
    throw new AssertionError("the main screen lists no row for " + checker.getSimpleName());
  }

  /** Taps the checker's row on the main screen: the intent the row starts. */
  public static Intent fromRow(MainActivity main, Class<? extends Activity> checker) {
    rowOf(main, checker).rowContainer.performClick();
    while (shadowOf(main).getNextStartedActivity() != null) {
      // Robolectric lists the row's start twice: here, and as a start for a result.
    }
    Intent started;
    do {
      started = shadowOf(main).getNextStartedActivityForResult().intent;
    } while (started.getComponent() == null || !started.getComponent().getClassName().equals(checker.getName()));
    return started;
  }

  /** The position of the main screen's group row with this title. */
  public static int group(MainActivity main, String title) {
    int position = 0;
    while (!main.checkRunner.checkGroup.getGroupTitle(position).equals(title)) {
      position++;
    }
    return position;
  }

  /** Taps the run button of the main screen's group row at this position (the first row's runs every group). */
  public static void runGroup(MainActivity main, int position) {
    RecyclerView list = main.findViewById(R.id.main_recycler_view);
    list.scrollToPosition(position);
    list.layout(0, 0, list.getWidth(), list.getHeight());
    list.findViewHolderForAdapterPosition(position).itemView
        .findViewById(position == 0 ? R.id.item_group_up : R.id.item_group_down).performClick();
    idle(0);
  }

  /** The checker's answer reaches the main screen that started it from its row. */
  public static void reportTo(MainActivity main, Intent row, Activity checker) {
    shadowOf(main).receiveResult(row, shadowOf(checker).getResultCode(), shadowOf(checker).getResultIntent());
    idle(1_000);
  }

  public static <T extends Activity> ActivityController<T> launch(Class<T> checker) {
    return Robolectric.buildActivity(checker, fromRow(mainScreen(), checker)).setup();
  }

  public static <T extends Activity> T start(Class<T> checker) {
    return launch(checker).get();
  }

  /** The checker started from its row on this main screen. */
  public static <T extends Activity> T start(MainActivity main, Class<T> checker) {
    return Robolectric.buildActivity(checker, fromRow(main, checker)).setup().get();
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

  /** The result the checker returned (RESULT_OK with its "diagnosticResult") once its result page has shown, or null. */
  public static DiagnosticResult result(Activity checker) {
    idle(1_000);
    if (!checker.isFinishing() || shadowOf(checker).getResultCode() != Activity.RESULT_OK) {
      return null;
    }
    return shadowOf(checker).getResultIntent().getParcelableExtra("diagnosticResult");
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

  /**
   * The triage screen the checker opened for its failure, open and shown as the user sees it
   * (the checker's other starts for a result before it are passed over), or null.
   */
  public static TriageCodesActivity triageScreen(Activity checker) {
    ShadowActivity.IntentForResult next;
    while ((next = shadowOf(checker).getNextStartedActivityForResult()) != null) {
      if (TriageCodesActivity.class.getName().equals(next.intent.getComponent().getClassName())) {
        TriageCodesActivity screen = Robolectric.buildActivity(TriageCodesActivity.class, next.intent).setup().visible().get();
        idle(0);
        return screen;
      }
    }
    return null;
  }

  /** The boxes of the codes the triage screen offers, in order. */
  public static List<CheckBox> codeBoxes(TriageCodesActivity screen) {
    List<CheckBox> boxes = new ArrayList<>();
    collectCheckBoxes(screen.getWindow().getDecorView(), boxes);
    return boxes;
  }

  private static void collectCheckBoxes(View view, List<CheckBox> boxes) {
    if (view instanceof CheckBox) {
      boxes.add((CheckBox) view);
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collectCheckBoxes(((ViewGroup) view).getChildAt(i), boxes);
      }
    }
  }

  /** Presses the triage screen's Submit: its answer reaches the checker, whose result is returned (or null). */
  public static DiagnosticResult submit(Activity checker, TriageCodesActivity screen) {
    screen.submitButton.performClick();
    shadowOf(checker).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    return result(checker);
  }

  /** The texts of the dialog on top, one a line. */
  public static String dialogText() {
    idle(0);
    return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
  }

  /** The texts a screen shows under view (its visible views), one a line. */
  public static String texts(View view) {
    if (view.getVisibility() != View.VISIBLE) {
      return "";
    }
    if (view instanceof TextView) {
      return ((TextView) view).getText() + "\n";
    }
    StringBuilder all = new StringBuilder();
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        all.append(texts(((ViewGroup) view).getChildAt(i)));
      }
    }
    return all.toString();
  }
}
