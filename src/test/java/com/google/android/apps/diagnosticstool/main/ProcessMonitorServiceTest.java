package com.google.android.apps.diagnosticstool.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import unnamed.ServiceBinder;

/** The monitor service runs in the foreground, binds, and wipes files and cache on start, task removal and stop. */
@RunWith(RobolectricTestRunner.class)
public class ProcessMonitorServiceTest {

  private static File[] leave(Context context) throws Exception {
    File file = new File(context.getFilesDir(), "run/log.txt");
    File cached = new File(context.getCacheDir(), "clip.mp4");
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), new byte[] {1});
    Files.write(cached.toPath(), new byte[] {2});
    return new File[] {file, cached};
  }

  /** The service deletes on a background thread: true once both files are gone (within 5 s). */
  private static boolean gone(File[] files) throws InterruptedException {
    for (int i = 0; i < 100 && (files[0].exists() || files[1].exists()); i++) {
      Thread.sleep(50);
    }
    return !files[0].exists() && !files[1].exists();
  }

  @Test
  public void wipesOnStartTaskRemovalAndStop() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    File[] before = leave(app);
    Intent intent = new Intent(app, ProcessMonitorService.class);
    ServiceController<ProcessMonitorService> controller =
        Robolectric.buildService(ProcessMonitorService.class, intent).create();
    ProcessMonitorService service = controller.get();
    assertTrue(gone(before));
    assertEquals(10, shadowOf(service).getLastForegroundNotificationId());
    assertSame(service, ((ServiceBinder) controller.bind().get().onBind(intent)).service);

    File[] again = leave(app);
    service.onTaskRemoved(intent);
    assertTrue(gone(again));
    assertTrue(shadowOf(service).isStoppedBySelf());

    File[] last = leave(app);
    controller.destroy();
    assertTrue(gone(last));
    assertTrue(shadowOf(service).isForegroundStopped());
  }
}
