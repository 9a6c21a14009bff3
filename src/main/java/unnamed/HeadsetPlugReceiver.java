package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Turns headset plug broadcasts into pluggedStatus updates on the view model.
 */
public final class HeadsetPlugReceiver extends BroadcastReceiver {
  private static final Logger2 LOGGER;

  static {
    Logger2 logger = Logger2.forName("com/google/android/apps/diagnosticstool/checker/"
            + "audio/HeadsetPlugReceiver");
    LOGGER = logger;
  }

  private final HeadsetViewModel viewModel;

  public HeadsetPlugReceiver(HeadsetViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    // Other actions are ignored. Only state 1 counts as plugged; a missing extra defaults to 0 and
    // so reads as unplugged.
    if (action.equals("android.intent.action.HEADSET_PLUG")) {
      boolean plugged = false;
      int state = intent.getIntExtra("state", 0);
      if (state == 1) {
        plugged = true;
      }

      Boolean pluggedValue = Boolean.valueOf(plugged);
      ((LogEntry) ((LogEntry) LOGGER.atFine())
              .withCaller("com/google/android/apps/diagnosticstool/checker/audio/HeadsetPlugReceiver", // Cls
                      "onReceive", // Mthd
                      40, // Line
                      "HeadsetPlugReceiver.java")) // File name
              .log("headset plugged = %s", // Message
                      pluggedValue // Param
              );
      FloatBuffer2 pluggedStatus = viewModel.pluggedStatus;
      // Every matching broadcast sets the value, even when the plug state has not changed.
      pluggedStatus.set(pluggedValue);
    }
  }
}
