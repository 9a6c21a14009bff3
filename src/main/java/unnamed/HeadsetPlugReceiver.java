/*
 * Broadcast receiver that turns headset plug intents into a Boolean on the view model's
 * pluggedStatus, logged at fine level; intents with other actions are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.google.common.flogger.GoogleLogger;
import androidx.lifecycle.MutableLiveData;

public final class HeadsetPlugReceiver extends BroadcastReceiver {
  private static final GoogleLogger LOGGER;

  static {
    GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/"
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
    if (action.equals("android.intent.action.HEADSET_PLUG")) {
      boolean plugged = false;
      // Only state 1 counts as plugged; 0, any other value, or a missing extra (which defaults to
      // 0) counts as unplugged.
      int state = intent.getIntExtra("state", 0);
      if (state == 1) {
        plugged = true;
      }

      Boolean pluggedValue = Boolean.valueOf(plugged);
      LOGGER.atFine()
              .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/audio/HeadsetPlugReceiver", // Cls
                      "onReceive", // Mthd
                      40, // Line
                      "HeadsetPlugReceiver.java") // File name
              .log("headset plugged = %s", // Message
                      pluggedValue // Param
              );
      MutableLiveData pluggedStatus = viewModel.pluggedStatus;
      // setValue, unlike postValue, must run on the main thread, which is where onReceive runs
      // unless the receiver was registered with another handler.
      pluggedStatus.setValue(pluggedValue);
    }
  }
}
