/*
 * Uploads one result message to its uploadUrl as a multipart POST form, but only when
 * DataComparisonUtil reports that its data changed. The form carries text fields from the result,
 * one file part for each distinct file path in the multimedia entries, each entry's name and
 * value, the report time and the test result. Up to three attempts are made. If none returns HTTP
 * 200, the task's shared uploading flag is cleared and the checker's hash is dropped. Every call,
 * sent or not, increments the task's shared upload count and reports the new count to the
 * listener.
 */
package unnamed;

import android.content.Context;

import java.time.Instant;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.function.Consumer;
import com.google.protobuf.Timestamp;

/** Posts one result message as a multipart form, retrying on failure, and reports the progress. */
public final class MultimediaUploadCallback implements Consumer<ResultMessage> {
  public final MultimediaUploadTask task;

  public MultimediaUploadCallback(MultimediaUploadTask task) {
    this.task = task;
  }

  @Override
  public void accept(ResultMessage message) {
    MultimediaResult result = new MultimediaResult(message);
    // Upload only if the data changed
    if (DataComparisonUtil.hasDataChanged(result.checkerName, result.toByteArray())) {
      // Stays 0, meaning no response, when the connection cannot be created or the send fails;
      // only 200 ends the loop early.
      int responseCode = 0;
      // Makes at most three attempts; after each failed one, including the last, the thread sleeps
      // for RETRY_DELAY (one second).
      for (int retry = 1; retry <= 3; retry++) {
        try {
          URL url = new URL(result.uploadUrl);
          HttpURLConnection connection = (HttpURLConnection) url.openConnection();
          connection.setRequestMethod("POST");
          connection.setDoOutput(true);
          connection.setUseCaches(false);
          connection.setConnectTimeout(MultimediaUploadTask.CONNECT_TIMEOUT_MS);
          // Allows 15 seconds to connect and up to 10 minutes waiting on reads.
          connection.setReadTimeout(MultimediaUploadTask.READ_TIMEOUT_MS);

          Context context = task.context;

          // Construct the multipart form data
          MultipartFormData formBuilder = new MultipartFormData();
          // Mode 2 makes the body below be built with its flag set to true.
          formBuilder.mode = 2;
          formBuilder.addPart("product_name", MultipartFormData.text(result.productName));
          formBuilder.addPart("box_id", MultipartFormData.text(result.boxId));
          formBuilder.addPart("sub_asp", MultipartFormData.text(result.subAsp));
          formBuilder.addPart(
              "rom_build_number", MultipartFormData.text(result.romBuildNumber));
          formBuilder.addPart("checker_name", MultipartFormData.text(result.checkerName));
          MultimediaData multimedia =
              result.multimedia != null ? result.multimedia : MultimediaData.DEFAULT_INSTANCE;
          formBuilder.addPart("mime_type", MultipartFormData.text(multimedia.mimeType));
          // Files are deduplicated by path, so entries that share one file upload it once, as a
          // part named by the file's name; the text parts below are still added for every entry.
          multimedia.entries.stream()
              .map(entry -> new File(entry.filePath))
              .distinct()
              .forEach(file -> formBuilder.addPart(file.getName(), MultipartFormData.file(file)));
          multimedia.entries.forEach(
              entry -> formBuilder.addPart(entry.name, MultipartFormData.text(entry.value)));
          Timestamp reportTime =
              result.reportTime != null ? result.reportTime : Timestamp.getDefaultInstance();
          // Seconds and nanos become epoch milliseconds: for example, 1 s and 500000000 ns give
          // 1500, and a missing time gives 0.
          long reportTimestamp =
              Instant.ofEpochSecond(reportTime.getSeconds(), reportTime.getNanos()).toEpochMilli();
          formBuilder.addPart(
              "report_timestamp", MultipartFormData.text(String.valueOf(reportTimestamp)));
          formBuilder.addPart(
              "test_result", MultipartFormData.text(String.valueOf(result.testResult)));

          // Random boundary of 30 to 40 characters
          StringBuilder boundaryBuilder = new StringBuilder();
          Random random = new Random();
          // nextInt(11) yields 0 to 10, so the boundary has 30 to 40 characters drawn from
          // BOUNDARY_CHARS.
          int boundaryLength = random.nextInt(11) + 30;
          for (int i = 0; i < boundaryLength; i++) {
            char[] boundaryChars = MultipartFormData.BOUNDARY_CHARS;
            boundaryBuilder.append(boundaryChars[random.nextInt(boundaryChars.length)]);
          }
          String boundary = boundaryBuilder.toString();
          List parameters = new ArrayList<>(2);
          parameters.add("boundary=" + boundary);
          String contentType = MultipartFormData.contentType(parameters);
          List parts;
          // The parts are copied into a new list, and a null list becomes empty.
          if (formBuilder.parts != null) {
            parts = new ArrayList<>(formBuilder.parts);
          } else {
            parts = Collections.EMPTY_LIST;
          }
          // An unset mode counts as mode 1
          int mode = formBuilder.mode;
          if (mode == 0) {
            mode = 1;
          }
          MultipartFormData.Body form;
          // The test mode - 1 != 1 holds for every mode except 2, so here, with mode 2, the flag
          // is true.
          if (mode - 1 != 1) {
            form = new MultipartFormData.Body(boundary, parts, false);
          } else {
            form = new MultipartFormData.Body(boundary, parts, true);
          }

          // The length stays -1 when a part does not know its own length
          Iterator iterator = form.getParts().iterator();
          long partsLength = 0L;
          long contentLength;
          while (true) {
            // Reset on every pass, so breaking out at a part of negative length leaves the total
            // at -1. For example, parts of 100 and 200 bytes with 300 bytes of framing give 600.
            contentLength = -1L;
            if (!iterator.hasNext()) {
              // Add the size of the form framing to the sizes of the parts
              ByteArrayOutputStream stream = new ByteArrayOutputStream();
              try {
                form.writeTo(stream, false);
                contentLength = partsLength + stream.toByteArray().length;
              } catch (IOException exception) {
                // Leave the length unknown
              }
              break;
            }
            long partLength =
                ((MultipartFormData.Part) iterator.next()).getContentLength();
            if (partLength < 0L) {
              break;
            }
            partsLength += partLength;
          }

          MultipartFormData.Header requestProperty =
              new MultipartFormData.Header("Content-Type", contentType);
          connection.addRequestProperty(requestProperty.name, requestProperty.value);
          // The value is sent as computed, -1 included.
          connection.addRequestProperty("Content-Length", String.valueOf(contentLength));
          // The app's package name and certificate SHA-1 fingerprint go with every request.
          connection.addRequestProperty("X-Android-Package", context.getPackageName());
          connection.addRequestProperty(
              "X-Android-Cert",
              CertificateFingerprintUtil.getCertificateSha1Fingerprint(context));

          // Any I/O failure while sending or reading the status is logged and counts as no
          // response; the connection is disconnected in every case.
          try {
            connection.connect();

            OutputStream outputBufferedStream = connection.getOutputStream();
            form.writeTo(outputBufferedStream, true);

            outputBufferedStream.close();

            responseCode = connection.getResponseCode();
          } catch (IOException exception) {
            MultimediaUploadTask.LOGGER.atSevere().withCause(exception).log();
            responseCode = 0;
          } finally {
            connection.disconnect();
          }
        } catch (IOException exception) {
          // Failures in building the URL or opening the connection land here; responseCode then
          // keeps the value it had before this attempt.
          MultimediaUploadTask.LOGGER
              .atSevere()
              .withCause(exception)
              .log("Create connection error: checker = %s", result.checkerName);
        }

        MultimediaUploadTask.LOGGER
            .atInfo()
            .log(
                "Upload multimedia file: responseCode = %s, checker = %s, retry times = %d",
                responseCode, result.checkerName, retry);

        // Break early if success
        if (responseCode == HttpURLConnection.HTTP_OK) {
          break;
        }

        // An interrupt is swallowed, and the next attempt goes ahead.
        try {
          Thread.sleep(MultimediaUploadTask.RETRY_DELAY.toMillis());
        } catch (InterruptedException exception) {
          // Do nothing
        }
      }

      // Reset hash if retry all failed
      if (responseCode != HttpURLConnection.HTTP_OK) {
        // Reached only after all three attempts fail; a success leaves the flag and the hash as
        // they are.
        task.uploading.set(false);
        DataComparisonUtil.clearHash(result.checkerName);
      }
    }

    // Show upload count
    int uploadCount = task.uploadCount.incrementAndGet();
    // The count grows for every message, including unchanged and failed ones, and onProgress is
    // posted through the main handler.
    BackgroundTask.mainHandler
        .post(() -> task.listener.onProgress(uploadCount));
  }
}
