package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.provider.Telephony;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Listens for incoming SMS while a screen is resumed and gives them to a PIN parser: made by the
 * customer-facing login once it may read SMS. Making it is enough; it follows the owner's
 * lifecycle from then on (registered on resume, unregistered on pause).
 */
public final class SmsListenerTask implements DefaultLifecycleObserver {
    private final Context context;
    private final SmsBroadcastReceiver receiver;
    private final int flags;

    /**
     * @param flags the receiver's registration flags (ContextCompat.RECEIVER_NOT_EXPORTED, 4, for
     *     the login: the SMS broadcast comes from the system)
     */
    public SmsListenerTask(Context context, LifecycleOwner owner, SmsPinParser parser, int flags) {
        this.context = context;
        this.receiver = new SmsBroadcastReceiver(parser);
        this.flags = flags;
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        ContextCompat.registerReceiver(
                context, receiver, new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION), flags);
    }

    /** Must follow a resume: unregistering a receiver that is not registered throws. */
    @Override
    public void onPause(LifecycleOwner owner) {
        context.unregisterReceiver(receiver);
    }
}
