/*
 * Creates a MediaPlayer for the stored context and the current soundUri, so soundUri must be set
 * before each get call.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.util.function.Supplier;

public final class MediaPlayerSupplier implements Supplier {
    private final Context context;
    public Uri soundUri;
    public MediaPlayerSupplier(Context context) {
        this.context = context;
    }

    @Override
    public final MediaPlayer get() {
        return MediaPlayer.create(context, soundUri);
    }
}
