package com.google.android.apps.diagnosticstool.checker.battery.charging.wirelesslogic;

import unnamed.DeviceOrientationListener;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Holds the nested classes of BoundDeviceOrientationManager. */
public final class BoundDeviceOrientationManager {
    private BoundDeviceOrientationManager() {}

    /**
     * Turns orientation updates on in onResume and off in onPause, so the sensor is only read while
     * the screen is in the foreground.
     */
    public static class BoundDeviceOrientationListener implements DefaultLifecycleObserver {

            private final DeviceOrientationListener orientationHelper;

            public BoundDeviceOrientationListener(LifecycleOwner lifecycleOwner,
                    DeviceOrientationListener orientationHelper) {
                this.orientationHelper = orientationHelper;

                lifecycleOwner.getLifecycle().addObserver(this);
            }

            @Override
            public final void onPause(LifecycleOwner supplier) {
                // Must mirror enable in onResume so the orientation listener is not left running in
                // the background.
                orientationHelper.disable();
            }

            @Override
            public final void onResume(LifecycleOwner supplier) {
                orientationHelper.enable();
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
