package com.google.android.apps.diagnosticstool.checker.audio;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import unnamed.HeadsetPlugReceiver;
import unnamed.arv;
import unnamed.asf;
import unnamed.nb;

/** Holds the nested classes of BoundHeadsetManager. */
public final class BoundHeadsetManager {
    private BoundHeadsetManager() {}

    /**
     * Listens for headset plug events only between onResume and onPause, so nothing is delivered while
     * the screen is in the background.
     */
    static class BoundHeadsetPlugReceiver implements arv {

        private final HeadsetPlugReceiver receiver;
        private final Context context;

        public BoundHeadsetPlugReceiver(Context context, asf lifecycleOwner,
                HeadsetPlugReceiver receiver) {
            this.context = context;
            this.receiver = receiver;

            ((nb) lifecycleOwner).n.a(this);
        }

        @Override
        public final void onPause(asf supplier) {
            // Undoes the registration made in onResume, because unregistering an unregistered receiver
            // throws IllegalArgumentException.
            context.unregisterReceiver(receiver);
        }

        @Override
        public final void onResume(asf supplier) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
            context.registerReceiver(receiver, filter);
        }

        @Override
        public final void onCreate(asf supplier) {
        }

        @Override
        public final void onDestroy(asf supplier) {
        }

        @Override
        public final void onStart(asf supplier) {
        }

        @Override
        public final void onStop(asf supplier) {
        }
    }
}
