/*
 * Uploads one test result as a multipart POST, retrying on failure, then reports progress. accept
 * first asks ResultCache.hasDataChanged about the result's serialized bytes for its checker; only
 * if that returns true does it make up to three attempts. Each attempt opens a fresh connection,
 * feeds the result's fields and files to an hpm builder, sizes and writes the body, and stops on
 * HTTP 200. In every case it then increments the task's upload counter and posts the new count to
 * the main handler.
 */
package unnamed;

import android.content.Context;

import java.time.Instant;

import java.io.ByteArrayOutputStream;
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
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.Timestamp;

/** Uploads each test result with its multimedia files and reports progress on the main thread. */
public final class MultimediaUploader implements Consumer {

    /**
     * Shared with MultimediaPostTask: accept reads its context and updates its uploadCount and its
     * uploading flag.
     */
    public final MultimediaPostTask task;

    public MultimediaUploader(MultimediaPostTask task) {
        this.task = task;
    }

    @Override
    public void accept(Object o) {
        TestResultProto testResult = (TestResultProto) o;
        // When hasDataChanged returns false, the upload is skipped, but the result still counts
        // toward progress at the end.
        boolean stored = ResultCache.hasDataChanged(testResult.checkerName, testResult.toByteArray());
        MultimediaPostTask task = this.task;
        if (stored) {
            // Starts at 0, which is not 200, and keeps the code from the last completed attempt.
            // An attempt whose connection cannot be opened leaves the earlier non-200 value, so
            // that attempt also counts as a failure.
            int postResult = 0;
            // At most three attempts; after the last failure the upload is marked as failed.
            for (int retryCount = 1; ; retryCount++) {
                // Reached only after three non-200 attempts, each followed by a one-second pause.
                // Clearing the shared uploading flag affects the whole task, not just this result,
                // and the checker's ResultCache entry is removed.
                if (retryCount > 3) {
                    task.uploading.set(false);
                    ResultCache.remove(testResult.checkerName);
                    break;
                }
                try {
                    // A new connection is opened on every attempt, because an HttpURLConnection
                    // serves a single request. A malformed url throws MalformedURLException, an
                    // IOException that the outer catch logs.
                    HttpURLConnection connection =
                            (HttpURLConnection) new URL(testResult.url).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setUseCaches(false);
                    connection.setConnectTimeout(MultimediaPostTask.CONNECT_TIMEOUT_MS);
                    connection.setReadTimeout(MultimediaPostTask.READ_TIMEOUT_MS);
                    Context context = task.context;
                    hpm builder = new hpm();
                    // Set to 2 so that the mode step further down picks hpi.
                    builder.c = 2;
                    hpe textType = hpe.q;
                    builder.a("product_name", new hpr(testResult.productName, textType));
                    builder.a("box_id", new hpr(testResult.boxId, textType));
                    builder.a("sub_asp", new hpr(testResult.subAsp, textType));
                    builder.a("rom_build_number", new hpr(testResult.romBuildNumber, textType));
                    builder.a("checker_name", new hpr(testResult.checkerName, textType));
                    MultimediaInfo multimediaInfo = testResult.multimediaInfo;
                    // A missing multimedia message falls back to the default instance, so mimeType
                    // and files can be read without a null check.
                    if (multimediaInfo == null) {
                        multimediaInfo = MultimediaInfo.DEFAULT_INSTANCE;
                    }
                    builder.a("mime_type", new hpr(multimediaInfo.mimeType, textType));
                    // The files go to the builder twice: first mapped and deduplicated by
                    // distinct() before IndexedConsumer with 6, then all of them, duplicates
                    // included, through IndexedConsumer with 7.
                    multimediaInfo.files.stream()
                            .map(new IndexedFunction(17))
                            .distinct()
                            .forEach(new IndexedConsumer(builder, 6));
                    multimediaInfo.files.forEach(new IndexedConsumer(builder, 7));
                    Timestamp timestamp = testResult.reportTimestamp;
                    if (timestamp == null) {
                        timestamp = Timestamp.getDefaultInstance();
                    }
                    // A null timestamp becomes the default one, which sends report_timestamp as
                    // "0". Otherwise seconds and nanos become epoch milliseconds; for example, 1 s
                    // and 500 000 000 ns give 1500, and any sub-millisecond nanos are dropped.
                    long reportTimestamp = Instant.ofEpochSecond(timestamp.getSeconds(), timestamp.getNanos()).toEpochMilli();
                    builder.a("report_timestamp", new hpr(String.valueOf(reportTimestamp), textType));
                    builder.a("test_result", new hpr(String.valueOf(testResult.result), textType));

                    // Random multipart boundary of 30 to 40 characters.
                    StringBuilder boundaryBuilder = new StringBuilder();
                    Random random = new Random();
                    // nextInt(11) returns 0 to 10, so 0 gives 30 characters and 10 gives 40; each
                    // character is picked at random from hpm.a.
                    int boundaryLength = random.nextInt(11) + 30;
                    for (int index = 0; index < boundaryLength; index++) {
                        char[] boundaryChars = hpm.a;
                        boundaryBuilder.append(boundaryChars[random.nextInt(boundaryChars.length)]);
                    }
                    String boundary = boundaryBuilder.toString();
                    List parameters = new ArrayList<>(2);
                    // The same boundary string goes into the content type through hpt and into the
                    // form built below, so the header and the body agree.
                    parameters.add(new hpt(boundary));
                    hpd[] parameterArray = (hpd[]) parameters.toArray(new hpd[parameters.size()]);
                    gzj.J("multipart/form-data");
                    gzj.I(hpe.b("multipart/form-data".toLowerCase(Locale.ROOT)));
                    hpe multipartType = hpe.c(parameterArray);
                    // The part list is copied into a new ArrayList; a null list becomes the shared
                    // empty list.
                    List parts = builder.b;
                    List partList;
                    if (parts != null) {
                        partList = new ArrayList<>(parts);
                    } else {
                        partList = Collections.EMPTY_LIST;
                    }
                    // With c set to 2 above, mode stays 2, the decrement gives 1 and hpi is
                    // chosen. A c of 1 would give 0 and hpj, and a c of 0 is treated like 1.
                    int mode = builder.c;
                    if (mode == 0) {
                        mode = 1;
                    }
                    hpf form;
                    if (--mode != 1) {
                        form = new hpj(boundary, partList);
                    } else {
                        form = new hpi(boundary, partList);
                    }

                    // Content length stays -1 when a part has an unknown length.
                    Iterator iterator = form.a().iterator();
                    long partsLength = 0L;
                    long contentLength;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        contentLength = -1L;
                        if (!hasNext) {
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            try {
                                // With every part length known, the byte count that form.b writes
                                // with false into a memory buffer is added to the sum. For
                                // example, parts of 100 and 200 bytes plus 150 buffered bytes give
                                // 450. An IOException leaves -1.
                                form.b(stream, false);
                                contentLength = partsLength + stream.toByteArray().length;
                            } catch (IOException e) {
                                // The length stays unknown.
                            }
                            break;
                        }
                        long partLength = ((hpo) ((hpg) iterator.next()).b).e();
                        // A negative value stops the summing at once, leaving contentLength at the
                        // -1 set at the top of the pass.
                        if (partLength < 0L) {
                            break;
                        }
                        partsLength += partLength;
                    }
                    hps contentTypeHeader = new hps(multipartType.toString());
                    connection.addRequestProperty(contentTypeHeader.a, contentTypeHeader.b);
                    connection.addRequestProperty("Content-Length", String.valueOf(contentLength));
                    connection.addRequestProperty("X-Android-Package", context.getPackageName());
                    // The package name and the value from CertificateUtils for this context are
                    // sent as headers on every attempt.
                    connection.addRequestProperty("X-Android-Cert", CertificateUtils.getCertificate(context));
                    int responseCode;
                    try {
                        // connect, the body write and the response read share one catch. Any
                        // IOException there is logged and becomes code 0, a failure that leads to
                        // a retry.
                        connection.connect();
                        OutputStream outputStream = connection.getOutputStream();
                        form.b(outputStream, true);
                        outputStream.close();
                        // getResponseCode waits for the server's reply, bounded by
                        // READ_TIMEOUT_MS.
                        responseCode = connection.getResponseCode();
                    } catch (IOException e) {
                        ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) MultimediaPostTask.LOGGER.atSevere()).withCause(e))
                                .withInjectedLogSite(
                                        "com/google/android/apps/diagnosticstool/chambertest/helper/PostMultimediaProcessor",
                                        "postDataToServer",
                                        168,
                                        "PostMultimediaProcessor.java"))
                                .log();
                        responseCode = 0;
                    } finally {
                        // Runs after success and failure alike, so the connection is released
                        // before the next attempt or the progress step.
                        connection.disconnect();
                    }
                    postResult = responseCode;
                } catch (IOException e) {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) MultimediaPostTask.LOGGER.atSevere()).withCause(e))
                            .withInjectedLogSite(
                                    "com/google/android/apps/diagnosticstool/chambertest/helper/PostMultimediaProcessor",
                                    "postDataToServerWithRetry",
                                    116,
                                    "PostMultimediaProcessor.java"))
                            .log("Create connection error: checker = %s", testResult.checkerName);
                }
                ((GoogleLogger.Api) ((GoogleLogger.Api) MultimediaPostTask.LOGGER.atInfo())
                        .withInjectedLogSite(
                                "com/google/android/apps/diagnosticstool/chambertest/helper/PostMultimediaProcessor",
                                "postDataToServerWithRetry",
                                119,
                                "PostMultimediaProcessor.java"))
                        .log(
                                "Upload multimedia file: responseCode = %s, checker = %s, retry times = %d",
                                postResult,
                                testResult.checkerName,
                                retryCount);
                // Only 200 counts as success; other 2xx codes such as 201 are retried like errors.
                if (postResult == HttpURLConnection.HTTP_OK) {
                    break;
                }
                try {
                    // The pause follows every failed attempt, the third one included. An
                    // InterruptedException is ignored and the loop goes on.
                    StringUtils.sleep(MultimediaPostTask.RETRY_DELAY);
                } catch (InterruptedException ignored) {
                }
            }
        }
        // Each processed result adds one, whether it was skipped, sent or failed; the array
        // carries the new count.
        Integer[] progress = {task.uploadCount.incrementAndGet()};
        // The count is posted through BackgroundTask.mainHandler together with the task, so the
        // follow-up runs on that handler's thread rather than the uploading one.
        BackgroundTask.mainHandler.post(
                new IndexedRunnable((Object) task, (Object) progress, 14, (char[]) null));
    }
}
