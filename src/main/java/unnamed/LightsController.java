package unnamed;

import android.content.Context;
import android.hardware.lights.Light;
import android.hardware.lights.LightState;
import android.hardware.lights.LightsManager;
import android.hardware.lights.LightsRequest;
import android.os.Handler;
import android.os.HandlerThread;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the device's color LEDs (the lights of type 10, as LedAnimator finds them) through a
 * lights session, from its own thread. The screen closes the session and quits the thread when the
 * check ends.
 */
public final class LightsController {
    private static final int COLOR_LED_TYPE = 10;

    public final HandlerThread handlerThread = new HandlerThread("led-thread");
    public final Handler handler;
    public LightsManager.LightsSession session;
    private final List<Light> leds;

    private LightsController(LightsManager lightsManager, List<Light> leds) {
        this.leds = leds;
        this.session = lightsManager.openSession();
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    /** The controller of the device's color LEDs, or null when the device has none. */
    public static LightsController open(Context context) {
        LightsManager lightsManager = context.getSystemService(LightsManager.class);
        if (lightsManager == null) {
            return null;
        }
        List<Light> leds = new ArrayList<>();
        for (Light light : lightsManager.getLights()) {
            if (light.getType() == COLOR_LED_TYPE) {
                leds.add(light);
            }
        }
        return leds.isEmpty() ? null : new LightsController(lightsManager, leds);
    }

    /** Lights every LED in color. */
    public void setColor(LedColor color) {
        handler.post(() -> request(color));
    }

    /** Drops pending colors and turns every LED off. */
    public void turnOffLights() {
        handler.removeCallbacksAndMessages(null);
        handler.post(() -> request(LedColor.CLOSE));
    }

    private void request(LedColor color) {
        LightsManager.LightsSession current = session;
        if (current == null) {
            return;
        }
        LightState state = new LightState.Builder().setColor(color.argb).build();
        LightsRequest.Builder builder = new LightsRequest.Builder();
        for (Light led : leds) {
            builder.addLight(led, state);
        }
        current.requestLights(builder.build());
    }
}
