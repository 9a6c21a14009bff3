package unnamed;

import android.content.Context;
import androidx.lifecycle.LifecycleOwner;

/** Ties a Bluetooth scan receiver to a screen's lifecycle (registered only while it is resumed). */
public final class LifecycleBinder {
    private LifecycleBinder() {}

    /** The receiver hears the Bluetooth device actions (found, name changed, bond state). */
    public static ReceiverRegistrar bind(Context context, LifecycleOwner owner, BluetoothReceiver receiver) {
        return new ReceiverRegistrar(context, owner, receiver, 0);
    }
}
