/*
 * Runs as a foreground service whose lifetime bounds the app's stored files: the files and cache
 * directories are emptied when it is created, when it is destroyed and when the user removes its
 * task. onCreate registers a silent high-importance channel and posts the notification before the
 * first wipe. onTaskRemoved wipes and then stops the service, which leads on to onDestroy and a
 * second wipe.
 */
package com.google.android.apps.diagnosticstool.main;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.os.IBinder;

import java.util.Optional;

import androidx.core.app.NotificationCompat;
import unnamed.FileUtils;
import unnamed.ServiceBinder;

/** Foreground service that clears the app's files and cache directories on start, stop and task removal. */
public class ProcessMonitorService extends Service {

  private final IBinder binder = new ServiceBinder(this);
  public Optional optionalState;
  Notification notification;

  @Override
  public final IBinder onBind(Intent intent) {
    return binder;
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    optionalState = Optional.empty();

    NotificationChannel serviceChannel =
        new NotificationChannel(
            "ForegroundServiceChannel",
            "Foreground Service Channel",
            NotificationManager.IMPORTANCE_HIGH);
    serviceChannel.setLightColor(Color.BLUE);
    // A null sound keeps the high-importance channel from playing anything when the notification
    // is posted.
    serviceChannel.setSound(null, null);
    serviceChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

    NotificationManager manager = getSystemService(NotificationManager.class);
    manager.createNotificationChannel(serviceChannel);
    NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "ForegroundServiceChannel");
    builder.setContentTitle(getString(2132017197));
    builder.setAutoCancel(false);
    notification = builder.build();
    // A foreground service posts its notification through startForeground with a non-zero id;
    // stopForeground(true) in onDestroy removes that notification again.
    startForeground(10, notification);
    clearStorage();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    clearStorage();
    optionalState = Optional.empty();
    stopForeground(true);
  }

  @Override
  public final void onTaskRemoved(Intent rootIntent) {
    super.onTaskRemoved(rootIntent);
    clearStorage();
    stopSelf();
  }

  final void clearStorage() {
    FileUtils.deleteRecursively(getFilesDir());
    FileUtils.deleteRecursively(getCacheDir());
  }
}
