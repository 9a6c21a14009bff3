/*
 * Mirrors the system's power connected and disconnected broadcasts into the view model's
 * powerConnected live data as true and false; other actions leave it unchanged.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** BroadcastReceiver that propagates power connection status to the view model. */
public final class PowerStateReceiver extends BroadcastReceiver {
  private final TouchPanelViewModel viewModel;

  public PowerStateReceiver(TouchPanelViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // getAction() must not return null here, since a switch on a null string throws
    // NullPointerException.
    switch (intent.getAction()) {
      case Intent.ACTION_POWER_CONNECTED:
        viewModel.powerConnected.setValue(true);
        break;
      case Intent.ACTION_POWER_DISCONNECTED:
        viewModel.powerConnected.setValue(false);
        break;
    }
  }
}
