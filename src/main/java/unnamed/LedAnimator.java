/*
 * Plays frame sequences on the device's LEDs through a LightsManager session, with all work posted
 * to a dedicated handler thread. The constructor collects the lights of type 10 and requires
 * exactly eight. setLedColor picks the lit color, a frame list and a frame time, then calls
 * playFrame(0). playFrame lights the LEDs named in that frame and schedules a LedFrameRunnable
 * after frameTime. Failures in playFrame are logged and reported to the held activity through a
 * StepRunnable on its UI thread.
 */
package unnamed;

import android.content.Context;
import android.hardware.lights.Light;
import android.hardware.lights.LightState;
import android.hardware.lights.LightsManager;
import android.hardware.lights.LightsRequest;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.apps.diagnosticstool.checker.colorled.ColorLedCheckerActivity;

import java.time.Duration;

import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LedAnimator {

  private static final GoogleLogger LOGGER =
      GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/colorled/ColorLedAnimator");

  /**
   * Lights of type 10 in the order the manager returned them; each index in a frame refers to a
   * position in this list.
   */
  private final List leds = new ArrayList();

  private final LightsManager lightsManager;
  public LightsManager.LightsSession lightsSession;
  private final LightState offLightState;
  public final Handler handler;
  public HandlerThread ledThread = new HandlerThread("led-thread");

  private final ColorLedSettings defaultSequence = VibratorHardwareUtils.sharedSpecCache;

  public ActivityHolder activityHolder;

  /**
   * Color for lit LEDs, set by setLedColor before playFrame reads it.
   */
  LightState activeLightState;

  /**
   * One entry per frame, each an ImmutableList of Integer LED indexes to light.
   */
  ImmutableList frameSets;

  Duration frameTime;

  public LedAnimator(Context context) {
    lightsManager = context.getSystemService(LightsManager.class);
    lightsSession = lightsManager.openSession();
    int offColor = LedColor.CLOSE.argb;
    offLightState = new LightState.Builder().setColor(offColor).build();
    for (Light light : lightsManager.getLights()) {
      if (light.getType() == 10) {
        leds.add(light);
      }
    }
    if (leds.isEmpty()) {
      throw new IllegalStateException("No LED lights detected.");
    }
    // Example: seven or nine matching lights throw here, while zero lights are caught first with
    // their own message.
    if (leds.size() != 8) {
      throw new IllegalStateException("Incorrect number of LED lights detected.");
    }
    this.ledThread.start();
    handler = new Handler(this.ledThread.getLooper());
  }

  public final void resetLeds() {
    handler.post(new StepRunnable(this, 18));
  }

  public final void playFrame(int frameIndex) {
    try {
      // An index at or past frameSets.size() changes no light and posts nothing further.
      if (frameIndex < frameSets.size()) {
        final LightsRequest.Builder builder = new LightsRequest.Builder();
        List leds = this.leds;
        // Example: frame [0, 3, 9] with eight LEDs marks positions 0 and 3, ignores 9 as out of
        // range, and gives the other six offLightState.
        boolean[] isLedOn = new boolean[leds.size()];
        ImmutableList frame = (ImmutableList) frameSets.get(frameIndex);
        Iterator listIterator = frame.listIterator(0);
        while (listIterator.hasNext()) {
          int e = (Integer) listIterator.next();
          if (e >= 0 && e < leds.size()) {
            isLedOn[e] = true;
          }
        }
        for (int i = 0; i < leds.size(); i++) {
          builder.addLight((Light) leds.get(i), isLedOn[i] ? activeLightState : offLightState);
        }
        lightsSession.requestLights(builder.build());
        this.handler.postDelayed(
            new LedFrameRunnable(this, frameIndex, 3),
            frameTime.toMillis());
      }
    } catch (RuntimeException e) {
      LOGGER.atWarning().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/colorled/ColorLedAnimator", "playFrame", 143, "ColorLedAnimator.java").log("Exception occurred in playFrame: %s", e.getMessage());
      // With no held activity, the failure is only logged.
      ActivityHolder activityHolder = this.activityHolder;
      if (activityHolder != null) {
        e.getMessage();
        Object activity = activityHolder.activity;
        StepRunnable eventStepRunnable = new StepRunnable(activity, 19);
        ((ColorLedCheckerActivity) activity).runOnUiThread(eventStepRunnable);
      }
    }
  }

  public final void setLedColor(LedColor color, boolean isDefault) {
    activeLightState = new LightState.Builder().setColor(color.argb).build();
    // isDefault picks the shared settings; otherwise the parser's fixed frame indexes and frame
    // time are used.
    frameSets =
        isDefault
            ? defaultSequence.frameSets
            : ColorLedSettingsParser.FRAME_INDEXES;
    frameTime =
        isDefault
            ? defaultSequence.frameTime
            : ColorLedSettingsParser.FRAME_TIME;

    LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/colorled/ColorLedAnimator", "setLedColor", 118, "ColorLedAnimator.java").log("setLedColor: %s, frameSets: %s, frameTime: %s", color.name(), frameSets, frameTime);
    playFrame(/* frameIndex= */ 0);
  }

  public final void setLedColorAsync(LedColor color, boolean isDefault) {
    // Runs setLedColor on the LED thread, keeping it in order with resetLeds and frame posts on
    // the same handler.
    handler.post(() -> setLedColor(color, isDefault));
  }
}
