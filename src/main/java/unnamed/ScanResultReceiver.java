package unnamed;

import android.content.BroadcastReceiver;

/** A receiver of the Wi-Fi scan-results and Wi-Fi state broadcasts. */
public abstract class ScanResultReceiver extends BroadcastReceiver {}
