package com.google.android.apps.diagnosticstool.main;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.SystemProperties;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.apps.diagnosticstool.main.results.log.ResultLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiConfig;
import unnamed.AppComponentCallbacks;
import unnamed.BoostDataServiceHelper;
import unnamed.BoostDataServiceManager;
import unnamed.CertificateHeadersRequest;
import unnamed.CheckerRunner;
import unnamed.DataLayerService;
import unnamed.DataLayerServiceProxy;
import unnamed.CheckGroup;
import unnamed.DiagnosticResult;
import unnamed.DialogViewFactory;
import unnamed.EncryptDecryptUtil;
import unnamed.FeatureFlags;
import unnamed.FoldState;
import unnamed.FoldStateProvider;
import unnamed.FoldableDeviceCallbacks;
import unnamed.HardwareKeyHelper;
import unnamed.InjectableApplication;
import unnamed.OuterDisplayState;
import unnamed.OuterDisplayStateProvider;
import unnamed.ParcelReader;
import unnamed.SessionRecords;
import unnamed.SignalCallback;
import unnamed.SignalTaskCallbackStub;
import unnamed.TestType;
import unnamed.ToolMode;
import unnamed.TriageCodeCollection;
import unnamed.TriageCodeFactory;
import unnamed.TriageCodesHolder;
import unnamed.SessionState;
import com.google.common.base.Charsets;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.android.apps.diagnosticstool.R;

/**
 * Application class holding the state and the collected results of a diagnostics session.
 */
public final class DiagnosticsToolApplication extends InjectableApplication implements
        FoldStateProvider , TriageCodesHolder, OuterDisplayStateProvider {

    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
            "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication");
    /** = logger (the upload listeners log under this name). */
    public static final GoogleLogger LOGGER = logger;
    public CheckGroup checkers;
    public ImmutableList processedItems = ImmutableList.of();
    public ImmutableList<ModelItem> exemptedItems = ImmutableList.of();
    public ImmutableList<String> exemptCheckNames = ImmutableList.of();
    public BoostDataServiceHelper boostDataLayerHelper;
    public CertificateHeadersRequest deviceInfo;
    public volatile JSONObject diagnosticsJson = new JSONObject();
    public final JSONArray resultArray = new JSONArray();
    public int initialRotation;
    public int rotationValue;
    public String deviceModel = "unknown";
    public String deviceName = "unknown";
    public final Map<String, String> extras = new HashMap<>();
    public final AtomicBoolean running = new AtomicBoolean();
    public Set<String> triageCodeSet = new TreeSet<>();

    public final FoldState dataStore = new FoldState();
    public final OuterDisplayState settingsStore = new OuterDisplayState();
    private TriageCodeCollection triageCodes;
    private ResultLogger autoLogger, chamberLogger, checkerLogger, isolationLogger, manualLogger, triageLogger;
    final HardwareKeyHelper hardwareKeyHelper = new HardwareKeyHelper();
    public final ListeningExecutorService executor = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
    public ToolMode diagnosticMode = ToolMode.DEFAULT_MODE;
    public Instant startTime;
    public Instant endTime;
    public String comment;
    public String stateText;
    public String model;
    public String deviceSerial;
    public String processName;
    public String extraInfo;
    public String modeDetail;

    public CheckerRunner checkerRunner;


    private int getAccelerometerRotation() {
        try {
            return Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
        } catch (Settings.SettingNotFoundException e) {
            return 0;
        }
    }

    private ImmutableList<ModelItem> toImmutableList(List<ModelItem> items) {
        // A result's items are its triage codes (strings), copied as they are.
        return ImmutableList.copyOf(items);
    }

    /**
     * Rewrites the given text depending on the current device variant.
     */
    public static final String sanitize(String s) {
        switch (FeatureFlags.deviceVariant.ordinal()) {
            case 2:
            case 3:
                return s.replace("", "");
            default:
                return s;
        }
    }

    public DiagnosticsToolApplication()
    {
        this.startTime = Instant.EPOCH;
        this.endTime = Instant.EPOCH;
        this.comment = "";
        this.stateText = "";
        this.model = "";
        this.deviceSerial = "";
        this.brand = "";
        this.manufacturer = "";
        this.sessionId = "";
        this.processName = "";
        this.extraInfo = "";
        this.modeDetail = "";
        this.startTimeMillis = 0;
    }

    @Override
    public final FoldState getFoldState() {
        return this.dataStore;
    }

    @Override
    public final OuterDisplayState getOuterDisplayState() {
        return this.settingsStore;
    }

    public final ResultLogger getChamberLogger() {
        if (this.chamberLogger == null) {
            this.chamberLogger = new ResultLogger<>();
        }

        return this.chamberLogger;
    }

    public final ResultLogger getAutoLogger() {
        if (this.autoLogger == null) {
            this.autoLogger = new ResultLogger<>();
        }

        return this.autoLogger;
    }

    public final ResultLogger getManualLogger() {
        if (this.manualLogger == null) {
            this.manualLogger = new ResultLogger<>();
        }

        return this.manualLogger;
    }

    public final ResultLogger getCheckerLogger() {
        if (this.checkerLogger == null) {
            this.checkerLogger = new ResultLogger<>();
        }

        return this.checkerLogger;
    }

    public final ResultLogger getIsolationLogger() {
        if (this.isolationLogger == null) {
            this.isolationLogger = new ResultLogger<>();
        }

        return this.isolationLogger;
    }

    public final ResultLogger getTriageLogger() {
        if (this.triageLogger == null) {
            this.triageLogger = new ResultLogger<>();
        }

        return this.triageLogger;
    }

    /**
     * The chamber test's vibrator logs: the runner manager keeps them in the triage logger (see
     * RunnerManager and RunnerStatusListener), and the vibrator result page reads them here.
     */
    public final ResultLogger getResultLogs() {
        return getTriageLogger();
    }

    /**
     * get loaded triage code collection
     */
    @Override
    public final TriageCodeCollection getTriageCodes() {
        if (triageCodes == null) {
            ImmutableList codeList = TriageCodeFactory.getTriageCodes();
            String json;
            try (InputStream inputStream = getResources().openRawResource(R.raw.g4n_config)) {
                byte[] bytes = new byte[inputStream.available()];
                inputStream.read(bytes);
                inputStream.close();
                json = new String(bytes, StandardCharsets.UTF_8);
            } catch (IOException e) {
                json = "";
                TriageCodeCollection.LOGGER.atSevere().withCause(e).withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/triagecode/builder/TriageCodesBuilder", "readJsonFromAsset",
                        158, "TriageCodesBuilder.java").log("Error loading triage codes table");
            }
            triageCodes = new TriageCodeCollection(this, json, codeList);
        }
        return triageCodes;
    }

    /**
     * Returns the items that have no entry in the result array.
     *
     * @return the skipped items
     */
    public final ImmutableList<ModelItem> getSkippedItems() {
        List<String> skippedItems = new ArrayList<>(checkers.getAllItemNames());
        try {
            for (int i = 0; i < resultArray.length(); i++) {
                skippedItems.remove(resultArray.getJSONObject(i).getString("name"));
            }
        } catch (JSONException e) {
            logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                    "getSkippedItems", 925, "DiagnosticsToolApplication.java").log("getSkippedItems error");
        }
        return (ImmutableList<ModelItem>) skippedItems.stream().map(ModelItem::create).collect(ImmutableList.toImmutableList());
    }

    /**
     * Get Triage Codes Number
     */
    public final ImmutableList<String> getTriageCodesNumberByCheckerName(int itemId) {
        List<String> result = new ArrayList<>();
        if (resultArray.length() != 0) {
            try {
                for (int i = 0; i < resultArray.length(); i++) {
                    if (resultArray.length() > 0 && resultArray.getJSONObject(i).getString("name").equals(getString(itemId))) {
                        JSONArray subArray = resultArray.getJSONObject(i).getJSONArray("result");
                        for (int j = 0; j < subArray.length(); j++) {
                            Type type = new DiagnosticsToolApplication$4().getType();
                            String str = subArray.getJSONObject(j).getString("t_codes");
                            result.addAll(new Gson().fromJson(str, type));
                        }
                    }
                }
            } catch (JSONException e) {
                logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                        "getTriageCodesNumberByCheckerName", 959,
                        "DiagnosticsToolApplication.java").log("setTriageCodesNumber error");
            }
            // distinct codes in sorted order
            Comparable[] sortedCodes = (Comparable[]) result.toArray(new Comparable[0]);
            Arrays.sort(sortedCodes);
            return (ImmutableList) ImmutableList.copyOf(sortedCodes);
        }
        return ImmutableList.copyOf(result);
    }

    /**
     * clear executed Results and other data related to showing results.
     */
    public final void clearResults() {
        int size = resultArray.length();
        while (--size >= 0) {
            resultArray.remove(size);
        }
        while (diagnosticsJson.keys().hasNext()) {
            diagnosticsJson.remove(diagnosticsJson.keys().next());
        }
        triageCodeSet.clear();
        extras.clear();
        comment = "";
    }

    /**
     * Requests a key attestation certificate chain and stores it in the diagnostics json.
     */
    public final void putCertificateToJson() {
        try {
            String certString = "";
            String hardwareRevision = SystemProperties.get("ro.boot.hardware.revision");
            if (hardwareRevision.contains("PROTO") || hardwareRevision.contains("")
                    || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                        "putCertificateToJson", 334, "DiagnosticsToolApplication.java").log(
                        "No certificate generated due to untrusted hardware revision or old sdk version.");
            } else {
                HardwareKeyHelper hardwareKeyHelper = this.hardwareKeyHelper;
                JsonObject postBody = new JsonObject();
                JsonObject lifetime = new JsonObject();
                lifetime.add("seconds", new JsonPrimitive(3600));
                postBody.add("ttl", lifetime);
                long startTime = Instant.now().toEpochMilli();
                try {
                    hardwareKeyHelper.connection = (HttpURLConnection) new URI(
                            "https://androidattestationvalidation-pa.googleapis.com/v1:generate")
                            .toURL().openConnection();
                    hardwareKeyHelper.connection.setRequestMethod("POST");
                    hardwareKeyHelper.connection.setRequestProperty("Content-Type",
                            "application/json; utf-8");
                    hardwareKeyHelper.connection.setRequestProperty("Accept", "application/json");
                    hardwareKeyHelper.connection.setRequestProperty("X-goog-api-key",
                            ApiConfig.apiKey);
                    hardwareKeyHelper.connection.setDoOutput(true);
                    hardwareKeyHelper.connection.setConnectTimeout(2000);
                    hardwareKeyHelper.connection.setReadTimeout(2000);
                    hardwareKeyHelper.connection.connect();
                } catch (Exception e) {
                    HardwareKeyHelper.LOGGER.atSevere().withCause(e).withInjectedLogSite(
                            "com/google/android/apps/diagnosticstool/common/attestation/HardwareKeyHelper",
                            "sendChallengeRequest", 107, "HardwareKeyHelper.java").log(
                            "Failed to open connection.");
                }
                try (OutputStream outputStream = hardwareKeyHelper.connection.getOutputStream()) {
                    byte[] input = postBody.toString().getBytes(Charsets.UTF_8);
                    outputStream.write(input, 0, input.length);
                } catch (IOException e) {
                    HardwareKeyHelper.LOGGER.atSevere().withCause(e).withInjectedLogSite(
                            "com/google/android/apps/diagnosticstool/common/attestation/HardwareKeyHelper",
                            "sendChallengeRequest", 114, "HardwareKeyHelper.java").log(
                            "Failed to write challenge request to request stream.");
                }
                String responseBody = null;
                try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(
                                hardwareKeyHelper.connection.getInputStream(),
                                Charsets.UTF_8))) {
                    String inputLine = reader.lines()
                            .map(String::trim)
                            .collect(Collectors.joining(""));
                    GsonBuilder esonBuilder = new GsonBuilder();
                    esonBuilder.setPrettyPrinting();
                    esonBuilder.disableHtmlEscaping();
                    responseBody = esonBuilder.create().toJson(JsonParser.parseString(inputLine));
                } catch (IOException e) {
                    HardwareKeyHelper.LOGGER.atSevere().withCause(e).withInjectedLogSite(
                            "com/google/android/apps/diagnosticstool/common/attestation/HardwareKeyHelper",
                            "sendChallengeRequest", 124, "HardwareKeyHelper.java").log(
                            "Failed to read challenge response from server side.");
                }

                long endTime = Instant.now().toEpochMilli();
                HardwareKeyHelper.LOGGER.atWarning().withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/common/attestation/HardwareKeyHelper",
                        "sendChallengeRequest", 128, "HardwareKeyHelper.java").log(
                        "Challenge request time: %s", endTime - startTime);
                JSONObject json = new JSONObject();
                try {
                    json = new JSONObject(responseBody);
                } catch (JSONException e) {
                    HardwareKeyHelper.LOGGER.atSevere().withCause(e).withInjectedLogSite(
                            "com/google/android/apps/diagnosticstool/common/attestation/HardwareKeyHelper",
                            "parseChallengeResponse", 138, "HardwareKeyHelper.java").log(
                            "Could not parse malformed JSON: \"%s\"", json);
                }
                Certificate[] certificates = hardwareKeyHelper.generateAttestationChain(
                        json);
                JsonArray certificateChain = new JsonArray();
                for (Certificate cert : certificates) {
                    String encoded = Base64.encodeToString(cert.getEncoded(), 2);
                    certificateChain.add(encoded == null ? JsonNull.INSTANCE : new JsonPrimitive(encoded));
                }
                JsonObject finalJson = new JsonObject();
                finalJson.add("keyAttestationCertificateChain",
                        certificateChain);
                logger.atInfo().withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                        "putCertificateToJson", 330, "DiagnosticsToolApplication.java").log(
                        "Certificate generated.");
                certString = finalJson.toString();
            }
            diagnosticsJson.put("certificate", certString);
        } catch (JSONException e) {
            logger.atSevere().withCause(e).withInjectedLogSite(
                    "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                    "putCertificateToJson", 341, "DiagnosticsToolApplication.java").log(
                    "Failed to put certificate in json object.");
        } catch (GeneralSecurityException e) {
            logger.atSevere().withCause(e).withInjectedLogSite(
                    "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                    "putCertificateToJson", 343, "DiagnosticsToolApplication.java").log(
                    "Failed to generate certificate from security process.");
        } catch (NullPointerException e) {
            logger.atSevere().withCause(e).withInjectedLogSite(
                    "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                    "putCertificateToJson", 345, "DiagnosticsToolApplication.java").log(
                    "Failed to communicate with security server.");
        }
    }

    /**
     * Store diagnostic mode in json.
     */
    public final void putDiagnosticModeToJson() {
        try {
            diagnosticsJson.put("diagnostic_mode", diagnosticMode.label);
        } catch (JSONException jsonException) {
            logger.atSevere().withCause(jsonException).withInjectedLogSite(
                    "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                    "putDiagnosticModeToJson", 1266, "DiagnosticsToolApplication.java").log(
                    "putDiagnosticMode error");
        }
    }

    /**
     * Store extra data
     */
    public final void putExtras(Map<String, String> extras) {
        this.extras.putAll(extras);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Skip initialization in isolated and auxiliary processes.
        if (ParcelReader.isSkipped == null) {
            boolean skipped = true;
            if (!android.os.Process.isIsolated()) {
                String suffix = ParcelReader.processName;
                if (suffix == null) {
                    String fullName = ParcelReader.readProcessName();
                    if (fullName != null) {
                        int colonIndex = fullName.indexOf(':');
                        ParcelReader.processName = colonIndex == -1 ? "" : fullName.substring(colonIndex);
                        suffix = ParcelReader.processName;
                    }
                }
                if (suffix == null) {
                    skipped = false;
                } else {
                    switch (suffix) {
                        case ":learning_bg":
                        case ":train":
                        case ":primes_lifeboat":
                        case ":leakcanary":
                            break;
                        default:
                            if (!suffix.startsWith(":privileged_process")) {
                                skipped = false;
                            }
                            break;
                    }
                }
            }
            ParcelReader.isSkipped = skipped;
        }
        if (Boolean.TRUE.equals(ParcelReader.isSkipped)) {
            return;
        }
        this.checkerRunner.delegate.prepare();
        this.checkerRunner.delegate.start();
        initialRotation = getAccelerometerRotation();
        registerActivityLifecycleCallbacks(new FoldableDeviceCallbacks(this));
        registerComponentCallbacks(new AppComponentCallbacks());
    }

    /**
     * Builds the processed items from the given list using a key derived from the package name.
     */
    public final void initPackageInfo(Context context, ImmutableList<ModelItem> triageModelList) {
        String packageInfo = context.getPackageName();
        String packageName = EncryptDecryptUtil.decrypt("",
                packageInfo.substring(packageInfo.length() - 16),
                packageInfo.substring(0, 16), context.getPackageName().length());
        ImmutableList.Builder<ModelItem> modelItemList = ImmutableList.builder();
        triageModelList.forEach(modelItem -> {
            String decrypted = EncryptDecryptUtil.decrypt(packageName,
                    modelItem.stage(), modelItem.channel(), modelItem.sequence().intValue());
            modelItemList.add(ModelItem.create(decrypted, modelItem.stage(),
                    modelItem.channel(), modelItem.sequence()));
        });
        processedItems = modelItemList.build();
    }

    /**
     * The chamber test's results (its "chamber test result" list), as the main screen and the
     * calibration screen hand them over: each is reported (reportResult), and the media of its sub-results become the upload
     * messages of the run (processedItems), each posted with the app's key, the one the login
     * screens send.
     */
    public final void reportChamberResults(Context context, ImmutableList chamberResults) {
        String name = context.getPackageName();
        String key = unnamed.RequestTokenGenerator.generate(
                name.substring(name.length() - 16), name.substring(0, 16), name.length());
        ImmutableList.Builder messages = ImmutableList.builder();
        chamberResults.forEach(new unnamed.DispatchingConsumer(this, messages, key, 8));
        processedItems = messages.build();
    }

    /**
     * Save results to result array to prepare uploading
     *
     * @param results    results need to be uploaded
     * @param subitemName diagnostic checker name
     */
    public final void putResultToJson(DiagnosticResult results, String subitemName) {
        JSONArray resultSubArray = new JSONArray();
        try {
            if (!TextUtils.equals(results.autoResult, "not_ready")) {
                resultSubArray.put(DialogViewFactory.buildResultObject(
                        "auto", results.autoResult, results.autoInfo, results.autoDetails,
                        toImmutableList(results.autoItems)));
            }
            if (!TextUtils.equals(results.manualResult, "not_ready")) {
                resultSubArray.put(DialogViewFactory.buildResultObject(
                        "manual", results.manualResult, results.manualInfo, results.manualDetails,
                        toImmutableList(results.manualItems)));
            }
            for (int i = 0; i < resultArray.length(); i++) {
                if (resultArray.getJSONObject(i).getString("name").equals(
                        subitemName) && resultArray.length() > 0) {
                    resultArray.remove(i);
                }
            }
            if (resultSubArray.length() > 0) {
                SessionRecords isolation = results.isolationResult;
                Object isolationResult;
                if (isolation.equals(SessionRecords.DEFAULT_INSTANCE)) {
                    isolationResult = "";
                } else {
                    JSONArray chamberCodes = new JSONArray();
                    isolation.d.forEach(chamberCodes::put);
                    JSONArray autoCodes = new JSONArray();
                    isolation.f.forEach(autoCodes::put);
                    JSONArray manualCodes = new JSONArray();
                    isolation.h.forEach(manualCodes::put);
                    isolationResult = new JSONObject().put("name", isolation.b)
                            .put("chamber_result", isolation.c)
                            .put("chamber_t_codes", chamberCodes)
                            .put("auto_result", isolation.e)
                            .put("auto_t_codes", autoCodes)
                            .put("manual_result", isolation.g)
                            .put("manual_t_codes", manualCodes);
                }
                resultArray.put(new JSONObject().put("name", subitemName).put(
                        "result", resultSubArray).put("timestamp_millis",
                        results.timestamp.toEpochMilli()).put(
                        "isolation_result", isolationResult.toString()).put(
                        "checker_time",
                        results.checkerTime).put(
                        "comment", results.comment));
            }

            Set<String> triageCodesNumberSet = new TreeSet<>(); // preserve sorted order
            try {
                for (int i = 0; i < resultArray.length(); i++) {
                    JSONArray subArray = resultArray.getJSONObject(i).getJSONArray("result");
                    for (int j = 0; j < subArray.length(); j++) {
                        Type type = new DiagnosticsToolApplication$5().getType();
                        String str = subArray.getJSONObject(j).getString("t_codes");
                        triageCodesNumberSet.addAll(new Gson().fromJson(str, type));
                    }
                }
            } catch (JSONException jsonException) {
                logger.atSevere().withCause(jsonException).withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                        "setTriageCodesNumber", 1363,
                        "DiagnosticsToolApplication.java").log("setTriageCodesNumber error");
            }
            this.triageCodeSet = triageCodesNumberSet;
        } catch (JSONException jsonException) {
            logger.atSevere().withCause(jsonException).withInjectedLogSite(
                    "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                    "putResultToJson", 690, "DiagnosticsToolApplication.java").log(
                    "putResultToJson error");
        }
    }

    public final void setComment(String comment) {
        this.comment = true == TextUtils.isEmpty(comment) ? "" : comment;
    }

    public final void setExemptedItems(ImmutableList<ModelItem> groupedItems) {
        exemptedItems = (ImmutableList<ModelItem>) groupedItems.stream().map(ModelItem::create).collect(ImmutableList.toImmutableList());
    }

    public long startTimeMillis;

    public String sessionId;

    public final void resetStartTime() {
        this.startTime = Instant.now();
    }

    public String brand;

    @Override
    public final void setTriageCodes(TriageCodeCollection collection) {
        triageCodes = collection;
    }

    public String manufacturer;



    public final boolean callServiceApi(int i, int i2, int i3, Bundle bundle,
                                        SignalCallback callback) {
        BoostDataServiceHelper helper = boostDataLayerHelper;
        if (!helper.isConnected()) {
            return false;
        }
        try {
            IBinder binder = helper.service;
            DataLayerService service;
            if (binder == null) {
                service = null;
            } else {
                IInterface localInterface = binder.queryLocalInterface(
                        "com.google.android.apps.pixel.support.boostdatalib.core.service.aidls.IDataLayerService");
                service = localInterface instanceof DataLayerService
                        ? (DataLayerService) localInterface : new DataLayerServiceProxy(binder);
            }
            //noinspection DataFlowIssue
            service.callApiProxy(
                    i, i2, i3, bundle, callback
            );
            return true;
        } catch (Exception e) {
            BoostDataServiceHelper.LOGGER.atSevere().withCause(e).withInjectedLogSite(
                    "com/google/android/apps/diagnosticstool/common/boostdatalayerlibrary/BoostDataLayerServiceHelper",
                    "callServiceApi",
                    91, "BoostDataLayerServiceHelper.kt")
                    .log("Failed to call boostDataLayer service API");
        }
        return false;
    }

    public final boolean hasUnexpectedExtraItems(
            boolean shouldHonorExemptFailureDiagnostics) {
        JSONArray jsonArray = resultArray;
        int size = jsonArray.length();
        int count = 0;

        ImmutableList manualUploadNames = checkers.getAllItemNames();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                String name = jsonArray.getJSONObject(i).getString("name");
                if (!manualUploadNames.contains(name)) {
                    count += 1;
                }
            } catch (JSONException e) {
                logger.atWarning().withInjectedLogSite(
                        "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                        "countIgnoredAndSkipItemsInResultList", 1588,
                        "DiagnosticsToolApplication.java").log(
                        "checkExtraExecutedItemCount parse JSON error : %s", e.getMessage());
            }
        }

        if (size - count < checkers.getRequiredItemNames().size()) {
            return false;
        }

        return !hasAnyFailResult(shouldHonorExemptFailureDiagnostics);
    }

    public final boolean hasAnyFailResult(boolean shouldHonorExemptFailureDiagnostics) {

        boolean exemptFailureEnabled =
                FeatureFlags.isExemptFailureCheckEnabled(getApplicationContext());

        if (exemptFailureEnabled) {
            logger.atWarning().withInjectedLogSite(
                    "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                    "hasAnyFailResult", 773,
                    "DiagnosticsToolApplication.java").log(
                    "exempt failure check names = %s", exemptCheckNames);
        }

        try {
            for (int index = 0; index < resultArray.length(); index += 1) {
                JSONObject subitemResultObject = resultArray.getJSONObject(index);
                String subitemName = subitemResultObject.getString("name");
                if (shouldHonorExemptFailureDiagnostics && exemptFailureEnabled
                        && exemptCheckNames.contains(subitemName)) {
                    continue;
                }

                JSONArray resultSubArray = subitemResultObject.getJSONArray("result");
                for (int i = 0; i < resultSubArray.length(); i++) {
                    if (TextUtils.equals(resultSubArray.getJSONObject(i).getString("result"),
                            "fail") && !TextUtils.equals(subitemName, TestType.AUTO_TOUCH.value)) {
                        return true;
                    }
                }
            }
        } catch (JSONException e) {
            logger.atSevere().withCause(e).withInjectedLogSite(
                    "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                    "hasAnyFailResult", 794,
                    "DiagnosticsToolApplication.java").log("hasAnyFailResult error");
        }
        return false;
    }

    public final boolean isBoostDataLayerAvailable() {
        BoostDataServiceHelper helper = boostDataLayerHelper;
        return BoostDataServiceManager.isBoostDataPsaInstalled(helper.context);
    }
    public static final Pattern pattern = Pattern.compile("");
    public String tag;

    // What the screens and helpers of the app read on the application under their own names.

    /** The fold state (the same object as dataStore), as the activity callbacks name it. */
    public final FoldState foldState = dataStore;

    /**
     * The outer display state (the same object as settingsStore), as the activity callbacks name
     * it: they give it the window area controller, the rear display area and the activity.
     */
    public final OuterDisplayState windowAreaManager = settingsStore;

    /**
     * The session's named extra data (the same map as extras, see putExtras), as the golden unit's
     * player hands it to the test unit with its answer.
     */
    public final Map<String, String> settings = extras;

    /** The checkers' results (the same array as resultArray), as the result screens name them. */
    public final JSONArray results = resultArray;
    public final JSONArray resultsJson = resultArray;
    public final JSONArray testResults = resultArray;
    public final JSONArray diagnosticItems = resultArray;

    /** The state of the session that the session screen runs, shared with the app. */
    public SessionState sessionState;

    /** Run periods by name, for the result summary (SwitchFunction 7 shows each in seconds). */
    public final Map<String, java.time.Duration> durations = new java.util.LinkedHashMap<>();

    /**
     * The time from the login's start (startTimeMillis) to the main screen, as "mm:ss", set by the
     * main screen ("unknown" when not measured): the report's login time.
     */
    public String version = "";

    /**
     * True while a request to the server is under way: the same flag as running, which the upload
     * sets and its answer's listeners clear.
     */
    public final AtomicBoolean requestPosting = running;

    /** The diagnostics report the feedback is added to, and the feedback entries. */
    public JSONObject report = diagnosticsJson;
    public JSONArray userFeedback = new JSONArray();

    // Values of the uploaded report. Its other values are read where the login, the main screen
    // and the upload step write them: the login's IMEI (deviceModel), serial (deviceName), station
    // (sessionId), start (startTimeMillis) and login time (version), the system mode
    // (manufacturer), the app version (processName), the run's time (model), the retry rounds
    // (rotationValue) and the digital inventory (brand).
    /** "Full" when every item ran, "Partial" otherwise; set when the results are uploaded. */
    public String testType = "";
    /**
     * The report's "no fault found" codes: nothing in this tree chooses them (no screen or step
     * sets them), so the report sends none.
     */
    public ImmutableList<String> noFaultFoundCodes = ImmutableList.of();

    private ResultLogger audioResultsLogger, noiseLogger, frequencyLogger, distortionLogger, gainLogger;

    /** Adds each period under its name. */
    public final void addDurations(Map<String, java.time.Duration> periods) {
        durations.putAll(periods);
    }

    /** Clears what the checkers logged in this session. */
    public final void resetCheckerResults() {
        for (ResultLogger logger : new ResultLogger[] {autoLogger, chamberLogger, checkerLogger,
                isolationLogger, manualLogger, triageLogger, audioResultsLogger, noiseLogger,
                frequencyLogger, distortionLogger, gainLogger}) {
            if (logger != null) {
                logger.clear();
            }
        }
        durations.clear();
    }

    /** Clears the results of the previous session (see clearResults). */
    public final void reset() {
        clearResults();
    }

    /** The login's IMEI, as the report reads it (deviceModel, see MainActivity.onCreate). */
    public final void setImei(String imei) {
        this.deviceModel = imei == null ? "" : imei;
    }

    /** Starts the session clock now (startTime, which the result summary's period reads). */
    public final void begin() {
        resetStartTime();
    }

    /** The report now holds the diagnostics JSON; feedback entries are added to it afterwards. */
    public final void prepareReport() {
        report = diagnosticsJson;
    }

    /**
     * Sends the report (the diagnostics JSON with the user's feedback entries, see prepareReport)
     * through the result upload, for the feedback screen. onSent gets the server's answer and
     * onFailed a failed request, both on the screen's UI thread; after a failure the screen also
     * tells the user in a dialog, whose closing runs onClosed.
     */
    public final void sendReport(unnamed.BaseActivity activity, com.android.volley.Response.Listener onSent,
            com.android.volley.Response.ErrorListener onFailed, android.content.DialogInterface.OnDismissListener onClosed) {
        com.android.volley.Response.Listener sent = response -> activity.runOnUiThread(() -> onSent.onResponse(response));
        com.android.volley.Response.ErrorListener failed = error -> activity.runOnUiThread(() -> {
            onFailed.onErrorResponse(error);
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity)
                        .setMessage(R.string.error)
                        .setPositiveButton(android.R.string.ok, null)
                        .setOnDismissListener(onClosed)
                        .show();
            }
        });
        executor.execute(new unnamed.PostRequestTask(this, activity, sent, failed, new unnamed.Host(activity, 0)));
    }

    /** A request to the server failed: none is under way any more. */
    public final void onRequestError() {
        requestPosting.set(false);
    }

    /** The triage codes reported for the checker named by itemId (a string resource). */
    public final ImmutableList<String> getTriageList(Integer itemId) {
        return getTriageCodesNumberByCheckerName(itemId);
    }

    /** True when the boost data layer (the Pixel support service) is bound. */
    public final boolean isPssServiceAvailable() {
        return boostDataLayerHelper != null && boostDataLayerHelper.isConnected();
    }

    public final boolean isPssAvailable() {
        return isPssServiceAvailable();
    }

    /** Asks the boost data layer for a signal; false when it is not bound or the call failed. */
    public final boolean requestSignal(int i, int i2, int i3, Bundle bundle, SignalCallback callback) {
        return callServiceApi(i, i2, i3, bundle, callback);
    }

    /**
     * The same request, for a callback written against the plain task-callback stub (the optical
     * UDFPS boost inspection's): its onTaskResult hears the outcome.
     */
    public final boolean requestSignal(int i, int i2, int i3, Bundle bundle,
                                       final SignalTaskCallbackStub callback) {
        return callServiceApi(i, i2, i3, bundle, new SignalCallback() {
            @Override
            public void onSignalTaskUpdated(int taskId, int status, Bundle result) {
                callback.onTaskResult(taskId, status, result);
            }
        });
    }

    public final boolean requestSignalTask(int i, int i2, int i3, Bundle bundle, SignalCallback callback) {
        return callServiceApi(i, i2, i3, bundle, callback);
    }

    public final boolean startTest(int i, int i2, int i3, Bundle bundle, SignalCallback callback) {
        return callServiceApi(i, i2, i3, bundle, callback);
    }

    /** The results of the audio isolation checks. */
    public final ResultLogger getAudioResultsLog() {
        if (audioResultsLogger == null) {
            audioResultsLogger = new ResultLogger<>();
        }
        return audioResultsLogger;
    }

    public final ResultLogger getNoiseLog() {
        if (noiseLogger == null) {
            noiseLogger = new ResultLogger<>();
        }
        return noiseLogger;
    }

    public final ResultLogger getFrequencyLog() {
        if (frequencyLogger == null) {
            frequencyLogger = new ResultLogger<>();
        }
        return frequencyLogger;
    }

    public final ResultLogger getDistortionLog() {
        if (distortionLogger == null) {
            distortionLogger = new ResultLogger<>();
        }
        return distortionLogger;
    }

    public final ResultLogger getGainLog() {
        if (gainLogger == null) {
            gainLogger = new ResultLogger<>();
        }
        return gainLogger;
    }

    // Members that the screens, dialogs and runners of the other builds in the tree name
    // differently; each is worked out from its callers and from the state above.

    /**
     * The result messages (with their multimedia) that the upload flow sends: the main screen sets
     * them before an upload (setInitialResults) and hands them to the upload step as its items.
     */
    public ImmutableList resultSummary = ImmutableList.of();

    /** The same results as resultSummary, also after it is replaced (the upload step's condition). */
    public final List items = new java.util.AbstractList() {
        @Override
        public Object get(int index) {
            return resultSummary.get(index);
        }

        @Override
        public int size() {
            return resultSummary.size();
        }
    };

    public final void setInitialResults(ImmutableList results) {
        resultSummary = results == null ? ImmutableList.of() : results;
    }

    /**
     * Whether the stored result messages are to be uploaded: only when a result failed (see
     * hasAnyFailResult); otherwise the upload is given none.
     */
    public final boolean isResultInitNeeded(boolean shouldHonorExemptFailureDiagnostics) {
        return hasAnyFailResult(shouldHonorExemptFailureDiagnostics);
    }

    /** Whether the result dialog shows its notice: when a result failed (see hasAnyFailResult). */
    public final boolean shouldShowNotice(boolean shouldHonorExemptFailureDiagnostics) {
        return hasAnyFailResult(shouldHonorExemptFailureDiagnostics);
    }

    /**
     * True when every required item has a result and none failed (see hasUnexpectedExtraItems):
     * the "check all pass" of the result dialog.
     */
    public final boolean checkAllPassed(boolean shouldHonorExemptFailureDiagnostics) {
        return hasUnexpectedExtraItems(shouldHonorExemptFailureDiagnostics);
    }

    /** The items without a result (see getSkippedItems), as the result dialog lists them. */
    public final ImmutableList<ModelItem> getResultItems() {
        return getSkippedItems();
    }

    /** The triage codes reported for the checker named by itemId (see getTriageList). */
    public final ImmutableList<String> getHardwareSpecs(Integer itemId) {
        return getTriageCodesNumberByCheckerName(itemId);
    }

    /** Saves a check's result for the upload (see putResultToJson). */
    public final void addResult(DiagnosticResult result, String name) {
        putResultToJson(result, name);
    }

    public final void reportResult(DiagnosticResult result, String name) {
        putResultToJson(result, name);
    }

    /** A checker's result as the main screen's result routing records it (see putResultToJson). */
    public final void recordResult(DiagnosticResult result, String name) {
        putResultToJson(result, name);
    }

    /** Saves each result under its check name (see putResultToJson). */
    public final void saveResults(Context context, ImmutableList<DiagnosticResult> results) {
        for (DiagnosticResult result : results) {
            putResultToJson(result, result.checkName);
        }
    }

    /** Saves an auto check's outcome under name, as an auto-side result (see putResultToJson). */
    public final void recordResult(unnamed.CheckResult result, String name) {
        unnamed.CheckResultBuilder builder = DiagnosticResult.createDefault();
        builder.setCheckName(name);
        builder.setAutoModeResult(result.getAutoCheckResult());
        builder.setAutoModeLog(result.getAutoCheckLog());
        builder.setAutoModeValue(result.getAutoCheckValue());
        builder.setTimestamp(result.getTimestamp());
        putResultToJson(builder.build(), name);
    }

    /**
     * Saves a check run's result under name, as an auto-side result: its status, its detail as the
     * log and its per-signal JSON as the value (see putResultToJson).
     */
    public final void recordResult(unnamed.CheckResult2 result, String name) {
        unnamed.CheckResultBuilder builder = DiagnosticResult.createDefault();
        builder.setCheckName(name);
        builder.setAutoModeResult(result.status == null ? "not_ready" : result.status);
        builder.setAutoModeLog(result.detail == null ? "" : result.detail);
        builder.setAutoModeValue(result.resultJson == null ? "" : result.resultJson);
        builder.setTimestamp(Instant.now());
        putResultToJson(builder.build(), name);
    }

    /** The check names exempt from failure (exemptCheckNames, also after it is replaced). */
    public final List<String> excludedCheckerNames = new java.util.AbstractList<String>() {
        @Override
        public String get(int index) {
            return exemptCheckNames.get(index);
        }

        @Override
        public int size() {
            return exemptCheckNames.size();
        }
    };

    public final List<String> excludedTestNames = excludedCheckerNames;

    /** The pattern of device names in a failure log (pattern). */
    public static final Pattern deviceNamePattern = pattern;
    public static final Pattern displayNamePattern = pattern;

    /** The checker list the main screen built (checkers), as the result dialogs read it. */
    public final class CheckerListView {
        private CheckerListView() {}

        /** The names of the listed items; none before the list is built. */
        public ImmutableList<String> getCheckerNames() {
            return checkers == null ? ImmutableList.of() : checkers.getAllItemNames();
        }

        /** The listed items; none before the list is built. */
        public ImmutableList getCheckers() {
            return checkers == null ? ImmutableList.of() : checkers.getVisibleItems();
        }

        public ImmutableList getCheckerItems() {
            return getCheckers();
        }
    }

    public final CheckerListView checkerRegistry = new CheckerListView();
    public final CheckerListView groupBuilder = checkerRegistry;

    /** The boost data layer connection (boostDataLayerHelper, also after it is replaced). */
    public final class DataLayerConnection {
        private DataLayerConnection() {}

        /** False while no helper is set or its service is not bound. */
        public boolean isConnected() {
            return boostDataLayerHelper != null && boostDataLayerHelper.isConnected();
        }
    }

    public final DataLayerConnection boostDataLayer = new DataLayerConnection();
    public final DataLayerConnection signalConnection = boostDataLayer;

    /**
     * Whether the fingerprint auto checks may run before the flags are loaded: when the boost data
     * layer (the Pixel support app) is installed.
     */
    public final boolean isEnabled() {
        return BoostDataServiceManager.isBoostDataPsaInstalled(this);
    }

    public final boolean isFingerprintCheckEnabled() {
        return isEnabled();
    }

    /**
     * The upload's session value is the login's station (sessionId, which the main screen sets
     * from the service location; "" where the login chose none): nothing is made in its place.
     */
    public final void prepareSessionId() {
    }

    /** Puts the stored extra data (putExtras) into the diagnostics JSON. */
    public final void putExtraInfoToJson() {
        try {
            for (Map.Entry<String, String> entry : extras.entrySet()) {
                diagnosticsJson.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            logger.atSevere().withCause(e).log("putExtraInfoToJson error");
        }
    }
}
