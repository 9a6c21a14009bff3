package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

/**
 * Rows of a media-combo screen's step list ({@link IntentItem}s shown by IntentListAdapter): text
 * rows, and rows whose button opens a media file in the player.
 */
public final class ItemFactory {
    private ItemFactory() {}

    /** A step's heading row; it has no button. */
    public static IntentItem createHeader(String label) {
        return new IntentItem(label, null);
    }

    /** A note row; it has no button. */
    public static IntentItem createNote(String label) {
        return new IntentItem(label, null);
    }

    /** A row whose button plays the sound file at {@code fileUri}. */
    public static IntentItem createVideoItem(String label, Uri fileUri) {
        return new IntentItem(label, viewIntent(fileUri, "audio/*"));
    }

    /** A row whose button plays the video clip at {@code fileUri}. */
    public static IntentItem createClipItem(String label, Uri fileUri) {
        return new IntentItem(label, viewIntent(fileUri, "video/*"));
    }

    /**
     * Views the file with the player, granting it read access. The type comes from the file's
     * extension, or is {@code fallbackType}.
     */
    private static Intent viewIntent(Uri fileUri, String fallbackType) {
        String type = null;
        if (fileUri != null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(fileUri.toString());
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(fileUri, type != null ? type : fallbackType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
