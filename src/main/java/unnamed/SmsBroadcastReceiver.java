package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

/**
 * Receives the incoming SMS broadcast and gives each message to a PIN parser (registered while the
 * customer-facing login is shown, see SmsListenerTask and BoundSmsManager.BoundSmsReceiver).
 */
public final class SmsBroadcastReceiver extends BroadcastReceiver {
    private final SmsPinParser parser;

    public SmsBroadcastReceiver(SmsPinParser parser) {
        this.parser = parser;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Telephony.Sms.Intents.SMS_RECEIVED_ACTION.equals(intent.getAction())) {
            return;
        }
        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (messages == null || messages.length == 0) {
            return;
        }
        // A long message arrives in several parts: its body is their texts in order.
        String address = null;
        StringBuilder body = new StringBuilder();
        for (SmsMessage message : messages) {
            if (message == null) {
                continue;
            }
            if (address == null) {
                address = message.getDisplayOriginatingAddress();
            }
            String text = message.getDisplayMessageBody();
            if (text != null) {
                body.append(text);
            }
        }
        parser.onMessageReceived(address, body.toString());
    }
}
