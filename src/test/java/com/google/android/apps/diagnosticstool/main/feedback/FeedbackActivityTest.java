package com.google.android.apps.diagnosticstool.main.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.main.CustomMainActivity;
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Feedback: blank text is refused; a text goes into the report, which is posted to the backend (its stand-in here). */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

  /** Opens feedback as its only starter does: the self-diagnostics screen's report button. */
  private FeedbackActivity open() {
    CustomMainActivity diagnostics = Robolectric.buildActivity(CustomMainActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), CustomMainActivity.class)).setup().get();
    diagnostics.findViewById(R.id.diagnostic_report_button).performClick();
    FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class,
        shadowOf(diagnostics).getNextStartedActivity()).setup().get();
    ShadowLooper.idleMainLooper();
    return screen;
  }

  /** The toolbar's up arrow shows, and up leaves the screen. */
  @Test
  public void upArrowShowsAndLeaves() {
    FeedbackActivity screen = open();
    int options = screen.getSupportActionBar().getDisplayOptions();
    assertTrue((options & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    shadowOf(screen).clickMenuItem(android.R.id.home);
    assertTrue(screen.isFinishing());
  }

  @Test
  public void blankTextIsRefused() {
    FeedbackActivity screen = open();
    ((TextView) screen.findViewById(R.id.feedback_input)).setText("   ");
    screen.submitButton.performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(screen.progressBar.getVisibility() != View.VISIBLE);
    TextView shown = screen.findViewById(R.id.snackbar_text);
    assertEquals("Enter your feedback first.", shown.getText().toString());
    assertEquals(0, ((DiagnosticsToolApplication) screen.getApplication()).userFeedback.length());
  }

  @Test
  public void textIsAddedToTheReportAndSent() throws Exception {
    FeedbackActivity screen = open();
    Object category = ((Spinner) screen.findViewById(R.id.category_spinner)).getSelectedItem();
    ((TextView) screen.findViewById(R.id.feedback_input)).setText("Speaker rattles");
    screen.submitButton.performClick();
    DiagnosticsToolApplication app = (DiagnosticsToolApplication) screen.getApplication();
    JSONObject entry = app.report.getJSONArray("user_feedback").getJSONObject(0);
    assertEquals(category, entry.getString("category"));
    assertEquals("Speaker rattles", entry.getString("content"));

    for (int i = 0; i < 200 && screen.progressBar.getVisibility() == View.VISIBLE; i++) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper();
    }
    // The backend stand-in took the report (it keeps it under target/server/uploads/results/): the
    // screen thanks the user.
    assertEquals(View.GONE, screen.progressBar.getVisibility());
    assertTrue(screen.snackbar.isShown());
    assertEquals(screen.getString(R.string.feedback_listener),
        ((TextView) screen.findViewById(R.id.snackbar_text)).getText().toString());
    assertTrue(stored().contains("Speaker rattles"));
  }

  /** The reports the stand-in stored, newest last. */
  private static String stored() throws IOException {
    try (Stream<Path> files = Files.list(Paths.get("target/server/uploads/results"))) {
      List<Path> sorted = files.sorted().collect(Collectors.toList());
      return Files.readString(sorted.get(sorted.size() - 1));
    }
  }
}
