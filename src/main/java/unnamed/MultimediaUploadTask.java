/*
 * Uploads the result messages in files one after another on a background task. onPreExecute resets
 * the count, calls listener.onStart and notes the start time. doInBackground sets uploading and
 * passes each message to a MultimediaUploadCallback, which reads context, listener, uploadCount
 * and uploading from this task. onPostExecute logs the seconds elapsed and calls
 * listener.onFinish.
 */
package unnamed;

import android.content.Context;

import java.time.Duration;
import java.time.Instant;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

/** Uploads the multimedia result messages in the background. */
public final class MultimediaUploadTask extends BackgroundTask {
  public static final GoogleLogger LOGGER = GoogleLogger
      .forInjectedClassName("com/google/android/apps/diagnosticstool/chambertest/helper/PostMultimediaProcessor");

  /** Connect timeout in milliseconds. */
  public static final int CONNECT_TIMEOUT_MS = 15_000;
  /** Read timeout in milliseconds. */
  public static final int READ_TIMEOUT_MS = 600_000;

  public static final Duration RETRY_DELAY = Duration.ofSeconds(1);
  public final AtomicInteger uploadCount = new AtomicInteger();
  /**
   * Set this before starting; when it is empty, doInBackground sends nothing and onProgress is
   * never called.
   */
  public ImmutableList files = ImmutableList.of();
  public final Context context;
  public final UploadListener listener;
  public final AtomicBoolean uploading = new AtomicBoolean();
  /**
   * Holds EPOCH until onPreExecute sets it.
   */
  private Instant startTime = Instant.EPOCH;

    public MultimediaUploadTask(Context context, UploadListener listener) {
        this.listener = listener;
        this.context = context;
    }

    /** Whether an upload is under way (= isRunning()). */
    public final boolean isUploading() {
        return isRunning();
    }

    /** = start() (the calibration screen's name). */
    public final void startUpload() {
        start();
    }

    /** Starts uploading files in the background; see {@link BackgroundTask#execute()}. */
    public final void start() {
        execute();
    }

    @Override
  protected void doInBackground() {
    uploading.set(true);
    // Messages are handled on the calling thread in list order, and each one waits out its own
    // retries.
    files.forEach(new MultimediaUploadCallback(this));
  }

  @Override
  protected void onPreExecute() {
    uploadCount.set(0);
    listener.onStart();
    startTime = Instant.now();
  }

  @Override
  protected void onPostExecute() {
    LOGGER
        .atInfo()
        .log("Upload multimedia file needs time = %s s",
            Duration.between(startTime, Instant.now()).toSeconds());
    uploading.get();
    listener.onFinish();
  }
}
