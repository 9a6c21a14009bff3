package com.google.android.apps.diagnosticstool.checker.audio;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import unnamed.HeadsetPlugReceiver;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Holds the nested classes of BoundHeadsetManager. */
public final class BoundHeadsetManager {
    private BoundHeadsetManager() {}

    /**
     * Listens for headset plug events only between onResume and onPause, so nothing is delivered while
     * the screen is in the background.
     */
    static class BoundHeadsetPlugReceiver implements DefaultLifecycleObserver {

        private final HeadsetPlugReceiver receiver;
        private final Context context;

        public BoundHeadsetPlugReceiver(Context context, LifecycleOwner lifecycleOwner,
                HeadsetPlugReceiver receiver) {
            this.context = context;
            this.receiver = receiver;

            lifecycleOwner.getLifecycle().addObserver(this);
        }

        @Override
        public final void onPause(LifecycleOwner supplier) {
            // Undoes the registration made in onResume, because unregistering an unregistered receiver
            // throws IllegalArgumentException.
            context.unregisterReceiver(receiver);
        }

        @Override
        public final void onResume(LifecycleOwner supplier) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
            context.registerReceiver(receiver, filter);
        }

        @Override
        public final void onCreate(LifecycleOwner supplier) {
        }

        @Override
        public final void onDestroy(LifecycleOwner supplier) {
        }

        @Override
        public final void onStart(LifecycleOwner supplier) {
        }

        @Override
        public final void onStop(LifecycleOwner supplier) {
        }
    }
}
