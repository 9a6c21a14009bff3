package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Timestamp;

/**
 * A result message as the multimedia upload (MultimediaUploadCallback) reads it: the values of the
 * form fields it sends, named as the form names them, and the media the message carries. The
 * form's product name is the message's model, its box id the comment (the chamber's box id, see
 * DiagnosticsToolApplication.setComment), its sub ASP the session id and its ROM build number the
 * ROM version.
 */
public final class MultimediaResult {
    private final ResultMessage message;

    public final String checkerName;
    /** Where the message is posted. */
    public final String uploadUrl;
    public final String productName;
    public final String boxId;
    public final String subAsp;
    public final String romBuildNumber;
    /** The media of the message's items; null when it has none. */
    public final MultimediaData multimedia;
    /** When the results were taken; null when the message has no timestamp. */
    public final Timestamp reportTime;
    public final boolean testResult;

    /** Reads {@code message}; items that are not a NamedItemList throw IllegalArgumentException. */
    public MultimediaResult(ResultMessage message) {
        this.message = message;
        checkerName = message.getName();
        uploadUrl = message.getUploadPath();
        productName = message.getModel();
        boxId = message.getComment();
        subAsp = message.getSessionId();
        romBuildNumber = message.getRomVersion();
        try {
            multimedia = message.hasItems() ? MultimediaData.parseFrom(message.getItems()) : null;
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException("The items of " + checkerName + " are no item list", e);
        }
        reportTime = message.hasTimestamp() ? message.getTimestamp() : null;
        testResult = message.getPassed();
    }

    /** The message's bytes (what tells whether its data changed since the last upload). */
    public byte[] toByteArray() {
        return message.toByteArray();
    }
}
