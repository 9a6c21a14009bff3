package com.google.android.apps.diagnosticstool.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;

import com.google.android.apps.diagnosticstool.chambertest.ChamberTestMainActivity;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import unnamed.DeviceType;
import unnamed.DiagnosticResult;
import unnamed.FeatureFlags;
import unnamed.FloatSeriesMessage;
import unnamed.NamedItemList;

/** A failed run's chamber media reach the backend. */
@RunWith(RobolectricTestRunner.class)
public class RunMediaAndVideoStepTest {

  private static List<Path> uploaded(String name) throws IOException {
    Path media = Paths.get("target/server/uploads/media/display/auto_display");
    if (!Files.isDirectory(media)) {
      return List.of();
    }
    try (Stream<Path> files = Files.walk(media)) {
      return files.filter(p -> p.getFileName().toString().equals(name)).collect(Collectors.toList());
    }
  }

  @After
  public void noChamberStation() {
    FeatureFlags.station = DeviceType.UNKNOWN;
    FeatureFlags.setFlag("support_wic_chamber", false);
    FeatureFlags.setFlag("support_chamber_display", false);
  }

  @Test
  public void aFailedRunUploadsTheChamberTestsMediaToTheBackend() throws Exception {
    // A walk-in center station with the chamber test: the list has the chamber test's group.
    Application app = RuntimeEnvironment.getApplication();
    ApplicationInfo info =
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
    info.metaData = info.metaData == null ? new Bundle() : info.metaData;
    info.metaData.putBoolean("support_chamber_test", true);
    FeatureFlags.station = DeviceType.WIC;
    FeatureFlags.setFlag("support_wic_chamber", true);
    FeatureFlags.setFlag("support_chamber_display", true);
    MainActivity main = MainScreen.open().get();
    // The station's Wi-Fi is up: the system calls the callbacks that the screen registered.
    ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
    NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
    shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
    shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
      callback.onAvailable(connectivity.getActiveNetwork());
    }
    ShadowLooper.idleMainLooper();
    int chamberGroup = 0;
    while (!main.checkRunner.checkGroup.getGroupTitle(chamberGroup).equals("Chamber test")) {
      chamberGroup++;
    }
    // The chamber test, started from its group, hands back a failed display result with the
    // image it captured.
    main.startCheck(chamberGroup);
    Intent chamber = MainScreen.started(main, ChamberTestMainActivity.class);
    String name = "red_" + System.nanoTime() + ".jpg";
    Path image = Files.write(main.getFilesDir().toPath().resolve(name), new byte[] {1, 2, 3, 4});
    NamedItemList media = NamedItemList.newBuilder().setName("image/jpeg")
        .addItems(FloatSeriesMessage.newBuilder().setFilePath(image.toString()).addValue(0.5f).build())
        .build();
    DiagnosticResult failed = DiagnosticResult.createDefault().setCheckName("auto_display")
        .setAutoModeResult("fail").setMultimediaAnalysisInfo(ImmutableList.of(media)).build();
    shadowOf(main).receiveResult(chamber, 222, new Intent()
        .putParcelableArrayListExtra("chamber test result", new ArrayList<>(List.of(failed))));

    main.startUploadResult();
    for (int i = 0; i < 100 && uploaded(name).isEmpty(); i++) {
      Thread.sleep(100);
    }
    List<Path> stored = uploaded(name);
    assertEquals(1, stored.size());
    assertArrayEquals(new byte[] {1, 2, 3, 4}, Files.readAllBytes(stored.get(0)));
    String fields = Files.readString(stored.get(0).resolveSibling("fields.json"));
    assertTrue(fields, fields.contains("\"test_result\":\"false\""));
  }
}
