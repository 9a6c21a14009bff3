/*
 * Fetches a diagnostic configuration from a server with a JSON POST, copies the reply into static
 * settings holders across the app, and can then fetch a triage codes table. doInBackground first
 * calls readConfiguration. That method builds the request body from the constructor fields and
 * sends it through openPostConnection. On HTTP 200 it parses the reply and writes feature flags,
 * specs, camera, display, flash, vibrator, touch, audio-isolation, acoustic, prediction and
 * battery-health settings. When enabled is true, doInBackground then rebuilds TriageCodeFactory's
 * static list, posts a second request and passes the returned table to the application context.
 * The outcome is reported by posting successRunnable or errorRunnable to the main looper; nothing
 * written before a failure is rolled back.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.time.Duration;
import java.util.Arrays;
import java.util.Optional;
import java.util.stream.Collector;
import java.util.stream.Stream;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.io.CharStreams;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.android.apps.diagnosticstool.R;

/**
 * Holds the request parameters and the two callbacks for one configuration fetch. equals, hashCode
 * and toString cover the constructor-set fields plus calibrationReleaseVersion, but not
 * connection, enabled or mainHandler.
 */
public final class DiagnosticConfigurationProcessor extends BackgroundTask {
    /**
     * If this is non-null when readConfiguration runs, that connection is read instead of a new
     * one being opened, and the body built there is never sent over it. Nothing here clears the
     * field, so a second readConfiguration call reads the same connection again.
     */
    public HttpURLConnection connection;
    private Context context;
    private String productName;
    private int androidSdkVersion;
    private String id;
    private String boxId;
    /**
     * Sent as diagnostic_mode only in the configuration request; the triage table request takes
     * its diagnostic_mode from FeatureFlags.diagnosticMode instead.
     */
    private String diagnosticMode;
    private String subAsp;
    /**
     * The constructor sets this to a fixed text rather than a parameter, and readConfiguration
     * sends it as calibration_release_version.
     */
    private String calibrationReleaseVersion;
    /**
     * Appended to the triage table URL as its key query parameter; the configuration request goes
     * to url exactly as given.
     */
    private String apiKey;
    private String url;
    /**
     * Bound to the main looper, so whichever runnable is posted runs on the main thread, not on
     * the thread that runs doInBackground.
     */
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Runnable successRunnable;
    private Runnable errorRunnable;
    /**
     * Evaluated when the object is constructed, so feature flags that readConfiguration writes
     * later do not change it. doInBackground reads it once, after readConfiguration returns;
     * volatile lets a value written from another thread before that read be seen.
     */
    public volatile boolean enabled = FeatureFlags.isTriageCodesTableEnabled();
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/common/config/server/DiagnosticConfigurationProcessor");
    /**
     * Converted to 15000 ms in openPostConnection; it limits only connection setup, not the wait
     * for a response.
     */
    private static final Duration CONNECT_TIMEOUT = Duration.ofSeconds(15);

    /**
     * Stores the arguments without checks. Nulls are accepted here, but equals and hashCode
     * dereference every reference field and throw NullPointerException if any of them is null.
     */
    public DiagnosticConfigurationProcessor(Context context, String apiKey, String url, String productName, int androidSdkVersion, String id, String boxId, String diagnosticMode, String subAsp, Runnable successRunnable, Runnable errorRunnable) {
        this.context = context;
        this.apiKey = apiKey;
        this.url = url;
        this.productName = productName;
        this.androidSdkVersion = androidSdkVersion;
        this.id = id;
        this.boxId = boxId;
        this.diagnosticMode = diagnosticMode;
        this.subAsp = subAsp;
        this.calibrationReleaseVersion = "undefined calibration release version";
        this.successRunnable = successRunnable;
        this.errorRunnable = errorRunnable;
    }

    /**
     * Leaves every field null or zero except the initialized ones, so calling equals or hashCode
     * on such an instance throws NullPointerException.
     */
    public DiagnosticConfigurationProcessor() {}

    @Override
    protected final void doInBackground() {
        // Only JSONException, IllegalStateException and checked IO failures reach the error
        // runnable. Other unchecked exceptions leave doInBackground and post neither runnable.
        // These include the NullPointerExceptions thrown in readConfiguration, and a
        // ClassCastException from the TriageCodesHolder cast.
        // ProtocolException is a subclass of IOException, so it must stay in the earlier catch
        // clause; placed after the IOException clause it would be unreachable and fail to compile.
        try {
            // Must finish first. If it throws, the triage table request is never sent; a non-200
            // configuration reply arrives here as an IOException and ends in the error runnable.
            readConfiguration();
            // When false, control skips to the success post after this block, and only the
            // configuration request is made.
            if (this.enabled) {
                Context context = this.context;
                ArrayList previousTriageCodes = TriageCodeFactory.triageCodes;
                // The static list is replaced before it is filled, so codes from an earlier run do
                // not pile up, and any reader of the field sees the new, at first empty, list.
                TriageCodeFactory.triageCodes = new ArrayList<>();
                ArrayList triageCodes = TriageCodeFactory.triageCodes;
                // Each group of triage codes is added only when its paired condition holds
                ImmutableMap.Builder conditionalCodes = new ImmutableMap.Builder();
                // Each list is a map key, and ImmutableMap.Builder.build throws
                // IllegalArgumentException when two keys are equal. That exception is not caught
                // by doInBackground, so every group must stay distinct from the others.
                conditionalCodes.put(ImmutableList.of(TriageCodeFactory.createTriageCodeFromResource(context, R.string.sound_lateral_calibration_msg, "T099")), !FeatureFlags.isSupported("support_rainbow_sensor"));
                conditionalCodes.put(ImmutableList.of(TriageCodeFactory.createTriageCodeFromResource(context, R.string.sound_lateral_calibration_msg, "T108")), !FeatureFlags.isSupported("support_laser_detection_autofocus"));
                conditionalCodes.put(ImmutableList.of(TriageCodeFactory.createTriageCodeFromResource(context, R.string.main_rear_result_view_title, "T070"), TriageCodeFactory.createTriageCodeFromResource(context, R.string.main_rear_result_view_title, "T071"), TriageCodeFactory.createTriageCodeFromResource(context, R.string.sound_lateral_calibration_msg, "T070"), TriageCodeFactory.createTriageCodeFromResource(context, R.string.sound_lateral_calibration_msg, "T071")), FeatureFlags.isSupported("support_individual_camera_failure_code"));
                TriageCode code19 = TriageCodeFactory.createTriageCodeFromResource(context, R.string.system_control_opened_message, "T019");
                TriageCode code20 = TriageCodeFactory.createTriageCodeFromResource(context, R.string.system_control_opened_message, "T020");
                TriageCode code21 = TriageCodeFactory.createTriageCodeFromResource(context, R.string.system_control_opened_message, "T021");
                // Codes T019 to T021 are added twice in this group: once through a string
                // resource, and once keyed by the auto top speaker test key through
                // createTriageCode.
                String topSpeakerKey = TestType.AUTO_TOP_SPEAKER.key;
                // ImmutableList.of takes twelve elements directly and any further ones as a
                // trailing array. Here there are six codes before the fingerprint codes and six
                // fingerprint codes, so the array holds everything after the twelfth code.
                conditionalCodes.put(ImmutableList.of(code19, code20, code21, TriageCodeFactory.createTriageCode(topSpeakerKey, "T019"), TriageCodeFactory.createTriageCode(topSpeakerKey, "T020"), TriageCodeFactory.createTriageCode(topSpeakerKey, "T021"),
                        TriageCodeFactory.createTriageCodeFromResource(context, R.string.fingerprint_sensor_experimental_helper_text, "T028"), TriageCodeFactory.createTriageCodeFromResource(context, R.string.fingerprint_sensor_experimental_helper_text, "T029"), TriageCodeFactory.createTriageCodeFromResource(context, R.string.fingerprint_sensor_experimental_helper_text, "T030"),
                        TriageCodeFactory.createTriageCodeFromResource(context, R.string.fingerprint_sensor_experimental_helper_text, "T031"), TriageCodeFactory.createTriageCodeFromResource(context, R.string.fingerprint_sensor_experimental_helper_text, "T032"), TriageCodeFactory.createTriageCodeFromResource(context, R.string.fingerprint_sensor_experimental_helper_text, "T033"),
                        new TriageCode[]{TriageCodeFactory.createTriageCodeFromResource(context, R.string.fingerprint_sensor_experimental_helper_text, "T034"), TriageCodeFactory.createTriageCodeFromResource(context, R.string.fingerprint_sensor_experimental_helper_text, "T035"),
                        TriageCodeFactory.createTriageCodeFromResource(context, R.string.fingerprint_sensor_experimental_helper_text, "T037"), TriageCodeFactory.createTriageCodeFromResource(context, R.string.force_boot_work, "T060"), TriageCodeFactory.createTriageCodeFromResource(context, R.string.fina, "T036"),
                        TriageCodeFactory.createTriageCodeFromResource(context, R.string.nr_coex_disabled, "T044"), TriageCodeFactory.createTriageCodeFromResource(context, R.string.nr_coex_disabled, "T045"), TriageCodeFactory.createTriageCodeFromResource(context, R.string.nr_coex_disabled, "T046"),
                        TriageCodeFactory.createTriageCodeFromResource(context, R.string.main_rear_result_view_title, "T075"), TriageCodeFactory.createTriageCodeFromResource(context, R.string.main_rear_result_view_title, "T076")}), FeatureFlags.isSupported("support_foldable_device"));
                // A group that is added only when the manual hinge check feature is supported.
                conditionalCodes.put(ImmutableList.of(TriageCodeFactory.createTriageCodeFromResource(context, R.string.mic_test_fail_text, "T188"), TriageCodeFactory.createTriageCodeFromResource(context, R.string.mic_test_fail_text, "T189")),
                        FeatureFlags.isSupported("support_manual_hinge_check"));
                // ImmutableMap keeps insertion order, so the selected groups are appended in the
                // order they were put above, each in its own list order. The raw Collection cast
                // is needed because the builder is untyped.
                triageCodes.addAll((Collection) conditionalCodes.build().entrySet().stream().filter(new EntryFilter(13))
                        .flatMap(new FlatMapper(2)).collect(ImmutableList.toImmutableList()));
                // The cast is made before the request is opened, so an application context that
                // does not implement the holder ends the run before any table request is sent.
                TriageCodesHolder triageCodesHolder = (TriageCodesHolder) context.getApplicationContext();
                // The body carries three fields: product_name, diagnostic_mode taken from
                // FeatureFlags, and apk_version. The API key travels only in the query string.
                HttpURLConnection tableConnection = openPostConnection("https://config-proxy.example/api/v1/config/triage_codes_table?key=" + this.apiKey, new JSONObject().put("product_name", this.productName).put("diagnostic_mode", FeatureFlags.diagnosticMode.value).put("apk_version", VersionUtil.getAppVersion(context)).toString().getBytes());
                // getResponseCode sends the request and waits for the status. A network failure
                // here throws IOException, which is handled by the createConnection error branch.
                int responseCode = tableConnection.getResponseCode();
                GoogleLogger logger = LOGGER;
                logger.atFine().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/DiagnosticConfigurationProcessor", "readTriageCodesTable", 188, "DiagnosticConfigurationProcessor.java").log("Read triage_codes_table response:%d ", responseCode);
                // Three outcomes. With status 200 and a triage_codes_table key, the holder is
                // updated and success is posted. With status 200 and no such key, an IOException
                // reports rc:200. Any other status throws straight away with that status.
                if (responseCode == 200) {
                    InputStream inputStream = tableConnection.getInputStream();
                    // Breaking out of this labelled block skips both the success post and the
                    // return, so control falls through to the throw. For example, a reply of
                    // {"other":1} gives "Stop reading triage codes table with rc:200".
                    readTable:
                    {
                        // Try-with-resources closes the reader, and with it the input stream,
                        // before success is posted, and also when parsing throws.
                        try (Reader reader = new InputStreamReader(inputStream)) {
                            // The top-level value must be a JSON object. Any other value makes the
                            // cast throw ClassCastException, and malformed text makes Gson throw a
                            // JsonSyntaxException; neither is caught by doInBackground.
                            JsonObject json = (JsonObject) JsonParser.parseString(CharStreams.toString(reader));
                            if (!json.has("triage_codes_table")) {
                                break readTable;
                            }
                            // The table value is serialized back to JSON text, and that text is
                            // given to TriageCodeCollection together with the context and the
                            // factory's triage codes.
                            triageCodesHolder.setTriageCodes(new TriageCodeCollection(context, json.get("triage_codes_table").toString(), TriageCodeFactory.getTriageCodes()));
                            logger.atFine().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/DiagnosticConfigurationProcessor", "readTriageCodesTable", 199, "DiagnosticConfigurationProcessor.java").log("Load triage_codes_table from server successfully");
                        }
                        // Success is posted only after the holder has received the new collection.
                        this.mainHandler.post(this.successRunnable);
                        return;
                    }
                    // Reached only through the break above, where the status was already 200; the
                    // exception message therefore reports rc:200.
                    responseCode = 200;
                }
                // For example, a 404 reply throws "Stop reading triage codes table with rc:404".
                // That IOException is caught below and posts the error runnable.
                throw new IOException(String.format("Stop reading triage codes table with rc:%d", Integer.valueOf(responseCode)));
            }
            // Reached only when enabled is false, after the configuration alone has been read and
            // applied.
            this.mainHandler.post(this.successRunnable);
        } catch (JSONException | ProtocolException | IllegalStateException e) {
            // This branch gets JSON building failures, an unsupported request method, non-object
            // replies, and the missing battery-health properties from readConfiguration.
            LOGGER.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/DiagnosticConfigurationProcessor", "doInBackground", 136, "DiagnosticConfigurationProcessor.java").log("setup error");
            this.mainHandler.post(this.errorRunnable);
        } catch (IOException e) {
            // Receives network failures, the non-200 configuration reply and the triage table
            // failures thrown above.
            LOGGER.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/DiagnosticConfigurationProcessor", "doInBackground", 139, "DiagnosticConfigurationProcessor.java").log("createConnection error");
            this.mainHandler.post(this.errorRunnable);
        }
    }

    /**
     * Configures a POST, sends body and returns the connection without reading the response; the
     * caller's getResponseCode call is what waits for the status. Every request property is set
     * before connect, because HttpURLConnection refuses request changes once connected.
     */
    private final HttpURLConnection openPostConnection(String urlString, byte[] body) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(urlString).openConnection();
        httpURLConnection.setDoInput(true);
        // Output must be enabled or getOutputStream throws, and the body could not be written.
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setUseCaches(false);
        // setRequestMethod is declared to throw ProtocolException, which is why doInBackground
        // catches it.
        httpURLConnection.setRequestMethod("POST");
        // 15 seconds become 15000 milliseconds, which fits easily in the int the setter takes.
        httpURLConnection.setConnectTimeout((int) CONNECT_TIMEOUT.toMillis());
        Context context = this.context;
        // These two headers give the server the calling package name and the SHA-1 fingerprint of
        // its signing certificate.
        httpURLConnection.addRequestProperty("X-Android-Package", context.getPackageName());
        httpURLConnection.addRequestProperty("X-Android-Cert", CertificateFingerprintUtil.getCertificateSha1Fingerprint(context));
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Charset", StandardCharsets.UTF_8.toString());
        // The length is counted in bytes of the encoded body, not in characters. A 40-character
        // ASCII body sends "40", while multi-byte characters each add more than one.
        httpURLConnection.setRequestProperty("Content-Length", String.valueOf(body.length));
        // Setting a request property after this call would throw IllegalStateException, which
        // doInBackground would route to the setup error branch.
        httpURLConnection.connect();
        OutputStream outputStream = httpURLConnection.getOutputStream();
        try {
            outputStream.write(body);
            // The stream is closed inside the try, so the connection is returned only after the
            // write and close have both succeeded.
            outputStream.close();
            return httpURLConnection;
        } catch (Throwable failure) {
            try {
                outputStream.close();
            } catch (Throwable closeFailure) {
                failure.addSuppressed(closeFailure);
            }
            throw failure;
        }
    }

    /**
     * Sends the device and request fields as JSON, and on HTTP 200 applies the reply in a fixed
     * order: feature flags, chamber support flags, attestation key and specs, then chamber
     * settings, then battery-health criteria. Any other status becomes an IOException that carries
     * the error body. Later steps read flags set by earlier ones, so keep this order when making
     * changes.
     */
    private final void readConfiguration() throws IOException, JSONException {
        Context context = this.context;
        // rom_version is the build fingerprint. getBytes uses the platform default charset, which
        // is UTF-8 on Android, so the Content-Length set later matches what is sent.
        byte[] bytes = new JSONObject().put("product_name", this.productName).put("android_sdk_version", this.androidSdkVersion).put("id", this.id).put("box_id", this.boxId).put("diagnostic_mode", this.diagnosticMode).put("sub_asp", this.subAsp).put("calibration_release_version", this.calibrationReleaseVersion).put("apk_version", VersionUtil.getAppVersion(context)).put("rom_version", Build.FINGERPRINT).toString().getBytes();
        if (this.connection == null) {
            this.connection = openPostConnection(this.url, bytes);
        }
        // getResponseCode blocks until the status arrives. A second call on failure returns the
        // stored value and does not resend the request.
        if (this.connection.getResponseCode() == 200) {
            LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/DiagnosticConfigurationProcessor", "readConfiguration", 162, "DiagnosticConfigurationProcessor.java").log("connection success");
            InputStream inputStream = this.connection.getInputStream();
            // getAsJsonObject throws IllegalStateException when the reply is not an object, and
            // doInBackground turns that into the error runnable. Malformed JSON throws Gson's
            // JsonSyntaxException, which is not caught there.
            JsonObject json = JsonParser.parseReader(new InputStreamReader(inputStream)).getAsJsonObject();
            // Without a configs object, the server flags are not applied and FeatureFlags.loaded
            // keeps its previous value.
            if (json.has("configs")) {
                JsonObject configs = json.getAsJsonObject("configs");
                ChamberFeatureKeys.featureKeys.forEach(new ConsumerTask(configs, 0));
                // The server's feature flags are in: FeatureFlags.loaded tells their readers so.
                FeatureFlags.loaded = true;
            }
            // SensorId values are filtered and mapped into an immutable list, which
            // verifyThresholds checks together with the reply. The collector is stateless, so it
            // is reused for the later collections in this method.
            Stream sensorStream = Arrays.stream(SensorId.values()).filter(new CheckerPredicate(11)).map(new SpecMapper(9));
            Collector immutableListCollector = ImmutableList.toImmutableList();
            // Each flag below is recomputed from this reply, so every run overwrites it with the
            // check's result, true or false.
            FeatureFlags.setSupported("support_chamber_audio", AudioFieldOperation.verifyThresholds(json, (ImmutableList) sensorStream.collect(immutableListCollector), false));
            FeatureFlags.setSupported("support_chamber_display", ChamberDisplayFields.checkDisplayThresholds(json));
            FeatureFlags.setSupported("support_chamber_display_line_defect", ChamberDisplayFields.checkDisplayThreshold(json, "display_size"));
            FeatureFlags.setSupported("support_chamber_camera_flash", ChamberCameraFlashFields.isValidCameraFlashJson(json));
            FeatureFlags.setSupported("support_chamber_vibrator", ChamberVibratorByIdFields.isValidVibratorById(json));
            // Reads support_chamber_calibration as it stands after the configs pass above. Moving
            // this line before that pass would read the value from an earlier run or the default.
            FeatureFlags.setSupported("support_chamber_calibration_acoustic_compensation", AcousticCalibrationFieldOperation.hasCompensateParams(json) && FeatureFlags.isSupported("support_chamber_calibration"));
            // A second pass over the feature keys, made after the chamber support flags above have
            // been set from this reply.
            ChamberFeatureKeys.featureKeys.forEach(new ActionConsumer(18));
            if (json.has("hardware_attestation_api_key")) {
                String attestationApiKey = json.get("hardware_attestation_api_key").getAsString();
                // getClass is used only as a null check; a null value throws NullPointerException,
                // which doInBackground does not catch.
                attestationApiKey.getClass();
                ApiConfig.apiKey = attestationApiKey;
            }
            ImmutableMap.Builder hardwareSpecsBuilder = new ImmutableMap.Builder();
            // The registry is replaced on every run. Two hardware specs that map to the same key
            // make build throw IllegalArgumentException.
            StreamTriageCodesHelper.streamTriageCodes(json.getAsJsonArray("hardware_specs")).forEach(new ConsumerTask(hardwareSpecsBuilder, 7));
            TriageCodeRegistry.triageCodes = hardwareSpecsBuilder.build();
            ImmutableMap.Builder productSpecsBuilder = new ImmutableMap.Builder();
            // When product_specs is absent, both spec fields below receive an empty map.
            if (json.has("product_specs")) {
                JsonObject productSpecs = json.getAsJsonObject("product_specs");
                productSpecs.keySet().forEach(new MultiCaseConsumer(productSpecsBuilder, productSpecs, 9));
            }
            DeviceSpecs.serialNumber = productSpecsBuilder.build();
            // Both static fields end up referring to the same immutable map.
            DeviceSpecs.configs = DeviceSpecs.serialNumber;
            // Everything up to the battery-health step runs only on chamber-supported devices.
            // Without that flag, camera, speaker, display, flash, vibrator, touch, isolation,
            // compensation and prediction settings keep their previous values.
            if (FeatureFlags.isSupported("support_chamber")) {
                // Each missing level is logged twice, once for the verify step and once for the
                // set step, and the camera defaults stay unchanged.
                if (!json.has("thresholds")) {
                    CameraFieldOperation.logger.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberCameraFieldOperation", "verifyFields", 51, "ChamberCameraFieldOperation.java").log("verifyFields missing the define of %s in json.", "thresholds");
                    CameraFieldOperation.logger.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberCameraFieldOperation", "setFields", 78, "ChamberCameraFieldOperation.java").log("setFields missing the define of %s in json.", "thresholds");
                } else {
                    JsonObject thresholds = json.getAsJsonObject("thresholds");
                    if (!thresholds.has("rear_camera")) {
                        CameraFieldOperation.logger.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberCameraFieldOperation", "verifyFields", 56, "ChamberCameraFieldOperation.java").log("verifyFields missing the define of %s in json.", "rear_camera");
                        CameraFieldOperation.logger.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberCameraFieldOperation", "setFields", 78, "ChamberCameraFieldOperation.java").log("setFields missing the define of %s in json.", "thresholds");
                    } else if (!thresholds.has("front_camera")) {
                        CameraFieldOperation.logger.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberCameraFieldOperation", "verifyFields", 60, "ChamberCameraFieldOperation.java").log("verifyFields missing the define of %s in json.", "front_camera");
                        CameraFieldOperation.logger.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberCameraFieldOperation", "setFields", 78, "ChamberCameraFieldOperation.java").log("setFields missing the define of %s in json.", "thresholds");
                    } else {
                        JsonObject rearCamera = thresholds.getAsJsonObject("rear_camera");
                        JsonObject frontCamera = thresholds.getAsJsonObject("front_camera");
                        // Both cameras must define exactly the expected criteria keys
                        if (rearCamera.size() != CameraCriteriaKeys.criteriaKeys.size() || !CameraCriteriaKeys.criteriaKeys.stream().allMatch(new MatchPredicate3(rearCamera, 13)) || frontCamera.size() != CameraCriteriaKeys.criteriaKeys.size() || !CameraCriteriaKeys.criteriaKeys.stream().allMatch(new MatchPredicate3(frontCamera, 13))) {
                            CameraFieldOperation.logger.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberCameraFieldOperation", "setFields", 78, "ChamberCameraFieldOperation.java").log("setFields missing the define of %s in json.", "thresholds");
                        } else {
                            // The same objects are fetched again from the reply before the values
                            // are copied out.
                            JsonObject cameraThresholds = json.getAsJsonObject("thresholds");
                            JsonObject rearThresholds = cameraThresholds.getAsJsonObject("rear_camera");
                            JsonObject frontThresholds = cameraThresholds.getAsJsonObject("front_camera");
                            CameraFieldOperation.logger.atFinest().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberCameraFieldOperation", "setFields", 84, "ChamberCameraFieldOperation.java").log("Get the rear camera threshold: %s", rearThresholds);
                            CameraFieldOperation.logger.atFinest().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberCameraFieldOperation", "setFields", 85, "ChamberCameraFieldOperation.java").log("Get the front camera threshold: %s", frontThresholds);
                            // get returns null for a missing key, and getAsInt on it throws
                            // NullPointerException. A non-numeric string throws
                            // NumberFormatException; doInBackground catches neither.
                            CameraThresholds.setDefault("rear_camera_min_black", rearThresholds.get("black_min").getAsInt());
                            CameraThresholds.setDefault("rear_camera_max_black", rearThresholds.get("black_max").getAsInt());
                            CameraThresholds.setDefault("rear_camera_min_white", rearThresholds.get("white_min").getAsInt());
                            CameraThresholds.setDefault("rear_camera_max_white", rearThresholds.get("white_max").getAsInt());
                            CameraThresholds.setDefault("front_camera_min_black", frontThresholds.get("black_min").getAsInt());
                            CameraThresholds.setDefault("front_camera_max_black", frontThresholds.get("black_max").getAsInt());
                            CameraThresholds.setDefault("front_camera_min_white", frontThresholds.get("white_min").getAsInt());
                            CameraThresholds.setDefault("front_camera_max_white", frontThresholds.get("white_max").getAsInt());
                        }
                    }
                }
                // The per-id thresholds are validated on their own, independently of the plain
                // camera thresholds above.
                if (!json.has("thresholds")) {
                    CameraByIdFieldOperation.logger.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberCameraByIdFieldOperation", "verifyFields", 50, "ChamberCameraByIdFieldOperation.java").log("verifyFields missing the define of %s in json.", "thresholds");
                } else {
                    JsonObject thresholds = json.getAsJsonObject("thresholds");
                    if (!thresholds.has("rear_camera_by_id")) {
                        CameraByIdFieldOperation.logger.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberCameraByIdFieldOperation", "verifyFields", 55, "ChamberCameraByIdFieldOperation.java").log("verifyFields missing the define of %s in json.", "rear_camera_by_id");
                    } else if (!thresholds.has("front_camera_by_id")) {
                        CameraByIdFieldOperation.logger.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberCameraByIdFieldOperation", "verifyFields", 59, "ChamberCameraByIdFieldOperation.java").log("verifyFields missing the define of %s in json.", "front_camera_by_id");
                    } else {
                        JsonArray rearById = thresholds.getAsJsonArray("rear_camera_by_id");
                        JsonArray frontById = thresholds.getAsJsonArray("front_camera_by_id");
                        AtomicBoolean atomicBoolean = new AtomicBoolean(true);
                        // Both arrays must be non-empty. For example, two rear entries and zero
                        // front entries leave the flag false, so nothing below is applied.
                        atomicBoolean.set(rearById.size() > 0 && frontById.size() > 0);
                        if (atomicBoolean.get()) {
                            // The consumer is given the same AtomicBoolean, a mutable holder the
                            // stream can update, and the flag is checked again after the pass.
                            thresholds.entrySet().stream().filter(new CheckerPredicate(16)).forEach(new ConsumerTask(atomicBoolean, 5));
                            if (atomicBoolean.get()) {
                                JsonObject byIdThresholds = json.getAsJsonObject("thresholds");
                                JsonArray rearThresholdsById = byIdThresholds.getAsJsonArray("rear_camera_by_id");
                                JsonArray frontThresholdsById = byIdThresholds.getAsJsonArray("front_camera_by_id");
                                // The override switch is turned on before the per-id values are
                                // written by the two streams below.
                                CameraThresholds.useOverrides = true;
                                CameraByIdFieldOperation.logger.atFinest().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberCameraByIdFieldOperation", "setFields", 104, "ChamberCameraByIdFieldOperation.java").log("Get the rear camera threshold by camera Id.");
                                CameraByIdFieldOperation.streamCameraIds(rearThresholdsById).forEach(new ActionConsumer(20));
                                CameraByIdFieldOperation.logger.atFinest().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberCameraByIdFieldOperation", "setFields", 117, "ChamberCameraByIdFieldOperation.java").log("Get the front camera threshold by camera Id.");
                                CameraByIdFieldOperation.streamCameraIds(frontThresholdsById).forEach(new ActionConsumer2(1));
                            }
                        }
                    }
                }
                // The list is replaced on every chamber run, and it is empty when no speaker type
                // passes the filter for this reply.
                SpeakerChecks.checks = ImmutableList.copyOf((List) SpeakerChecks.SPEAKER_TYPES.stream().filter(new MatchPredicate3(json, 11)).map(new SwitchFunction(json, 0)).collect(immutableListCollector));
                // This flag was set above from the same reply, so here it reflects this run's
                // display_size check.
                boolean lineDefectSupported = FeatureFlags.isSupported("support_chamber_display_line_defect");
                if (ChamberDisplayFields.checkDisplayThresholds(json)) {
                    JsonObject display = json.getAsJsonObject("thresholds").getAsJsonObject("display");
                    DisplayParameter.Builder displayBuilder = DisplayParameter.builder();
                    // The three peak entries are always created in red, green, blue order, each
                    // with the min and max read from the display thresholds.
                    displayBuilder.setColorPatternPeakInfos(ImmutableList.of(ColorPatternPeakInfo.create(ColorPattern.RED_COLOR_PATTERN.value, display.get("red_min").getAsInt(), display.get("red_max").getAsInt()),
                            ColorPatternPeakInfo.create(ColorPattern.GREEN_COLOR_PATTERN.value, display.get("green_min").getAsInt(), display.get("green_max").getAsInt()),
                            ColorPatternPeakInfo.create(ColorPattern.BLUE_COLOR_PATTERN.value, display.get("blue_min").getAsInt(), display.get("blue_max").getAsInt())));
                    // display_size is applied only when the flag and the threshold check both
                    // pass; otherwise the builder keeps its own default.
                    if (lineDefectSupported && ChamberDisplayFields.checkDisplayThreshold(json, "display_size")) {
                        displayBuilder.setDisplaySize(display.get("display_size").getAsInt());
                    }
                    // All three line-detection values must pass their checks, or none of them is
                    // applied.
                    if (ChamberDisplayFields.checkLineDetection(json, "canny_threshold_1") && ChamberDisplayFields.checkLineDetection(json, "canny_threshold_2") && ChamberDisplayFields.checkLineDetection(json, "edge_tolerance")) {
                        JsonObject lineDetection = json.getAsJsonObject("settings").getAsJsonObject("chamber_display_line_detection");
                        displayBuilder.setCannyThreshold1(lineDetection.get("canny_threshold_1").getAsFloat());
                        displayBuilder.setCannyThreshold2(lineDetection.get("canny_threshold_2").getAsFloat());
                        displayBuilder.setEdgeTolerance(lineDetection.get("edge_tolerance").getAsInt());
                        ChamberDisplayFields.logger.atFine().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberDisplayFieldOperation", "setLineDetectionConfigs", 203, "ChamberDisplayFieldOperation.java")
                                .log("Apply server canny threshold(%.2f/%.2f) and edge tolerance(%d)", lineDetection.get("canny_threshold_1").getAsFloat(), lineDetection.get("canny_threshold_2").getAsFloat(), lineDetection.get("edge_tolerance").getAsInt());
                    }
                    // ISO and exposure time are applied only together.
                    if (ChamberDisplayFields.checkCameraParameter(json, "camera_iso") && ChamberDisplayFields.checkCameraParameter(json, "camera_exposure_time")) {
                        JsonObject cameraParameter = json.getAsJsonObject("settings").getAsJsonObject("chamber_display_camera_parameter");
                        displayBuilder.setCameraIso(cameraParameter.get("camera_iso").getAsInt());
                        displayBuilder.setCameraExposureTime(cameraParameter.get("camera_exposure_time").getAsLong());
                    }
                    // Replaced only when the display thresholds are valid; otherwise the earlier
                    // default stays in place.
                    DefaultDisplayParameter.DEFAULT = displayBuilder.build();
                }
                if (ChamberCameraFlashFields.isValidCameraFlashJson(json)) {
                    JsonObject flashSettings = json.getAsJsonObject("settings").getAsJsonObject("chamber_camera_flash");
                    JsonObject flashThresholds = json.getAsJsonObject("thresholds").getAsJsonObject("camera_flash");
                    String rearPhysicalCameraId = flashSettings.get("rear_physical_camera_id").getAsString();
                    if (rearPhysicalCameraId == null) {
                        throw new NullPointerException("Null rearPhysicalCameraId");
                    }
                    float zoomRatio = flashSettings.get("camera_zoom_ratio").getAsFloat();
                    float brightnessMean = flashThresholds.get("brightness_mean").getAsFloat();
                    float passedCriteriaPercent = flashThresholds.get("passed_criteria_percent").getAsFloat();
                    // An optional delay. For example, 250 becomes a 250 ms Duration, and an absent
                    // key gives Duration.ZERO.
                    Duration takePictureDelay = flashSettings.has("take_picture_delay_duration_ms") ? Duration.ofMillis(flashSettings.get("take_picture_delay_duration_ms").getAsInt()) : Duration.ZERO;
                    if (takePictureDelay == null) {
                        throw new NullPointerException("Null takePictureDelayDurationMs");
                    }
                    // The camera id, zoom ratio, brightness mean, pass percentage and delay are
                    // stored together as the default settings.
                    AudioSignalUtils.defaultSettings = AudioSignalUtils.createCalibrationConfig(rearPhysicalCameraId, zoomRatio, brightnessMean, passedCriteriaPercent, takePictureDelay, (byte) 7);
                }
                if (ChamberVibratorByIdFields.isValidVibratorById(json)) {
                    JsonObject vibratorSettings = json.getAsJsonObject("settings").getAsJsonObject("chamber_vibrator");
                    JsonArray vibratorsById = json.getAsJsonObject("thresholds").getAsJsonArray("vibrator_by_id");
                    ChamberVibratorByIdFields.logger.atFinest().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberVibratorByIdFieldOperation", "setFields", 92, "ChamberVibratorByIdFieldOperation.java").log("Get vibrators' settings and thresholds by Id.");
                    // Cleared only when the vibrator section is valid, then refilled from the
                    // filtered entries. A null array leaves the configs empty.
                    VibratorConfigs.configs.clear();
                    (vibratorsById == null ? ImmutableList.of() : ImmutableList.copyOf(vibratorsById)).stream().filter(new CheckerPredicate(20)).map(new SwitchFunction2(0))
                            .forEach(new ConsumerTask(vibratorSettings, 6));
                }
                if (!json.has("thresholds")) {
                    ChamberTouchFields.logger.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberTouchFieldOperation", "verifyFields", 27, "ChamberTouchFieldOperation.java").log("Not found %s section in the json.", "thresholds");
                } else {
                    // getAsJsonObject returns null when touch is absent, which is why the next
                    // check tests for null before calling has.
                    JsonObject touch = json.getAsJsonObject("thresholds").getAsJsonObject("touch");
                    if (touch != null && touch.has("touch_calibration") && touch.has("self_test")) {
                        JsonObject touchThresholds = json.getAsJsonObject("thresholds").getAsJsonObject("touch");
                        StringPairMessage.Builder createBuilder = StringPairMessage.newBuilder();
                        String touchCalibration = touchThresholds.get("touch_calibration").getAsString();
                        // A null-check idiom: a null string throws NullPointerException before it
                        // reaches the builder.
                        touchCalibration.getClass();
                        createBuilder.setTouchCalibration(touchCalibration);
                        String selfTest = touchThresholds.get("self_test").getAsString();
                        selfTest.getClass();
                        createBuilder.setSelfTest(selfTest);
                        ClassNames.touchThresholds = (StringPairMessage) createBuilder.build();
                    }
                }
                // Applied only when audio.logic_data exists; every missing level logs which
                // section is absent.
                if (json.has("isolation_logic_table_data")) {
                    JsonObject isolationData = json.getAsJsonObject("isolation_logic_table_data");
                    if (!isolationData.has("audio")) {
                        AudioIsolationFieldOperation.logger.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberAudioIsolationFieldOperation", "verifyFields", 58, "ChamberAudioIsolationFieldOperation.java").log("Not found %s section in the json.", "audio");
                    } else if (!isolationData.getAsJsonObject("audio").has("logic_data")) {
                        AudioIsolationFieldOperation.logger.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberAudioIsolationFieldOperation", "verifyFields", 63, "ChamberAudioIsolationFieldOperation.java").log("Not found %s section in the json.", "logic_data");
                    } else {
                        JsonObject audioIsolation = json.getAsJsonObject("isolation_logic_table_data").getAsJsonObject("audio");
                        // logic_data is parsed twice: once for the consumer, and once to build the
                        // sensor status map. toImmutableMap throws IllegalArgumentException on a
                        // repeated key, and that exception is not caught.
                        AudioIsolationFieldOperation.parseTargets(audioIsolation.getAsJsonArray("logic_data")).forEach(new ActionConsumer(19));
                        JsonArray logicData = audioIsolation.getAsJsonArray("logic_data");
                        AudioFailureIsolator.getInstance().sensorStatuses = (ImmutableMap) ((ImmutableList) AudioIsolationFieldOperation.parseTargets(logicData).stream().map(new SpecMapper(16)).collect(immutableListCollector)).stream().collect(ImmutableMap.toImmutableMap(new MultiFunction(18), new MultiFunction(19)));
                    }
                } else {
                    AudioIsolationFieldOperation.logger.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberAudioIsolationFieldOperation", "verifyFields", 53, "ChamberAudioIsolationFieldOperation.java").log("Not found %s section in the json.", "isolation_logic_table_data");
                }
                // The flag already includes hasCompensateParams from earlier in this method; both
                // are evaluated again here against the same reply.
                if (FeatureFlags.isSupported("support_chamber_calibration_acoustic_compensation") && AcousticCalibrationFieldOperation.hasCompensateParams(json)) {
                    JsonObject compensateParams = json.getAsJsonObject("compensate_params");
                    // The reference and calibrated parameters are merged into one map. A key that
                    // appears in both arrays makes toImmutableMap throw IllegalArgumentException.
                    AcousticCompensatorLoader.getInstance(context).mergeConfig(context,
                            (ImmutableMap) Stream.concat(AcousticCalibrationFieldOperation.parseCompensateParams(compensateParams.getAsJsonArray("acoustic_reference_compensate_parameters")).entrySet().stream(),
                            AcousticCalibrationFieldOperation.parseCompensateParams(compensateParams.getAsJsonArray("acoustic_calibrated_compensate_parameters")).entrySet().stream())
                            .collect(ImmutableMap.toImmutableMap(new SpecMapper(12), new SpecMapper(13))));
                }
                // Fixed type lists and default scores are used when prediction is supported but
                // the model does not come from the server; every other case, unsupported
                // prediction included, reads the server settings below.
                if (FeatureFlags.isSupported("support_camera_prediction") && !FeatureFlags.isSupported("support_camera_prediction_model_from_server")) {
                    ImagePredictionConfig.Builder defaultPredictionBuilder = new ImagePredictionConfig.Builder();
                    defaultPredictionBuilder.setAllPredictionTypeList(ImmutableList.of("rear_camera_operation_warning", "rear_camera_error", "rear_camera_normal", "rear_camera_operation_error"));
                    defaultPredictionBuilder.setPredictionPassTypeList(ImmutableList.of("rear_camera_normal"));
                    defaultPredictionBuilder.setPredictionWarningTypeList(ImmutableList.of("rear_camera_operation_warning"));
                    defaultPredictionBuilder.setPredictionErrorTypeList(ImmutableList.of("rear_camera_error", "rear_camera_operation_error"));
                    defaultPredictionBuilder.setNumberOfPrediction(1);
                    // Each score falls back on its own. For example, settings.auto_rear_camera
                    // with only confidence_score 0.6 gives confidence 0.6, difference 0.5 and high
                    // confidence 0.95.
                    defaultPredictionBuilder.setConfidenceScore((!json.has("settings") || !json.getAsJsonObject("settings").has("auto_rear_camera") || !json.getAsJsonObject("settings").getAsJsonObject("auto_rear_camera").has("confidence_score")) ? 0.4d : json.getAsJsonObject("settings").getAsJsonObject("auto_rear_camera").get("confidence_score").getAsDouble());
                    defaultPredictionBuilder.setDifferenceScore((!json.has("settings") || !json.getAsJsonObject("settings").has("auto_rear_camera") || !json.getAsJsonObject("settings").getAsJsonObject("auto_rear_camera").has("difference_score")) ? 0.5d : json.getAsJsonObject("settings").getAsJsonObject("auto_rear_camera").get("difference_score").getAsDouble());
                    defaultPredictionBuilder.setHighConfidenceScore((!json.has("settings") || !json.getAsJsonObject("settings").has("auto_rear_camera") || !json.getAsJsonObject("settings").getAsJsonObject("auto_rear_camera").has("high_confidence_score")) ? 0.95d : json.getAsJsonObject("settings").getAsJsonObject("auto_rear_camera").get("high_confidence_score").getAsDouble());
                    ViewUtil.edgeEffectA = ImmutableMap.of("auto_rear_camera", defaultPredictionBuilder.build());
                } else if (!json.has("settings") || !json.getAsJsonObject("settings").has("auto_rear_camera")) {
                    ChamberCameraPredictionFields.logger.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberCameraPredictionFieldOperation", "verifyFields", 45, "ChamberCameraPredictionFieldOperation.java").log("Not found %s section in the json.", "settings");
                } else {
                    JsonObject autoRearCamera = json.getAsJsonObject("settings").getAsJsonObject("auto_rear_camera");
                    // All eight keys must be present; if any is missing, the prediction map is
                    // left unchanged and nothing is logged.
                    if (autoRearCamera != null && autoRearCamera.has("all_prediction_type") && autoRearCamera.has("prediction_pass_type") && autoRearCamera.has("prediction_warning_type") && autoRearCamera.has("prediction_error_type") && autoRearCamera.has("number_of_prediction") && autoRearCamera.has("confidence_score") && autoRearCamera.has("difference_score") && autoRearCamera.has("high_confidence_score")) {
                        JsonObject predictionSettings = json.getAsJsonObject("settings").getAsJsonObject("auto_rear_camera");
                        ImagePredictionConfig.Builder serverPredictionBuilder = new ImagePredictionConfig.Builder();
                        serverPredictionBuilder.setAllPredictionTypeList((ImmutableList) ChamberCameraPredictionFields.streamCameraPredictions(predictionSettings.getAsJsonArray("all_prediction_type")).collect(immutableListCollector));
                        serverPredictionBuilder.setPredictionPassTypeList((ImmutableList) ChamberCameraPredictionFields.streamCameraPredictions(predictionSettings.getAsJsonArray("prediction_pass_type")).collect(immutableListCollector));
                        serverPredictionBuilder.setPredictionWarningTypeList((ImmutableList) ChamberCameraPredictionFields.streamCameraPredictions(predictionSettings.getAsJsonArray("prediction_warning_type")).collect(immutableListCollector));
                        serverPredictionBuilder.setPredictionErrorTypeList((ImmutableList) ChamberCameraPredictionFields.streamCameraPredictions(predictionSettings.getAsJsonArray("prediction_error_type")).collect(immutableListCollector));
                        serverPredictionBuilder.setNumberOfPrediction(predictionSettings.get("number_of_prediction").getAsInt());
                        serverPredictionBuilder.setConfidenceScore(predictionSettings.get("confidence_score").getAsDouble());
                        serverPredictionBuilder.setDifferenceScore(predictionSettings.get("difference_score").getAsDouble());
                        serverPredictionBuilder.setHighConfidenceScore(predictionSettings.get("high_confidence_score").getAsDouble());
                        ViewUtil.edgeEffectA = ImmutableMap.of("auto_rear_camera", serverPredictionBuilder.build());
                    }
                }
                if (json.has("settings") && json.getAsJsonObject("settings").has("auto_rear_camera")) {
                    JsonObject autoRearCamera = json.getAsJsonObject("settings").getAsJsonObject("auto_rear_camera");
                    // All three blur thresholds are required together. When one is missing, the
                    // previous defaults are kept without a log line.
                    if (autoRearCamera != null && autoRearCamera.has("blurry_threshold") && autoRearCamera.has("blurry_threshold_for_tele_lens") && autoRearCamera.has("blurry_threshold_to_judge_fail")) {
                        JsonObject blurrySettings = json.getAsJsonObject("settings").getAsJsonObject("auto_rear_camera");
                        TripleDoubleMessage.Builder createBuilder2 = TripleDoubleMessage.newBuilder();
                        double blurryThreshold = blurrySettings.get("blurry_threshold").getAsDouble();
                        createBuilder2.setBlurryThreshold(blurryThreshold);
                        double blurryThresholdForTeleLens = blurrySettings.get("blurry_threshold_for_tele_lens").getAsDouble();
                        createBuilder2.setBlurryThresholdForTeleLens(blurryThresholdForTeleLens);
                        double blurryThresholdToJudgeFail = blurrySettings.get("blurry_threshold_to_judge_fail").getAsDouble();
                        createBuilder2.setBlurryThresholdToJudgeFail(blurryThresholdToJudgeFail);
                        PredictionConfigs.defaultConfigs = ImmutableMap.of("auto_rear_camera", (TripleDoubleMessage) createBuilder2.build());
                    }
                } else {
                    ChamberCameraResFields.logger.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberCameraResFieldOperation", "verifyFields", 30, "ChamberCameraResFieldOperation.java").log("Not found %s section in the json.", "settings");
                }
                if (json.has("settings")) {
                    JsonObject settings = json.getAsJsonObject("settings");
                    // The display prediction settings are looked up under the auto display test's
                    // key.
                    String autoDisplayKey = TestType.AUTO_DISPLAY.key;
                    if (settings.has(autoDisplayKey)) {
                        JsonObject autoDisplay = json.getAsJsonObject("settings").getAsJsonObject(autoDisplayKey);
                        if (autoDisplay != null && autoDisplay.has("all_prediction_type") && autoDisplay.has("prediction_pass_type") && autoDisplay.has("prediction_warning_type") && autoDisplay.has("prediction_error_type") && autoDisplay.has("confidence_score")) {
                            JsonObject displaySettings = json.getAsJsonObject("settings").getAsJsonObject(autoDisplayKey);
                            ImmutableList allPredictionTypes = (ImmutableList) ChamberDisplayPredictionFields.streamDisplayPredictions(displaySettings.getAsJsonArray("all_prediction_type")).collect(immutableListCollector);
                            if (allPredictionTypes == null) {
                                throw new NullPointerException("Null allPredictionTypeList");
                            }
                            ImmutableList passTypes = (ImmutableList) ChamberDisplayPredictionFields.streamDisplayPredictions(displaySettings.getAsJsonArray("prediction_pass_type")).collect(immutableListCollector);
                            if (passTypes == null) {
                                throw new NullPointerException("Null predictionPassTypeList");
                            }
                            ImmutableList warningTypes = (ImmutableList) ChamberDisplayPredictionFields.streamDisplayPredictions(displaySettings.getAsJsonArray("prediction_warning_type")).collect(immutableListCollector);
                            if (warningTypes == null) {
                                throw new NullPointerException("Null predictionWarningTypeList");
                            }
                            // prediction_error_type must be a JSON object; an array or a JSON null
                            // makes getAsJsonObject throw ClassCastException.
                            JsonObject errorTypes = displaySettings.getAsJsonObject("prediction_error_type");
                            ImmutableMap errorTypeMap = (ImmutableMap) Optional.ofNullable(errorTypes).map(new SwitchFunction(errorTypes, 4)).orElse(ImmutableMap.of());
                            if (errorTypeMap == null) {
                                throw new NullPointerException("Null predictionErrorTypeMap");
                            }
                            double confidenceScore = displaySettings.get("confidence_score").getAsDouble();
                            // Replaced with a single-entry map that is keyed by the auto display
                            // test key.
                            ViewUtil.edgeEffectB = ImmutableMap.of(autoDisplayKey, new DisplayPredictionConfig(allPredictionTypes, passTypes, warningTypes, errorTypeMap, confidenceScore));
                        }
                    } else {
                        ChamberDisplayPredictionFields.logger.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberDisplayPredictionFieldOperation", "verifyFields", 40, "ChamberDisplayPredictionFieldOperation.java").log("Not found %s %s in the json.", TestType.AUTO_DISPLAY, "settings");
                    }
                } else {
                    ChamberDisplayPredictionFields.logger.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberDisplayPredictionFieldOperation", "verifyFields", 40, "ChamberDisplayPredictionFieldOperation.java").log("Not found %s %s in the json.", TestType.AUTO_DISPLAY, "settings");
                }
            }
            // Runs whether or not the device supports the chamber.
            if (FeatureFlags.isBatteryHealthEnabled()) {
                HealthCriteriaBuilder criteriaBuilder = new HealthCriteriaBuilder();
                // The consumer fills the builder when the filtered reply yields a value; otherwise
                // the runnable acts on the same builder.
                Optional.ofNullable(json).filter(new CheckerPredicate(12)).map(new SpecMapper(10)).ifPresentOrElse(new ConsumerTask(criteriaBuilder, 2), new DispatchRunnable(criteriaBuilder, 4));
                // All three index criteria set (bits 1, 2 and 4)
                if (criteriaBuilder.setBits == 7) {
                    ImmutableList healthStatusCriteria = criteriaBuilder.healthStatusCriteria;
                    if (healthStatusCriteria != null) {
                        BatteryHealthSettings.criteria = new HealthCriteria(healthStatusCriteria, criteriaBuilder.healthIndexCriteria, criteriaBuilder.capacityIndexCriteria, criteriaBuilder.performanceIndexCriteria);
                        // The return skips the throw below, so a complete set of criteria ends the
                        // method normally.
                        return;
                    }
                }
                // The message lists every missing piece. For example, setBits 5 with status
                // criteria present gives "Missing required properties: capacityIndexCriteria".
                StringBuilder missing = new StringBuilder();
                if (criteriaBuilder.healthStatusCriteria == null) {
                    missing.append(" healthStatusCriteria");
                }
                if ((criteriaBuilder.setBits & 1) == 0) {
                    missing.append(" healthIndexCriteria");
                }
                if ((criteriaBuilder.setBits & 2) == 0) {
                    missing.append(" capacityIndexCriteria");
                }
                if ((criteriaBuilder.setBits & 4) == 0) {
                    missing.append(" performanceIndexCriteria");
                }
                // doInBackground catches this and posts the error runnable, but the settings
                // already written above stay in place.
                throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
            }
        } else {
            // For example, a 503 reply with no error body produces "connection fail: 503, ".
            Integer responseCode = this.connection.getResponseCode();
            InputStream errorStream = this.connection.getErrorStream();
            // The error body is read completely into the message; when getErrorStream returns
            // null, an empty string is used instead.
            String message = String.format("connection fail: %s, %s", responseCode, errorStream == null ? "" : CharStreams.toString(new InputStreamReader(errorStream)));
            throw new IOException(message);
        }
    }

    /**
     * Two processors are equal when all twelve compared fields are equal, runnables included,
     * which compare with their own equals. A null field throws NullPointerException.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof DiagnosticConfigurationProcessor) {
            DiagnosticConfigurationProcessor other = (DiagnosticConfigurationProcessor) obj;
            if (this.context.equals(other.context) && this.apiKey.equals(other.apiKey) && this.url.equals(other.url) && this.productName.equals(other.productName) && this.androidSdkVersion == other.androidSdkVersion && this.id.equals(other.id) && this.boxId.equals(other.boxId) && this.diagnosticMode.equals(other.diagnosticMode) && this.subAsp.equals(other.subAsp) && this.calibrationReleaseVersion.equals(other.calibrationReleaseVersion) && this.successRunnable.equals(other.successRunnable) && this.errorRunnable.equals(other.errorRunnable)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The running value starts from the context hash and, for each field in turn, is XORed
        // with 1000003, multiplied by 1000003 with int wraparound, then XORed with the next
        // field's hash. The same twelve fields as equals are used, so equal objects hash alike.
        return ((((((((((((((((((((((this.context.hashCode() ^ 1000003) * 1000003) ^ this.apiKey.hashCode()) * 1000003) ^ this.url.hashCode()) * 1000003) ^ this.productName.hashCode()) * 1000003) ^ this.androidSdkVersion) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.boxId.hashCode()) * 1000003) ^ this.diagnosticMode.hashCode()) * 1000003) ^ this.subAsp.hashCode()) * 1000003) ^ this.calibrationReleaseVersion.hashCode()) * 1000003) ^ this.successRunnable.hashCode()) * 1000003) ^ this.errorRunnable.hashCode();
    }

    @Override
    public final String toString() {
        // String.valueOf and string concatenation both print null as "null", so toString works
        // even on an instance made with the no-argument constructor.
        String contextString = String.valueOf(this.context);
        String successString = String.valueOf(this.successRunnable);
        String errorString = String.valueOf(this.errorRunnable);
        return "DiagnosticConfigurationProcessor{context=" + contextString + ", apiKey=" + this.apiKey + ", url=" + this.url
                + ", productName=" + this.productName + ", androidSdkVersion=" + this.androidSdkVersion + ", id=" + this.id
                + ", boxId=" + this.boxId + ", diagnosticMode=" + this.diagnosticMode + ", subAsp=" + this.subAsp
                + ", calibrationReleaseVersion=" + this.calibrationReleaseVersion + ", successRunnable=" + successString
                + ", errorRunnable=" + errorString + "}";
    }
}
