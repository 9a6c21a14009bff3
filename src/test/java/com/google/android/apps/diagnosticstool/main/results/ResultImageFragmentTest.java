package com.google.android.apps.diagnosticstool.main.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.apps.diagnosticstool.main.MainActivity;
import com.google.android.apps.diagnosticstool.main.MainScreen;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayLogData;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayResultData;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Instant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ColorPatternPeakInfo;
import unnamed.ResultDetailViewHolder;
import unnamed.ResultViewHolder;
import unnamed.TestRunResultBuilder;
import unnamed.TestType;

/** A failed auto display check's detail lists its photo, and the photo's button opens the photo viewer. */
@RunWith(RobolectricTestRunner.class)
public class ResultImageFragmentTest {

  private static void layout(RecyclerView list) {
    list.measure(0, 0);
    list.layout(0, 0, 1000, 3000);
  }

  @Test
  public void displayDetailOpensItsPhoto() throws Exception {
    MainActivity main = MainScreen.open().get();
    // The chamber's auto display check judges the chamber camera's photos of the display; the
    // host cannot deliver a camera frame, so the run's record is put in as the chamber run leaves
    // it: the photo, its display log and the failed result.
    File photo = new File(main.getCacheDir(), "red_pattern.png");
    try (FileOutputStream out = new FileOutputStream(photo)) {
      Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    ColorPatternPeakInfo peak =
        ColorPatternPeakInfo.builder().setDisplayPattern("red").setLowerBound(1).setUpperBound(9).build();
    main.app2.getAutoLogger().addAll(ImmutableList.of(DisplayLogData.builder()
        .setExecutionName(TestType.AUTO_DISPLAY)
        .setComponentId("0")
        .setTitle("Display")
        .setDisplayPattern("red")
        .setControlLimitPeakInfo(peak)
        .setDisplayResultData(DisplayResultData.builder()
            .setFileFullPath(photo.getPath())
            .setDetectedLines(3)
            .setDisplaySize(100)
            .setExpectedDisplaySize(100)
            .setColorPatternPeakInfo(peak)
            .setDisplayResultTypeList(ImmutableList.of("Display area not found"))
            .build())
        .build()));
    main.app2.putResultToJson(new TestRunResultBuilder().setAutoModeResult("fail")
        .setTimestamp(Instant.now()).build(), TestType.AUTO_DISPLAY.value);
    shadowOf(main).clickMenuItem(2131362308);

    ResultActivity screen = Robolectric.buildActivity(ResultActivity.class,
        MainScreen.started(main, ResultActivity.class)).setup().get();
    ShadowLooper.idleMainLooper();
    RecyclerView list = screen.findViewById(2131362293);
    layout(list);
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      ResultViewHolder row = (ResultViewHolder) list.findViewHolderForAdapterPosition(i);
      if (row.titleText.getText().toString().equals(TestType.AUTO_DISPLAY.value)) {
        row.actionButton.performClick();
      }
    }
    ShadowLooper.idleMainLooper();

    RecyclerView details = screen.findViewById(2131362293);
    layout(details);
    assertEquals(1, details.getAdapter().getItemCount());
    ResultDetailViewHolder photoRow = (ResultDetailViewHolder) details.findViewHolderForAdapterPosition(0);
    photoRow.stopButton.performClick();
    ShadowLooper.idleMainLooper();
    String title = ((TextView) screen.findViewById(2131362474)).getText().toString();
    assertTrue(title, title.startsWith("red ") && title.endsWith(": red_pattern"));
  }
}
