package com.google.android.apps.diagnosticstool.main.results;

import static com.google.android.apps.diagnosticstool.checker.CheckerRun.answerTriage;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.dialogText;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.fromRow;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.idle;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.mainScreen;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.opened;
import static com.google.android.apps.diagnosticstool.checker.CheckerRun.reportTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.checker.sensor.gyroscope.GyroscopeCheckerActivity;
import com.google.android.apps.diagnosticstool.main.AppState;
import com.google.android.apps.diagnosticstool.main.MainActivity;
import com.google.android.apps.diagnosticstool.main.MainScreen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.FeatureFlags;
import unnamed.ResultViewHolder;
import unnamed.ToolMode;

/**
 * A checker run from its row reports a failure; the main screen's result menu lists it with the
 * login, and the failure's button opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

  @Rule
  public final AppState state = new AppState();

  @Test
  public void resultMenuListsTheResultsAndAFailureOpensItsDetail() {
    // The repair-shop technician runs the gyroscope check on a device without one.
    FeatureFlags.setMode(ToolMode.ASP_MODE);
    MainActivity main = mainScreen();
    Intent row = fromRow(main, GyroscopeCheckerActivity.class);
    GyroscopeCheckerActivity checker =
        Robolectric.buildActivity(GyroscopeCheckerActivity.class, row).setup().get();
    idle(3_600);
    answerTriage(checker, opened(checker), "T062");
    idle(1_000);
    reportTo(main, row, checker);
    assertTrue(main.app2.triageCodeSet.contains("T062"));

    shadowOf(main).clickMenuItem(2131362308);
    ResultActivity screen = Robolectric.buildActivity(ResultActivity.class,
        MainScreen.started(main, ResultActivity.class)).setup().get();
    idle(0);
    RecyclerView list = screen.findViewById(2131362293);
    list.measure(0, 0);
    list.layout(0, 0, 1000, 3000);
    assertEquals(2, list.getAdapter().getItemCount());
    ResultViewHolder login = (ResultViewHolder) list.findViewHolderForAdapterPosition(0);
    assertEquals("login", login.titleText.getText().toString());
    assertEquals(View.INVISIBLE, login.actionButton.getVisibility());
    ResultViewHolder failed = (ResultViewHolder) list.findViewHolderForAdapterPosition(1);
    assertEquals("Gyroscope", failed.titleText.getText().toString());
    assertEquals(View.VISIBLE, failed.actionButton.getVisibility());

    failed.actionButton.performClick();
    idle(0);
    String title = ((TextView) screen.findViewById(2131362474)).getText().toString();
    assertTrue(title, title.endsWith(" - Gyroscope"));

    // The upload item's summary: the failure's code, and the checks that were not run.
    shadowOf(main).clickMenuItem(R.id.uploadToolsResultButton);
    String summary = dialogText();
    assertTrue(summary, summary.contains("T062") && summary.contains("Phone model"));
  }
}
