/*
 * Downloads a fixed PNG on BackgroundTask's executor and reports "pass" to the callback only when
 * the data decodes to a 512×512 bitmap, and "fail" otherwise. doInBackground writes the decoded
 * result to a volatile field, which makes that write visible to onPostExecute when it reads the
 * field afterwards on the main thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.Optional;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import com.google.common.flogger.GoogleLogger;

/** The task implements WiFi internet download. */
public final class ImageDownloadTask extends BackgroundTask {
  private static final GoogleLogger LOGGER =
      GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/wifi/logic/WiFiDownloadTask");
  /**
   * 15 seconds, used as both the connect timeout and the read timeout; 15000 ms fits easily in an
   * int.
   */
  private static final long TIMEOUT_MS = TimeUnit.SECONDS.toMillis(15);

  private final String url = "https://storage.example/diagnostic_service_storage/wifi_512dp.png";
  private volatile Optional<Bitmap> bitmap = Optional.empty();
  private final Consumer resultCallback;

  public ImageDownloadTask(Consumer resultCallback) {
    this.resultCallback = resultCallback;
  }

  @Override
  protected void doInBackground() {
    HttpURLConnection connection = null;
    try {
      URL imageUrl = new URL(url);
      connection = (HttpURLConnection) imageUrl.openConnection();
      connection.setReadTimeout((int) TIMEOUT_MS);
      connection.setConnectTimeout((int) TIMEOUT_MS);
      connection.setRequestMethod("GET");
      connection.connect();
      // decodeStream returns null when the data cannot be decoded; ofNullable turns that into
      // empty, which onPostExecute reports as "fail".
      bitmap = Optional.ofNullable(BitmapFactory.decodeStream(connection.getInputStream()));
    } catch (IOException e) {
      // On an I/O failure the bitmap stays empty, so the callback later receives "fail" rather
      // than an exception.
      LOGGER.atSevere().withCause(e)
                  .withInjectedLogSite(
                      "com/google/android/apps/diagnosticstool/checker/wifi/logic/WiFiDownloadTask",
                      "doInBackground",
                      55,
                      "WiFiDownloadTask.java")
          .log("Download task has gone wrong.");
    } finally {
      if (connection != null) {
        connection.disconnect();
      }
    }
  }

  @Override
  protected void onPostExecute() {
    // Both sides must be exactly 512; for example, a 512×256 image reports "fail".
    if (bitmap.isPresent()
        && bitmap.get().getHeight() == 512
        && bitmap.get().getWidth() == 512) {
      resultCallback.accept("pass");
    } else {
      resultCallback.accept("fail");
    }
  }
}
