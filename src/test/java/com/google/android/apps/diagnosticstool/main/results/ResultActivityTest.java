package com.google.android.apps.diagnosticstool.main.results;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.apps.diagnosticstool.main.MainActivity;
import com.google.android.apps.diagnosticstool.main.MainScreen;

import java.time.Instant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ResultViewHolder;
import unnamed.TestRunResultBuilder;

/**
 * The main screen's result menu opens the result list with the results recorded so far; a failed
 * result's button opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

  @Test
  public void resultMenuListsTheResultsAndAFailureOpensItsDetail() {
    MainActivity main = MainScreen.open().get();
    main.app2.putResultToJson(new TestRunResultBuilder()
        .setAutoModeResult("fail").setAutoModeLog("no sound").setTimestamp(Instant.now()).build(), "speaker");
    shadowOf(main).clickMenuItem(2131362308);
    Intent opened = MainScreen.started(main, ResultActivity.class);

    ResultActivity screen = Robolectric.buildActivity(ResultActivity.class, opened).setup().get();
    ShadowLooper.idleMainLooper();
    RecyclerView list = screen.findViewById(2131362293);
    list.measure(0, 0);
    list.layout(0, 0, 1000, 3000);
    assertEquals(2, list.getAdapter().getItemCount());
    ResultViewHolder failed = null;
    for (int i = 0; i < 2; i++) {
      ResultViewHolder row = (ResultViewHolder) list.findViewHolderForAdapterPosition(i);
      if (row.titleText.getText().toString().equals("speaker")) {
        failed = row;
      } else {
        assertEquals("login", row.titleText.getText().toString());
        assertEquals(View.INVISIBLE, row.actionButton.getVisibility());
      }
    }
    assertEquals(View.VISIBLE, failed.actionButton.getVisibility());

    failed.actionButton.performClick();
    ShadowLooper.idleMainLooper();
    String title = ((TextView) screen.findViewById(2131362474)).getText().toString();
    assertEquals(true, title.endsWith(" - speaker"));
  }
}
