package com.google.android.apps.diagnosticstool.checker.battery.charging.wirelesslogic;

import unnamed.DeviceOrientationListener;
import unnamed.arv;
import unnamed.asf;
import unnamed.nb;

/** Holds the nested classes of BoundDeviceOrientationManager. */
public final class BoundDeviceOrientationManager {
    private BoundDeviceOrientationManager() {}

    /**
     * Turns orientation updates on in onResume and off in onPause, so the sensor is only read while
     * the screen is in the foreground.
     */
    public static class BoundDeviceOrientationListener implements arv {

            private final DeviceOrientationListener orientationHelper;

            public BoundDeviceOrientationListener(asf lifecycleOwner,
                    DeviceOrientationListener orientationHelper) {
                this.orientationHelper = orientationHelper;

                ((nb) lifecycleOwner).n.a(this);
            }

            @Override
            public final void onPause(asf supplier) {
                // Must mirror enable in onResume so the orientation listener is not left running in
                // the background.
                orientationHelper.disable();
            }

            @Override
            public final void onResume(asf supplier) {
                orientationHelper.enable();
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
