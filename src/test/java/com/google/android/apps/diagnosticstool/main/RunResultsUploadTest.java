package com.google.android.apps.diagnosticstool.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.checker.deviceinformation.PhoneModelCheckerActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The end of a run: Back uploads the run's results to the backend (its stand-in here). */
@RunWith(RobolectricTestRunner.class)
public class RunResultsUploadTest {

  /** The reports the stand-in stored (under target/server/uploads/results/). */
  private static List<String> stored() throws Exception {
    Path folder = Paths.get("target/server/uploads/results");
    if (!Files.isDirectory(folder)) {
      return List.of();
    }
    try (Stream<Path> files = Files.list(folder)) {
      List<String> reports = new ArrayList<>();
      for (Path file : files.collect(Collectors.toList())) {
        reports.add(Files.readString(file));
      }
      return reports;
    }
  }

  @Test
  public void backAfterACheckUploadsTheRunsResults() throws Exception {
    MainActivity main = MainScreen.open().get();
    // A check of the run: the technician confirms the phone model.
    RecyclerView list = main.findViewById(R.id.main_recycler_view);
    int deviceInfo = list.getAdapter().getItemCount() - 1;
    list.scrollToPosition(deviceInfo);
    list.layout(0, 0, list.getWidth(), list.getHeight());
    while (shadowOf(main).getNextStartedActivityForResult() != null) {}  // the screen's own prompts
    RecyclerView rows = list.findViewHolderForAdapterPosition(deviceInfo).itemView
        .findViewById(R.id.item_group_list);
    rows.getChildAt(0).performClick();
    IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
    PhoneModelCheckerActivity checker =
        Robolectric.buildActivity(PhoneModelCheckerActivity.class, started.intent).setup().get();
    ShadowLooper.idleMainLooper();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    shadowOf(main).receiveResult(started.intent, shadowOf(checker).getResultCode(),
        shadowOf(checker).getResultIntent());
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

    // The network is up: the system calls the callbacks the screen registered on resume.
    ConnectivityManager connectivity = main.getSystemService(ConnectivityManager.class);
    for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
      callback.onAvailable(connectivity.getActiveNetwork());
    }
    ShadowLooper.idleMainLooper();
    List<String> before = stored();
    assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    boolean uploaded = false;
    for (int i = 0; i < 300 && !uploaded; i++) {
      Thread.sleep(100);  // the post runs on the application's executor and Volley's threads
      List<String> sent = stored();
      sent.removeAll(before);
      uploaded = sent.stream().anyMatch(report -> report.contains("\"name\":\"Phone model\""));
    }
    assertTrue(uploaded);
  }
}
