/*
 * Runs the upload of result messages as a background task, with listener callbacks around it.
 * onPreExecute zeroes the shared upload counter, notifies the listener and records the start time.
 * doInBackground sets the uploading flag and hands each element of files to a MultimediaUploader,
 * which shares this task's counter, flag and context. onPostExecute logs the seconds elapsed since
 * the start and notifies the listener.
 */
package unnamed;

import android.content.Context;

import java.time.Duration;
import java.time.Instant;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

/** Upload multimedia. */
public final class MultimediaPostTask extends BackgroundTask {
  public static final GoogleLogger LOGGER =
      GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/chambertest/helper/PostMultimediaProcessor");

  public static final Duration RETRY_DELAY = Duration.ofSeconds(1);
  public static final int CONNECT_TIMEOUT_MS = 15 * 1000;
  /**
   * 600 000 ms is ten minutes for reading a response, while the connect timeout is 15 000 ms, or
   * 15 seconds.
   */
  public static final int READ_TIMEOUT_MS = 600 * 1000;


  public final UploadListener listener;
  /** The count for recording how many files have finished uploading. */
  public final AtomicInteger uploadCount = new AtomicInteger();

  /** The flag of doing upload process. */
  public final AtomicBoolean uploading = new AtomicBoolean();
  public final Context context;
  /**
   * Holds EPOCH until onPreExecute sets it, so the logged duration counts from that call.
   */
  private Instant startTime = Instant.EPOCH;
  /**
   * Must be set before the task runs; left empty, doInBackground uploads nothing.
   */
  public ImmutableList<ResultMessage> files = ImmutableList.of();

  public MultimediaPostTask(Context context, UploadListener listener) {
    this.listener = listener;
    this.context = context;
  }


  @Override
  public void doInBackground() {
    uploading.set(true);
    files.forEach(new MultimediaUploader(this));

  }

  @Override
  public void onPostExecute() {
    ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atInfo())
            .withInjectedLogSite(
                "com/google/android/apps/diagnosticstool/chambertest/helper/PostMultimediaProcessor",
                "onPostExecute",
                103,
                "PostMultimediaProcessor.java"))
        .log(
            "Upload multimedia file needs time = %s s",
            Duration.between(startTime, Instant.now()).toSeconds());
    uploading.get();
    listener.onPostExecute();
  }


  @Override
  protected void onPreExecute() {
    // Reset before every run, so the counts posted by the uploader start again at 1.
    uploadCount.set(0);
    listener.onPreExecute();
    startTime = Instant.now();
  }

}
