package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a file over the current network on a background thread; the download passes when the
 * server answers 200 and the whole body arrives within the time limits.
 */
public final class DownloadSpeedTask {
    private static final int TIMEOUT_MILLIS = 10_000;
    private final String url;
    private final DownloadResultCallback callback;
    /** Bytes read by the last download. */
    public volatile long bytesRead;

    public DownloadSpeedTask(String url, DownloadResultCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    public void startDownload() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean success = download();
            mainHandler.post(() -> callback.onDownloadFinished(success));
        }, "DownloadSpeedTask").start();
    }

    private boolean download() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            long total = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream()) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    total += n;
                }
            }
            bytesRead = total;
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
