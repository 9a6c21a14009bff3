package unnamed;

import android.content.Context;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the customer login's PIN in SMS messages: the first run of exactly six digits in a
 * message's body (the PIN is six digits). It reads the inbox when the login screen opens and, through
 * SmsListenerTask, the messages that arrive while it is shown; {@link #reader} hands a PIN found in
 * an arriving message to the screen.
 */
public final class SmsPinParser {
    private static final Pattern PIN = Pattern.compile("(?<!\\d)\\d{6}(?!\\d)");

    /** The context whose content resolver reads the inbox. */
    public final Context context;

    /** The reader that gives the PIN to the screen; set once the reader is made. */
    public SmsReader reader;

    /** The PIN of the last message that had one; "" before any. */
    public String pinCode = "";

    public SmsPinParser(Context context) {
        this.context = context;
    }

    /**
     * Looks for the PIN in a message from {@code address} (any sender is read: the login service's
     * sender is not known here); true when {@code body} had one, which {@link #pinCode} then holds.
     */
    public boolean parseMessage(String address, String body) {
        if (body == null) {
            return false;
        }
        Matcher matcher = PIN.matcher(body);
        if (!matcher.find()) {
            return false;
        }
        pinCode = matcher.group();
        return true;
    }

    /** A message that has just arrived: a PIN found in it goes to the screen at once. */
    public void onMessageReceived(String address, String body) {
        if (parseMessage(address, body) && reader != null) {
            reader.deliverPinCode();
        }
    }
}
