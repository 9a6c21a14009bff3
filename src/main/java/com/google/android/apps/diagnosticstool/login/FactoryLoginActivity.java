/*
 * Runs the factory login screen, which collects an id, device info and a password, each typed or
 * filled by a camera barcode scan, plus a station when that selector is on. shouldSkipLogin
 * validates the fields and stores the station. onLoginFlowStart posts a version check for the WIC
 * service location. onLoginReady hashes the password with a decrypted server key and queues a
 * certificate request. Scans go through requestScanPermission, which keeps the request code in
 * pendingScanRequest until the camera permission is granted; onActivityResult then writes the
 * scanned text into the field matching that code.
 */
package com.google.android.apps.diagnosticstool.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.login.barcode.BarcodeScanActivity;
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;
import com.google.android.material.textfield.TextInputLayout;

import java.time.Instant;
import java.util.Optional;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseLoginActivity;
import unnamed.ClickDispatcher;
import unnamed.CertificateHeadersRequest;
import unnamed.ContextPermissionHelper;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import unnamed.DialogButtonListener;
import unnamed.DialogViewFactory;
import unnamed.EncryptDecryptUtil;
import com.android.volley.Response;
import unnamed.ErrorResponseHandler;
import unnamed.FeatureFlags;
import unnamed.HardwareSpecLabeler;
import unnamed.IdValidator;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;
import unnamed.SensorHelper;
import unnamed.ServerResponseListener;
import unnamed.ServiceLocation;
import unnamed.ToolMode;
import unnamed.UploadUrlProvider;
import unnamed.VersionResponseHandler;
import unnamed.VersionUtil;

public class FactoryLoginActivity extends BaseLoginActivity {

    public static final GoogleLogger LOGGER =
            GoogleLogger.forInjectedClassName(
                    "com/google/android/apps/diagnosticstool/login/FactoryLoginActivity");

    /** The same logger under the name the login callbacks read. */
    public static final GoogleLogger logger = LOGGER;

    /**
     * The camera is the only permission a scan needs.
     */
    static final String[] REQUIRED_PERMISSIONS = {Manifest.permission.CAMERA};

    private static final int REQUEST_SCAN_ID_BARCODE = 0;
    private static final int REQUEST_SCAN_PASSWORD_BARCODE = 2;
    private static final int REQUEST_SCAN_DEVICE_INFO = 1;
    private static final int REQUEST_PERMISSION = 100;

    /**
     * Keyed by scan request code. The id scan (0) has no entry, so startBarcodeScan passes a null
     * pattern for it.
     */
    static final ImmutableMap TEXT_PATTERNS = ImmutableMap.of(
            REQUEST_SCAN_DEVICE_INFO,
            "",
            REQUEST_SCAN_PASSWORD_BARCODE,
            "");

    public Optional toolModeOptional;
    public SensorHelper sensorHelper;

    public TextInputLayout idInput;
    private TextInputLayout passwordInput;
    public TextInputLayout deviceInfoInput;
    private Spinner stationSpinner;

    private ContextPermissionHelper permissionHelper;
    /**
     * The scan request code waiting on the camera permission. It is 0 (the id scan) until a scan
     * is requested.
     */
    private int pendingScanRequest;

    /**
     * The login's id validator for the mode (= toolModeOptional), under the names the login's
     * response check (passwordValidator) and success step (validator) read.
     */
    public Optional passwordValidator;
    public Optional validator;
    /** The device info input (= deviceInfoInput), as the login's success step reads it. */
    public TextInputLayout serialInput;
    /** The device's own ids (= sensorHelper), as the login's success step reads them. */
    public SensorHelper imeiOption;


    private void startBarcodeScan(int code) {
        Intent scanIntent = new Intent(this, BarcodeScanActivity.class);
        String textPattern = (String) TEXT_PATTERNS.getOrDefault(code, null);
        scanIntent.putExtra("BarcodeTextPattern", textPattern);
        // The scan's request code comes back in onActivityResult and picks the field that receives
        // the text.
        startActivityForResult(scanIntent, code);
    }

    @Override
    protected final void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cases 0, 1 and 2 are the id, device info and password scan codes. A cancelled scan or
        // null data leaves the field unchanged. A REQUEST_PERMISSION result retries the pending
        // scan, which checks the permission again rather than assuming it was granted.
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK && data != null) {
                    idInput.getEditText().setText(data.getDataString());
                }
                break;
            case 1:

                if (resultCode == RESULT_OK && data != null) {
                    deviceInfoInput.getEditText().setText(data.getDataString());
                }
                break;
            case 2:
                if (resultCode == RESULT_OK && data != null) {
                    passwordInput.getEditText().setText(data.getDataString());
                }
                break;
            case REQUEST_PERMISSION:
                requestScanPermission(pendingScanRequest);
                break;
            default:
                break;
        }
    }

    /**
     * The code is stored first so the permission callback and the retry in onActivityResult know
     * which scan to start. If the camera permission is already granted, the scan starts at once.
     */
    public final void requestScanPermission(int requestCode) {
        pendingScanRequest = requestCode;
        if (!permissionHelper.allPermissionsGranted(REQUIRED_PERMISSIONS)) {
            permissionHelper.requestPermissions(REQUIRED_PERMISSIONS);
        } else {
            startBarcodeScan(requestCode);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
            String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied entry stops the scan. The dialog naming the OS appears only when a rationale
        // may be shown; otherwise the denial passes silently.
        if (requestCode == REQUEST_PERMISSION) {
            if (!ContextPermissionHelper.hasDeniedResult(grantResults)) {
                startBarcodeScan(pendingScanRequest);
            } else if (permissionHelper.shouldShowRequestPermissionRationale2(permissions)) {
                String systemName = getString(R.string.os_name);
                String manualSettingsText = String.format(
                        getString(R.string.permission_camera_denied_warning_msg), systemName);

                new MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
                        .setMessage(manualSettingsText)
                        .setCancelable(false)
                        .setPositiveButton(R.string.ok, new DialogButtonListener(this, 1))
                        .create().show();
            }
        }
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_factory_login);
        ToolMode toolMode = FeatureFlags.toolMode;
        // A null tool mode falls back to ToolMode.DEFAULT_MODE before it is wrapped.
        this.toolModeOptional =
                DialogViewFactory.toOptional(toolMode == null ? ToolMode.DEFAULT_MODE : toolMode);
        sensorHelper = new SensorHelper(this);
        // These aliases point at the same objects, so they must be set after toolModeOptional and
        // sensorHelper.
        this.passwordValidator = this.toolModeOptional;
        this.validator = this.toolModeOptional;
        this.imeiOption = this.sensorHelper;

        setupRetryButton();

        final ImageButton scanIdButton = findViewById(R.id.id_scan_button);
        scanIdButton.setOnClickListener(new ClickDispatcher(this, 15));
        final ImageButton scanDeviceInfoButton = findViewById(R.id.device_info_scan_button);
        scanDeviceInfoButton.setOnClickListener(new ClickDispatcher(this, 16));
        final ImageButton scanPasswordButton = findViewById(R.id.password_scan_button);
        scanPasswordButton.setOnClickListener(new ClickDispatcher(this, 17));

        idInput = findViewById(R.id.id_text);
        deviceInfoInput = findViewById(R.id.device_info_text);
        serialInput = deviceInfoInput;

        stationSpinner = findViewById(R.id.station_spinner);
        AutoCompleteTextView autoCompleteTextView = findViewById(R.id.device_info_auto_complete_text);

        // Display the station selector and configure the device info input.
        if (FeatureFlags.isStationSpinnerShown()) {
            // With the station selector on, the device info field gets a counter and an error
            // display. Its limit is set both as the counter length and as an input filter: 17
            // characters of any text on a supported tablet, otherwise 15 digits.
            deviceInfoInput.setCounterEnabled(true);

            deviceInfoInput.setErrorEnabled(true);
            // Configure input text for tablet
            if (isTabletSupported()) {
                deviceInfoInput.setHint(getString(R.string.drive_hint));
                deviceInfoInput.setCounterMaxLength(17);
                autoCompleteTextView.setInputType(InputType.TYPE_CLASS_TEXT);
                autoCompleteTextView.setFilters(
                        new InputFilter[]{new InputFilter.LengthFilter(17)});
            } else {
                // Configure input text for drive
                deviceInfoInput.setHint(getString(R.string.stability_drive_hint));
                deviceInfoInput.setCounterMaxLength(15);
                autoCompleteTextView.setInputType(InputType.TYPE_CLASS_NUMBER);
                autoCompleteTextView.setFilters(
                        new InputFilter[]{new InputFilter.LengthFilter(15)});
            }

            stationSpinner.setVisibility(View.VISIBLE);

            ArrayAdapter<CharSequence> stationAdapter = ArrayAdapter.createFromResource(
                    this,
                    R.array.stability_stations,
                    android.R.layout.simple_spinner_dropdown_item);
            stationSpinner.setAdapter(stationAdapter);
        } else if (FeatureFlags.isCompactLayout()) {
            // The compact layout hides the spinner but keeps its space. With neither flag on, the
            // spinner and the field keep their layout defaults.
            stationSpinner.setVisibility(View.INVISIBLE);
            deviceInfoInput.setHint(getString(R.string.stability_manual_id_hint));
            autoCompleteTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        }

        passwordInput = findViewById(R.id.password_text);
        contentView = findViewById(R.id.view_content);
        progressView = findViewById(R.id.view_progress);

        // Intent extras pre-fill the form, and a missing or empty extra leaves its field as laid
        // out.
        Intent intent = getIntent();
        String id = intent.getStringExtra("");
        if (!TextUtils.isEmpty(id)) {
            idInput.getEditText().setText(id);
        }

        String deviceInfo = intent.getStringExtra("deviceInfo");
        if (!TextUtils.isEmpty(deviceInfo)) {
            deviceInfoInput.getEditText().setText(deviceInfo);
        }

        String password = intent.getStringExtra("password");
        if (!TextUtils.isEmpty(password)) {
            passwordInput.getEditText().setText(password);
        }

        // select the target station
        String[] stationArray = getResources().getStringArray(R.array.stability_stations);
        List<String> stationList = Arrays.asList(stationArray);
        String station = intent.getStringExtra("station");
        // indexOf gives -1 for a missing station. pos > 0 also skips index 0, the entry that
        // shouldSkipLogin treats as no selection.
        int pos = stationList.indexOf(station);

        if (stationSpinner != null && pos > 0) {
            stationSpinner.setSelection(pos);
        }

        acquireIfSupportReverseCharging();

        // Created last in onCreate; requestScanPermission depends on it.
        permissionHelper = new ContextPermissionHelper(this);
        pendingScanRequest = 0;
    }

    @Override
    protected final void onResume() {
        super.onResume();
        // Hide the device info field when fallback is enabled
        LinearLayout deviceInfoLayout = findViewById(R.id.layout_device_info);
        // Fallback hides the whole device info row. shouldSkipLogin skips that field's check under
        // the same condition, so a hidden field never blocks login.
        deviceInfoLayout.setVisibility(sensorHelper.isFallbackEnabled() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected final void onLoginReady() {
        DiagnosticsToolApplication application = (DiagnosticsToolApplication)
                getApplicationContext();
        application.startTimeMillis = Instant.now().toEpochMilli();
        String id = idInput.getEditText().getText().toString();
        String password = passwordInput.getEditText().getText().toString();

        // Get the unsalted server key used to hash the password
        Context loginActivity = getApplicationContext();
        // Both key parts come from the package name, its last 16 and its first 16 characters, and
        // its length is also passed to decrypt. A package name under 16 characters makes substring
        // throw.
        String currApkName = loginActivity.getPackageName();
        int apkCharCount = loginActivity.getPackageName().length();
        String enAesBinKey =
                currApkName.substring(apkCharCount - 16);
        String enAesKey =
                currApkName.substring(0, 16);
        String plainServerKey = EncryptDecryptUtil.decrypt(
                "",
                enAesBinKey,
                enAesKey,
                apkCharCount
        );
        // The certificate key is decrypted from the same parts and becomes a URL path segment.
        String plainCertKey = EncryptDecryptUtil.decrypt("",
        enAesBinKey, enAesKey, apkCharCount);
        // The hash ends the URL after the base URL for the id, the certificate endpoint, the key
        // and the extension.
        String hashCode = hashPassword(password, plainServerKey);
        final String tickerApiUrl =
                UploadUrlProvider.getBaseUrl(id) + getString(R.string.tb_shared_prefs_cert_endpoint)
                    + plainCertKey + getString(R.string.example_extension) + hashCode;
        // The request is kept in certificateRequest and its listener in responseListener. A
        // success goes to ServerResponseListener with the typed id, and a failure goes to a fresh
        // error handler.
        certificateRequest = new CertificateHeadersRequest(this,
                0,
                tickerApiUrl,
                null,
                responseListener = new ServerResponseListener(this, id, 1),
                createErrorListener());
        requestQueue.add(certificateRequest);
    }

    /**
     * Appends the server key to the password, so "abc" with key "K" hashes "abcK". SHA-512 runs
     * over the platform default-charset bytes, and each of the 64 digest bytes is formatted into
     * the builder.
     */
    static final String hashPassword(String pwdCode, String serverKey) {
        try {
            String pwdWithKey = pwdCode + serverKey;
            MessageDigest digest = MessageDigest.getInstance("SHA-512");
            byte[] hashBytes = digest.digest(pwdWithKey.getBytes());
            StringBuilder sb = new StringBuilder();
            int length = hashBytes.length;
            for (int index = 0; index < length; ++index) {
                byte b = hashBytes[index];
                sb.append(String.format("", b));
            }

            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // With no SHA-512 provider, the error is logged and an empty hash is returned.
            LOGGER.atSevere().withCause(e).log("generateHashPassword error");
            return "";
        }
    }

    Response.Listener responseListener;

    @Override
    protected final void onLoginFlowStart() {
        // The version check runs only for the WIC service location; elsewhere no request is sent.
        if (!FeatureFlags.serviceLocation.equals(ServiceLocation.WIC)) {
            return;
        }

        String diagnosticsAppVersion = VersionUtil.getAppVersion(this);
        // An unreadable app version shows an error dialog and sends nothing.
        if (TextUtils.isEmpty(diagnosticsAppVersion)) {
            showErrorDialog(getString(R.string.version_number_error_msg));
            return;
        }

        Context loginActivity = getApplicationContext();
        String currApkName = loginActivity.getPackageName();
        int apkCharCount = loginActivity.getPackageName().length();
        String enAesBinKey =
                currApkName.substring(apkCharCount - 16);
        String enAesKey =
                currApkName.substring(0, 16);
        String plainCertKey = EncryptDecryptUtil.decrypt("",
                enAesBinKey, enAesKey, apkCharCount);

        final String versionApiUrl =
                "" + getString(R.string.version_check_endpoint) + plainCertKey;
        try {
            // The body carries the app version, the tool mode and station labels, and the device
            // model. This request uses method code 1 with a body, where the certificate request
            // uses 0 with none.
            JSONObject jsonObj = new JSONObject()
                    .put("app_version", diagnosticsAppVersion)
                    .put("diagnostic_mode", FeatureFlags.toolMode.label)
                    .put("station", FeatureFlags.station.label)
                    .put("product_name", Build.MODEL);
            versionResponseListener = new VersionResponseHandler(this, 1);
            CertificateHeadersRequest request =
                    new CertificateHeadersRequest(this,
                            1,
                            versionApiUrl,
                            jsonObj,
                            versionResponseListener,
                            createErrorListener());
            requestQueue.add(request);
        } catch (JSONException e) {
            // A JSON failure is only logged: no request is queued and no dialog is shown.
            LOGGER.atSevere().withCause(e).log("verifyAppVersion error");
            return;
        }
    }

    CertificateHeadersRequest certificateRequest;
    Response.Listener versionResponseListener;

    Response.ErrorListener errorListener;

    /**
     * Each call builds a new handler, and errorListener keeps only the one from the request built
     * last.
     */
    final Response.ErrorListener createErrorListener() {
        errorListener = new ErrorResponseHandler(this, 1);
        return errorListener;
    }


    @Override
    protected final boolean shouldSkipLogin() {
        // Despite its name, this validates the form. Old error marks are cleared, then fields are
        // checked in the order id, device info, password, station. The first failure marks and
        // focuses its field and returns false, so an empty id and an empty password show only the
        // id error.
        idInput.setError(null);
        deviceInfoInput.setError(null);
        passwordInput.setError(null);

        String id = idInput.getEditText().getText().toString();
        String deviceInfo = deviceInfoInput.getEditText().getText().toString();
        String password = passwordInput.getEditText().getText().toString();
        int errorMsg = 0;
        if (TextUtils.isEmpty(id)) {
            idInput.setError(getString(R.string.empty_input_hint));
            idInput.requestFocus();
            return false;
        }

        // Device info is checked only when fallback is off. Inside this branch the support_tablet
        // flag alone matches isTabletSupported(); such devices use IdValidator, others
        // HardwareSpecLabeler.
        if (!sensorHelper.isFallbackEnabled()) {
            if (TextUtils.isEmpty(deviceInfo)) {
                errorMsg = R.string.empty_input_hint;
            } else if (FeatureFlags.isEnabled("support_tablet")) {
                if (true != IdValidator.isValid(deviceInfo)) {
                    errorMsg = R.string.hardware_id_label_tablet_invalid_error_msg;
                }
            } else if (true != HardwareSpecLabeler.isValid(deviceInfo)) {
                errorMsg = R.string.hardware_id_label_invalid_error_msg;
            }
            if (errorMsg != 0) {
                deviceInfoInput.setError(getString(errorMsg));
                deviceInfoInput.requestFocus();
                return false;
            }
        }

        if (TextUtils.isEmpty(password)) {
            passwordInput.setError(getString(R.string.empty_input_hint));
            passwordInput.requestFocus();
            return false;
        }

        // The spinner's item id is its position, so id 0, the first entry, counts as no choice.
        if (FeatureFlags.isStationSpinnerShown() && stationSpinner.getSelectedItemId() == 0) {
            showErrorDialog(getString(R.string.station_selection_error_msg));
            return false;
        }

        // Runs only after every check passes. Without the selector, the station is set to an empty
        // string.
        if (FeatureFlags.isStationSpinnerShown()) {
            FeatureFlags.setStation(stationSpinner.getSelectedItem().toString());
        } else {
          FeatureFlags.setStation("");
        }

        return true;
    }


    public final boolean isTabletSupported() {
        // Tablet handling needs the flag and fallback off; with fallback on, the device info row
        // is hidden anyway.
        return FeatureFlags.isEnabled("support_tablet") && !sensorHelper
                .isFallbackEnabled();
    }

    /**
     * A scan button's choice (ClickDispatcher 15 to 17): 0 scans the id, 1 the device info, 2 the
     * password; the camera permission is asked first where needed.
     */
    public final void onOptionSelected(int requestCode) {
        requestScanPermission(requestCode);
    }

    /** Whether the error message names the tablet's serial rather than the IMEI (= isTabletSupported()). */
    public final boolean shouldUseAlternateMessage() {
        return isTabletSupported();
    }

    /** The id the device tells of itself (= getSensorValue()), as the login's success step reads it. */
    public final String readImei() {
        return getSensorValue();
    }

    public final String getSensorValue() {
        // Picks the primary value when primary is enabled and the fallback value otherwise,
        // reading sensorHelper's fields at call time.
        return sensorHelper.isPrimaryEnabled() ? sensorHelper.primaryValue
                : sensorHelper.fallbackValue;
    }
}
