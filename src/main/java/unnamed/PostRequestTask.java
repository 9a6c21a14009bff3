/*
 * Fills the application's shared diagnostics JSON object with device, session, timing and test
 * fields, then uploads it unless HashUtil reports the payload unchanged. run() writes the fields
 * into application.diagnosticsJson one after another. Most puts have their own try, so a
 * JSONException on one field is logged and the rest still run; the few unguarded puts jump to the
 * outer catch and skip everything after them. When the serialized JSON has changed,
 * application.running is set and a CertificateHeadersRequest, wrapped in ServerResponseListener
 * and ServerErrorListener, is stored in application.deviceInfo and queued through Volley.
 * Otherwise the response listener may be called at once with an empty object.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemProperties;
import android.provider.Settings;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import java.util.stream.IntStream;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.google.common.base.Strings;
import com.google.android.apps.diagnosticstool.R;

public final class PostRequestTask implements Runnable {
    /**
     * Handed to ServerErrorListener as its delegate; null is accepted there, and the error is then
     * only logged.
     */
    public final Response.ErrorListener errorListener;
    public final DiagnosticsToolApplication application;
    /**
     * Supplies the package name used to derive the last URL segment, the upload_path string
     * resource and the context given to the request.
     */
    public final Context context;
    /**
     * May be null: the unchanged-payload branch then makes no direct callback, and
     * ServerResponseListener only logs the server reply.
     */
    public final Response.Listener responseListener;
    /**
     * Must be a Host whose owner is a Context, because run() casts both to reach the application
     * context for the Volley queue.
     */
    public final VolleyHandler hostProvider;

    public PostRequestTask(DiagnosticsToolApplication application, Context context, Response.Listener responseListener,
                           Response.ErrorListener errorListener, VolleyHandler hostProvider) {
        this.application = application;
        this.context = context;
        this.responseListener = responseListener;
        this.errorListener = errorListener;
        this.hostProvider = hostProvider;
    }

    @Override
    public final void run() {
        DiagnosticsToolApplication.logger.atInfo().withInjectedLogSite(
                "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                "postRequest",
                716,
                "DiagnosticsToolApplication.java"
        ).log("Execution postRequest start.");

        try {
            // Like the puts for the item array and the hardware revision, this one has no try of
            // its own. A JSONException here skips every later field and lands in the outer catch.
            this.application.diagnosticsJson.put("", this.application.stateText);
            try {
                // Both puts share one try, so if the first throws, the second is skipped as well.
                this.application.diagnosticsJson.put("imei", this.application.deviceModel);
                this.application.diagnosticsJson.put("", this.application.deviceName);
            } catch (JSONException e) {
                DiagnosticsToolApplication.logger.atSevere().withCause(e).withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                        "putImeiAndSnToJson",
                        1294,
                        "DiagnosticsToolApplication.java"
                ).log("putImeiAndSnToJson error");
            }
            try {
                // startTime is written as epoch milliseconds, while login_timestamp below takes
                // startTimeMillis unchanged.
                this.application.diagnosticsJson.put("timestamp_millis", this.application.startTime.toEpochMilli());
            } catch (JSONException e) {
                DiagnosticsToolApplication.logger.atSevere().withCause(e).withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                        "putTimestampToJson",
                        1097,
                        "DiagnosticsToolApplication.java"
                ).log("putTimestampToJson error");
            }
            try {
                this.application.diagnosticsJson.put("login_timestamp", this.application.startTimeMillis);
            } catch (JSONException e) {
                DiagnosticsToolApplication.logger.atSevere().withCause(e).withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                        "putLoginTimestampToJson",
                        1106,
                        "DiagnosticsToolApplication.java"
                ).log("putLoginTimestampToJson error");
            }
            try {
                this.application.diagnosticsJson.put("product_name", Build.MODEL);
                this.application.diagnosticsJson.put("rom_version", Build.ID);
            } catch (JSONException e) {
                DiagnosticsToolApplication.logger.atSevere().withCause(e).withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                        "putDeviceInfoToJson",
                        1284,
                        "DiagnosticsToolApplication.java"
                ).log("putDeviceInfoToJson error");
            }
            try {
                this.application.diagnosticsJson.put("app_version", this.application.processName);
            } catch (JSONException e) {
                DiagnosticsToolApplication.logger.atSevere().withCause(e).withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                        "putAppVersionToJson",
                        1193,
                        "DiagnosticsToolApplication.java"
                ).log("putAppVersionToJson error");
            }
            // Has to run before sessionId is read by the next two puts.
            this.application.prepareSessionId();
            try {
                this.application.diagnosticsJson.put("", this.application.sessionId);
            } catch (JSONException e) {
                DiagnosticsToolApplication.logger.atSevere().withCause(e).withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                        "putSubAspToJson",
                        1312,
                        "DiagnosticsToolApplication.java"
                ).log("putSubAspToJson error");
            }
            try {
                // Station gets the same sessionId value that was written just above.
                this.application.diagnosticsJson.put("station", this.application.sessionId);
            } catch (JSONException e) {
                DiagnosticsToolApplication.logger.atSevere().withCause(e).withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                        "putStationToJson",
                        1321,
                        "DiagnosticsToolApplication.java"
                ).log("putStationToJson error");
            }
            try {
                this.application.diagnosticsJson.put("test_type", this.application.testType);
            } catch (JSONException e) {
                DiagnosticsToolApplication.logger.atSevere().withCause(e).withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                        "putTestTypeToJson",
                        1202,
                        "DiagnosticsToolApplication.java"
                ).log("putTestTypeToJson error");
            }
            try {
                this.application.diagnosticsJson.put("chamber_id", this.application.comment);
            } catch (JSONException e) {
                DiagnosticsToolApplication.logger.atSevere().withCause(e).withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                        "putBoxIdToJson",
                        1211,
                        "DiagnosticsToolApplication.java"
                ).log("putBoxIdToJson error");
            }
            try {
                this.application.diagnosticsJson.put("retry_times", this.application.rotationValue);
            } catch (JSONException e) {
                DiagnosticsToolApplication.logger.atSevere().withCause(e).withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                        "putRetryTimesToJson",
                        1220,
                        "DiagnosticsToolApplication.java"
                ).log("putRetryTimesToJson error");
            }
            try {
                JSONArray array = new JSONArray();
                // ItemConsumer is given the array for each code in noFaultFoundCodes. The array is
                // written even when the collection is empty.
                this.application.noFaultFoundCodes.forEach(new ItemConsumer(array, 5));
                this.application.diagnosticsJson.put("no_fault_found", array);
            } catch (JSONException e) {
                DiagnosticsToolApplication.logger.atSevere().withCause(e).withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                        "putNoFaultFoundTriageCodesList",
                        1231,
                        "DiagnosticsToolApplication.java"
                ).log("putNoFaultFoundTriageCodesList error");
            }
            try {
                this.application.diagnosticsJson.put("login_time", this.application.version);
            } catch (JSONException e) {
                DiagnosticsToolApplication.logger.atSevere().withCause(e).withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                        "putLoginTime",
                        1240,
                        "DiagnosticsToolApplication.java"
                ).log("putLoginTime error");
            }
            try {
                JSONObject json = this.application.diagnosticsJson;
                String totalTime;
                // testType must be non-null, because a NullPointerException from equals is not
                // caught by these JSONException handlers. A Full test reports model as its total
                // time, and every other type sums over diagnosticItems.
                if (this.application.testType.equals("Full")) {
                    totalTime = this.application.model;
                } else {
                    AtomicInteger total = new AtomicInteger();
                    // IndexConsumer runs for each index from 0 to length minus 1 of
                    // diagnosticItems and adds into total. AtomicInteger gives it a counter it can
                    // update from inside the stream.
                    IntStream.range(0, this.application.diagnosticItems.length())
                            .forEach(new IndexConsumer(this.application, total, 9));
                    // An empty diagnosticItems array, or items that add up to zero, gives an empty
                    // string instead of a formatted value.
                    if (total.get() == 0) {
                        totalTime = "";
                    } else {
                        // Integer division splits total by 60. For a total of 125, the arguments
                        // are 2 and 5.
                        totalTime = String.format(Locale.getDefault(), "", Integer.valueOf(total.get() / 60),
                                Integer.valueOf(total.get() % 60));
                    }
                }
                json.put("total_time", totalTime);
            } catch (JSONException e) {
                DiagnosticsToolApplication.logger.atSevere().withCause(e).withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                        "putDiagnosticTotalTime",
                        1049,
                        "DiagnosticsToolApplication.java"
                ).log("putExecutionTime error");
            }
            try {
                this.application.diagnosticsJson.put("hardware_information", this.application.brand);
            } catch (JSONException e) {
                DiagnosticsToolApplication.logger.atSevere().withCause(e).withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                        "putHardwareInformation",
                        1249,
                        "DiagnosticsToolApplication.java"
                ).log("putHardwareInformation error");
            }
            try {
                this.application.diagnosticsJson.put("android_sdk_version", Build.VERSION.SDK_INT);
            } catch (JSONException e) {
                DiagnosticsToolApplication.logger.atSevere().withCause(e).withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                        "putAndroidSdkVersion",
                        1258,
                        "DiagnosticsToolApplication.java"
                ).log("putAndroidSdkVersion error");
            }
            // Stays "-1" unless the global setting is null or empty and getprop then yields a
            // line.
            String lockStatus = "-1";
            if (Strings.isNullOrEmpty(Settings.Global.getString(
                    this.application.getApplicationContext().getContentResolver(), "ro.boot.flash.locked"))) {
                try {
                    // getprop runs as a child process, and the first line of its standard output
                    // is taken. Only IOException is caught; it is logged at info level and leaves
                    // "-1" in place.
                    Process process = new ProcessBuilder("getprop", "ro.boot.flash.locked").start();
                    lockStatus = new Scanner(process.getInputStream()).nextLine();
                } catch (IOException e) {
                    DiagnosticsToolApplication.logger.atInfo().withCause(e).withInjectedLogSite(
                            "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                            "putDeviceLockStatusToJson",
                            1335,
                            "DiagnosticsToolApplication.java"
                    ).log("Failed to getprop %s", "ro.boot.flash.locked");
                }
            }
            try {
                this.application.diagnosticsJson.put("device_lock_status", lockStatus);
            } catch (JSONException e) {
                DiagnosticsToolApplication.logger.atSevere().withCause(e).withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                        "putDeviceLockStatusToJson",
                        1341,
                        "DiagnosticsToolApplication.java"
                ).log("putDeviceLockStatusToJson error");
            }
            try {
                this.application.diagnosticsJson.put("system_mode", this.application.manufacturer);
            } catch (JSONException e) {
                DiagnosticsToolApplication.logger.atSevere().withCause(e).withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                        "putSystemModeToJson",
                        1303,
                        "DiagnosticsToolApplication.java"
                ).log("putSystemModeToJson error");
            }
            JSONObject json = this.application.diagnosticsJson;
            JSONArray items = this.application.diagnosticItems;
            // The item array goes in before putExtraInfoToJson, the hardware revision and the
            // comment default, so a JSONException here skips all three.
            json.put("item", items);
            DiagnosticsToolApplication.logger.atWarning().withInjectedLogSite(
                    "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                    "addJsonObject",
                    617,
                    "DiagnosticsToolApplication.java"
            ).log("The diagnostic array: %s", items);
            // The comment default below applies only if nothing earlier, this call included, has
            // put a comment key.
            this.application.putExtraInfoToJson();
            this.application.diagnosticsJson.put("hardware_revision", SystemProperties.get("ro.boot.hardware.revision"));
            if (!this.application.diagnosticsJson.has("comment")) {
                try {
                    this.application.diagnosticsJson.put("comment", "");
                } catch (JSONException e) {
                    DiagnosticsToolApplication.logger.atSevere().withCause(e).withInjectedLogSite(
                            "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                            "putCommentToJson",
                            521,
                            "DiagnosticsToolApplication.java"
                    ).log("putCommentToJson error");
                }
            }
        } catch (JSONException e) {
            DiagnosticsToolApplication.logger.atSevere().withCause(e).withInjectedLogSite(
                    "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                    "addJsonObject",
                    627,
                    "DiagnosticsToolApplication.java"
            ).log("addJsonObject error");
        }

        // Captured once, then used either as the delegate inside ServerResponseListener or called
        // directly in the unchanged branch.
        final Response.Listener respListener = this.responseListener;
        DiagnosticsToolApplication.logger.atInfo().withInjectedLogSite(
                "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                "postRequest",
                718,
                "DiagnosticsToolApplication.java"
        ).log("Complete the json object.");

        // Compares the UTF-8 bytes of the serialized JSON with what HashUtil keeps under
        // "result_log". ServerErrorListener calls HashUtil.clearHash with the same key when an
        // upload fails.
        boolean shouldUpload = HashUtil.hasDataChanged(
                "result_log",
                this.application.diagnosticsJson.toString().getBytes(StandardCharsets.UTF_8));

        if (shouldUpload) {
            final VolleyHandler volleyHandler = this.hostProvider;
            final Response.ErrorListener errListener = this.errorListener;
            final Context ctx = this.context;
            // Set before queuing. ServerResponseListener and ServerErrorListener both set it back
            // to false, and while it is true the unchanged branch below makes no callback.
            this.application.running.set(true);

            final String packageName = ctx.getPackageName();
            // The package name needs at least 16 characters, or substring throws. For a
            // 20-character name, the prefix is characters 0 to 15 and the suffix is characters 4
            // to 19, so the two overlap.
            final String suffix = packageName.substring(packageName.length() - 16);
            final String prefix = packageName.substring(0, 16);
            // The decrypted result becomes the final segment of the upload URL.
            final String digest = EncryptDecryptUtil.decrypt("", suffix, prefix, ctx.getPackageName().length());

            StringBuilder urlBuilder = new StringBuilder();
            if (this.application.stateText.startsWith("")) {
                urlBuilder.append("https://upload-cn.example/api/v2/");
            } else {
                urlBuilder.append("https://upload-proxy.example/api/v2/");
            }
            // The URL is the chosen base, then the upload_path string resource, then the decrypted
            // segment, joined with no separators added.
            urlBuilder.append(ctx.getString(R.string.upload_path));
            urlBuilder.append(digest);

            String url = urlBuilder.toString();

            // Method 1 is Volley's POST code. The request is kept in application.deviceInfo, and
            // variant 0 selects the upload-reply path of ServerResponseListener.
            this.application.deviceInfo = new CertificateHeadersRequest(
                    ctx,
                    1,
                    url,
                    this.application.diagnosticsJson,
                    new ServerResponseListener(this.application, respListener, 0),
                    new ServerErrorListener(this.application, errListener)
            );

            DiagnosticsToolApplication.logger.atInfo().withInjectedLogSite(
                    "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                    "postRequest",
                    735,
                    "DiagnosticsToolApplication.java"
            ).log("send result Upload Request.");

            // A ClassCastException follows if hostProvider is not a Host or its owner is not a
            // Context.
            Host host = (Host) volleyHandler;
            Context appCtx = ((Context) host.owner).getApplicationContext();
            // Volley.newRequestQueue creates and starts a new queue on every upload.
            Volley.newRequestQueue(appCtx).add(this.application.deviceInfo);
        } else {
            // Skipped while running is true, which means a queued upload has not yet reached
            // either wrapper listener. A null listener gets nothing.
            if (respListener != null && !this.application.running.get()) {
                DiagnosticsToolApplication.logger.atInfo().withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                        "postRequest",
                        738,
                        "DiagnosticsToolApplication.java"
                ).log("Response is not null and requestPosting is false.");

                // The listener gets an empty JSONObject in place of a server reply.
                respListener.onResponse(new JSONObject());
            }
        }

        DiagnosticsToolApplication.logger.atInfo().withInjectedLogSite(
                "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                "postRequest",
                741,
                "DiagnosticsToolApplication.java"
        ).log("Execution postRequest finished.");
    }
}
