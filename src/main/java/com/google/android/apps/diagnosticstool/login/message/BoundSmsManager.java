package com.google.android.apps.diagnosticstool.login.message;

import android.content.Context;
import android.content.IntentFilter;
import android.provider.Telephony;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.SmsBroadcastReceiver;

/** Holds the nested classes of BoundSmsManager. */
public final class BoundSmsManager {
    private BoundSmsManager() {}

    /**
     * A helper to work with BroadcastReceiver with lifecycle. Register the receiver to Context, which
     * is observed as the LifecycleOwner.
     *
     * <p>When the LifecycleOwner is onResume, register the receiver. When paused, unregister the
     * receiver.
     */
    public static class BoundSmsReceiver implements DefaultLifecycleObserver {

      private final Context context;
      private final SmsBroadcastReceiver receiver;

      public BoundSmsReceiver(
          Context context, LifecycleOwner owner, SmsBroadcastReceiver receiver) {
        this.context = context;
        this.receiver = receiver;
        // The receiver observes the owner's lifecycle as soon as it is built, so registration follows
        // resume and pause without further calls.
        owner.getLifecycle().addObserver(this);
      }

      @Override
      public final void onCreate(LifecycleOwner owner) {}

      @Override
      public final void onPause(LifecycleOwner owner) {
        // unregisterReceiver throws IllegalArgumentException if the receiver is not registered. This
        // relies on every pause following a matching resume.
        context.unregisterReceiver(receiver);
      }

      @Override
      public final void onResume(LifecycleOwner owner) {
        // A new filter on each resume lets the receiver get only incoming SMS broadcasts.
        context.registerReceiver(
            receiver, new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION));
      }

      @Override
      public final void onStart(LifecycleOwner owner) {}

      @Override
      public final void onStop(LifecycleOwner owner) {}

      @Override
      public final void onDestroy(LifecycleOwner owner) {}
    }
}
