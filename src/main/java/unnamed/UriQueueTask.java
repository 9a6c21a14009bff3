package unnamed;

import android.content.Context;
import android.net.Uri;
import java.util.concurrent.BlockingQueue;

/** The file output of one channel as the recorder pairs it: a file Uri with its sample queue. */
final class UriQueueTask extends AudioFileOutput {

    public UriQueueTask(Context context, Uri uri, BlockingQueue queue) {
        super(context, uri, queue);
    }
}
