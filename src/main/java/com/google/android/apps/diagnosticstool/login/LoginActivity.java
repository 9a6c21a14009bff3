/*
 * Collects a user id, a device serial and, in station mode, a station, checks them and hands off
 * to diagnostics. onCreate shapes the form from FeatureFlags and the intent's extras. The scan
 * buttons go through requestBarcodeScan, which asks for the camera permission when it is missing,
 * and the scanned text comes back through onActivityResult into the matching field.
 * shouldSkipLogin checks the fields and stores the station, onLoginReady validates the serial and
 * starts diagnostics, and verifyAppVersion posts a version check whose listeners are kept in
 * fields. pendingRequestCode carries the chosen scan across the permission round trip.
 */
package com.google.android.apps.diagnosticstool.login;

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
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.login.barcode.BarcodeScanActivity;
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;
import com.google.android.material.textfield.TextInputLayout;

import java.time.Instant;
import java.util.Optional;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseLoginActivity;
import unnamed.CertificateHeadersRequest;
import unnamed.ClickDispatcher;
import unnamed.ContextPermissionHelper;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import unnamed.DialogButtonListener;
import unnamed.DispatchRunnable;
import unnamed.EncryptDecryptUtil;
import unnamed.ErrorResponseHandler;
import unnamed.FeatureFlags;
import unnamed.HardwareSpecLabeler;
import com.google.common.collect.ImmutableMap;
import unnamed.PasswordValidator;
import unnamed.RepairModeChecker;
import unnamed.SensorHelper;
import unnamed.ServiceLocation;
import unnamed.TabletSerialValidator;
import unnamed.ToolMode;
import unnamed.ValidatorFactory;
import unnamed.VersionResponseListener;
import unnamed.VersionUtil;
import com.android.volley.Response;
import com.google.common.flogger.GoogleLogger;

/**
 * Login activity: takes the user name, the device serial number and the station before
 * diagnostics start.
 */
public final class LoginActivity extends BaseLoginActivity {
  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/login/LoginActivity");
  /**
   * Only the camera permission is needed; requestBarcodeScan checks for it and asks for it when it
   * is missing.
   */
  static final String[] cameraPermissions;
  /**
   * Text pattern per scan request code, passed to the scanner as BarcodeTextPattern; codes without
   * an entry pass null, which the scanner treats like a missing extra.
   */
  static final ImmutableMap barcodePatterns;
  // contract to handle request-response protocol
  Response.Listener responseListener;
  /**
   * Both listeners are replaced on each verifyAppVersion call, just before its request is queued.
   */
  Response.ErrorListener errorListener;
  public SensorHelper deviceInfo;
  public TextInputLayout nameInput;
  public TextInputLayout serialInput;
  /**
   * Empty when ValidatorFactory has no validator for the mode; onLoginReady then always ends in an
   * error dialog.
   */
  public Optional validator;
  private Spinner stationSpinner;
  /**
   * Request code of the scan waiting on the camera permission; onRequestPermissionsResult and
   * request code 100 in onActivityResult replay it.
   */
  private int pendingRequestCode;
  private ContextPermissionHelper permissionHelper;
  /** The user id input (= nameInput), as the login's success step reads it. */
  public TextInputLayout idInput;
  /** The device's own ids (= deviceInfo), as the login's success step reads them. */
  public SensorHelper imeiOption;

  static {
    cameraPermissions = new String[] {"android.permission.CAMERA"};
    barcodePatterns = ImmutableMap.of(1, "");
  }

  /**
   * Opens the scanner for a result; the same request code comes back in onActivityResult, where 0
   * fills the name field and 1 the serial field.
   */
  private void startBarcodeScan(int requestCode) {
    Intent intent = new Intent(this, BarcodeScanActivity.class);
    intent.putExtra(
        "BarcodeTextPattern",
        (String) barcodePatterns.getOrDefault(Integer.valueOf(requestCode), null));
    startActivityForResult(intent, requestCode);
  }

  // Check if application is running in a tablet configuration
  private boolean isTablet() {
    // Tablet form only when the tablet feature is on and the device could not identify itself; an
    // identified device gets the phone form even with the flag on.
    return FeatureFlags.isFeatureEnabled("support_tablet") && !deviceInfo.isDeviceIdentified();
  }

  public void requestBarcodeScan(int requestCode) {
    // Saved first so the scan can be replayed once the permission is granted.
    this.pendingRequestCode = requestCode;
    ContextPermissionHelper permissionHelper = this.permissionHelper;
    String[] cameraPermissions = LoginActivity.cameraPermissions;
    if (!permissionHelper.hasPermissions(cameraPermissions)) {
      // The scan then starts from onRequestPermissionsResult, and only if the grant succeeds.
      this.permissionHelper.requestPermissions(cameraPermissions);
      return;
    }
    startBarcodeScan(requestCode);
  }

  @Override  // android.app.Activity
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Dispatch on request code: 0 puts the scanned text into the name field, 1 into the serial
    // field, and 100 retries the pending scan; cancelled results or results without data leave the
    // fields unchanged.
    if (requestCode != 0) {
      if (requestCode != 1) {
        if (requestCode == 100) {
          // Goes through requestBarcodeScan again, so the permission is checked anew before the
          // scanner opens.
          requestBarcodeScan(this.pendingRequestCode);
          return;
        }
      } else if (resultCode == RESULT_OK && data != null) {
        this.serialInput.getEditText().setText(data.getDataString());
        return;
      }
    } else if (resultCode == RESULT_OK && data != null) {
      this.nameInput.getEditText().setText(data.getDataString());
    }
  }

  @Override  // android.app.Activity
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(2131558458);
    ToolMode currentMode = FeatureFlags.currentMode;
    // A null mode falls back to DEFAULT_MODE, so the factory is always asked for a concrete mode.
    this.validator =
        ValidatorFactory.forMode(currentMode == null ? ToolMode.DEFAULT_MODE : currentMode);
    this.deviceInfo = new SensorHelper(this);
    this.imeiOption = this.deviceInfo;
    this.setupRetryButton();
    ((ImageButton) this.findViewById(2131362098)).setOnClickListener(new ClickDispatcher(this, 18));
    ((ImageButton) this.findViewById(2131362099)).setOnClickListener(new ClickDispatcher(this, 19));
    this.nameInput = (TextInputLayout) this.findViewById(2131362102);
    this.idInput = this.nameInput;
    this.serialInput = (TextInputLayout) this.findViewById(2131362114);
    this.stationSpinner = (Spinner) this.findViewById(2131362410);
    AutoCompleteTextView completeTextView = (AutoCompleteTextView) this.findViewById(2131362113);
    if (FeatureFlags.usesStationSpinner()) {
      this.serialInput.setCounterEnabled(true);
      this.serialInput.setErrorEnabled(true);
      // Tablet serials take up to 17 characters of any text (input type 1 is TYPE_CLASS_TEXT);
      // other devices take up to 15 digits (type 2 is TYPE_CLASS_NUMBER). The counter limit
      // matches the length filter, so the counter and the cap agree.
      if (this.isTablet()) {
        this.serialInput.setHint(this.getString(2132017206));
        this.serialInput.setCounterMaxLength(17);
        completeTextView.setInputType(1);
        completeTextView.setFilters(new InputFilter[] {new InputFilter.LengthFilter(17)});
      } else {
        this.serialInput.setHint(this.getString(2132017205));
        this.serialInput.setCounterMaxLength(15);
        completeTextView.setInputType(2);
        completeTextView.setFilters(new InputFilter[] {new InputFilter.LengthFilter(15)});
      }
      this.stationSpinner.setVisibility(View.VISIBLE);
      ArrayAdapter<CharSequence> arrayAdapter =
          ArrayAdapter.createFromResource(
              this, 2130903048, android.R.layout.simple_spinner_dropdown_item);
      this.stationSpinner.setAdapter(arrayAdapter);
    } else if (FeatureFlags.usesSerialNumber()) {
      this.stationSpinner.setVisibility(View.INVISIBLE);
      this.serialInput.setHint(this.getString(2132017450));
      completeTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }
    TextView textView = (TextView) this.findViewById(2131361891);
    // Picks one of two labels depending on whether the device is in repair mode.
    textView.setText(true != RepairModeChecker.isInRepairMode(this) ? 2132017230 : 2132017231);
    this.contentView = this.findViewById(2131362168);
    this.progressView = this.findViewById(2131362170);
    Intent intent = this.getIntent();
    String name = intent.getStringExtra("");
    if (!TextUtils.isEmpty(name)) {
      this.nameInput.getEditText().setText(name);
    }
    String serial = intent.getStringExtra("deviceInfo");
    if (!TextUtils.isEmpty(serial)) {
      this.serialInput.getEditText().setText(serial);
    }
    // Preselect the station passed in the intent; index 0 is not a real station
    int idx =
        Arrays.asList(getResources().getStringArray(2130903048))
            .indexOf(intent.getStringExtra("station"));
    Spinner spinner = this.stationSpinner;
    // indexOf gives -1 for a missing or unknown station, so such an intent leaves the spinner on
    // its first entry.
    if (spinner != null && idx > 0) {
      spinner.setSelection(idx);
    }
    this.initViews();
    this.permissionHelper = new ContextPermissionHelper(this);
    // Starts at 0, which is also the request code for scanning the name.
    this.pendingRequestCode = 0;
  }

  @Override  // androidx.core.app.ComponentActivity
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only request code 100 is handled here; any denial in grantResults stops the scan.
    if (requestCode == 100) {
      if (!ContextPermissionHelper.hasDeniedResult(grantResults)) {
        startBarcodeScan(this.pendingRequestCode);
        return;
      }
      // A plain denial just drops the scan; a permanent one shows a dialog that cannot be
      // cancelled, whose only button is handled by DialogButtonListener.
      if (this.permissionHelper.isPermanentlyDenied(permissions)) {
        String permissionLabel = this.getString(2132017750);
        DialogButtonListener listener = new DialogButtonListener(this, 0);
        String message = String.format(this.getString(2132017744), permissionLabel);
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this, 2132083078);
        dialogBuilder.setMessage(message);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setPositiveButton(2132017386, listener);
        dialogBuilder.create().show();
      }
    }
  }

  @Override  // android.app.Activity
  protected void onResume() {
    super.onResume();
    LinearLayout serialLayout = (LinearLayout) findViewById(2131362112);
    // Visibility 0 is VISIBLE and 8 is GONE, so the serial row shows only when the device did not
    // identify itself; an identified device's own id is used instead.
    serialLayout.setVisibility(true != this.deviceInfo.isDeviceIdentified() ? 0 : 8);
  }

  @Override  // unnamed.BaseLoginActivity
  protected void onLoginReady() {
    ((DiagnosticsToolApplication) getApplicationContext()).startTimeMillis =
        Instant.now().toEpochMilli();
    // Neither station nor serial mode leaves nothing to validate, so the login fails at once after
    // the start time is recorded.
    if (!FeatureFlags.usesStationSpinner() && !FeatureFlags.usesSerialNumber()) {
      this.setLoadingVisible(false);
      this.showErrorDialog(this.getString(2132017230));
      return;
    }
    // An identified device validates its own id from isPermissiveMode(); otherwise the typed
    // serial is validated. Any result other than 1 counts as a pass and starts diagnostics with
    // the typed name; a result of 1, or no validator, falls through to the mode's error message.
    if (this.validator.isPresent()
        && ((PasswordValidator) this.validator.get())
                .validate(
                    this.deviceInfo.isDeviceIdentified()
                        ? this.isPermissiveMode()
                        : this.serialInput.getEditText().getText().toString())
            != 1) {
      this.startDiagnostics(
          this.nameInput.getEditText().getText().toString(), new DispatchRunnable(this, 9));
      return;
    }
    this.setLoadingVisible(false);
    if (FeatureFlags.usesStationSpinner()) {
      // In station mode the message names a tablet or a phone serial, following isTablet().
      this.showErrorDialog(this.getString(true != this.isTablet() ? 2132017203 : 2132017204));
      return;
    }
    if (FeatureFlags.usesSerialNumber()) {
      this.showErrorDialog(this.getString(2132017449));
    }
  }

  /** The login flow starts with the app version check. */
  @Override  // unnamed.BaseLoginActivity
  protected void onLoginFlowStart() {
    verifyAppVersion();
  }

  @Override  // unnamed.BaseLoginActivity
  protected void verifyAppVersion() {
    // The version check runs only for the WIC service location; elsewhere nothing is sent and the
    // listener fields stay as they were.
    if (!FeatureFlags.serviceLocation.equals(ServiceLocation.WIC)) {
      return;
    }
    String appVersion = VersionUtil.getAppVersion(this);
    if (TextUtils.isEmpty(appVersion)) {
      this.showErrorDialog(this.getString(2132017726));
      return;
    }
    Context applicationContext = getApplicationContext();
    // The package name must be at least 16 characters long, or the substring calls below throw
    // StringIndexOutOfBoundsException; its length is also passed to decrypt.
    String packageName = applicationContext.getPackageName();
    // Key and IV are taken from the ends of the package name
    String apiKey =
        EncryptDecryptUtil.decrypt(
            "",
            packageName.substring(packageName.length() - 16),
            packageName.substring(0, 16),
            applicationContext.getPackageName().length());
    // The request path ends with a resource string followed by the decrypted key.
    String url = "https://service-host.example/api/v1/" + this.getString(2132017393) + apiKey;
    try {
      JSONObject object = new JSONObject();
      object.put("app_version", appVersion);
      object.put("diagnostic_mode", FeatureFlags.currentMode.label);
      object.put("station", FeatureFlags.station.stationName);
      object.put("product_name", Build.MODEL);
      // Method 1 is POST in Volley's Request.Method, with the JSON object as the body; the new
      // listeners are stored in the fields as they are passed, then the request joins the
      // inherited queue.
      CertificateHeadersRequest request =
          new CertificateHeadersRequest(
              this,
              1,
              url,
              object,
              this.responseListener = new VersionResponseListener(this, 0),
              this.errorListener = new ErrorResponseHandler(this, 0));
      this.requestQueue.add(request);
    } catch (JSONException e) {
      // A failure while building the JSON body is only logged; no request is queued and no dialog
      // is shown.
      logger.atSevere().withCause(e)
              .withInjectedLogSite(
                  "com/google/android/apps/diagnosticstool/login/LoginActivity",
                  "verifyAppVersion",
                  224,
                  "LoginActivity.java")
          .log("verifyAppVersion error");
    }
  }

  @Override  // unnamed.BaseLoginActivity
  protected boolean shouldSkipLogin() {
    // Clears old errors first so only the current problem is marked. Returns true only when every
    // check passes and the station has been stored; each failure marks its field or shows a dialog
    // and returns false.
    this.nameInput.setError(null);
    this.serialInput.setError(null);
    String nameStr = this.nameInput.getEditText().getText().toString();
    String serialStr = this.serialInput.getEditText().getText().toString();
    boolean empty = TextUtils.isEmpty(nameStr);
    // i starts as the required-field message, so an empty serial keeps it and is reported like an
    // empty name; 0 marks a valid serial.
    int i = 2132017420;
    if (empty) {
      this.nameInput.setError(this.getString(2132017420));
      this.nameInput.requestFocus();
      return false;
    }
    if (!this.deviceInfo.isDeviceIdentified()) {
      if (!TextUtils.isEmpty(serialStr)) {
        // Inside this branch the device is unidentified, so the flag alone agrees with isTablet().
        if (FeatureFlags.isFeatureEnabled("support_tablet")) {  // tablet
          if (true != TabletSerialValidator.isValid(serialStr)) {
            i = 2132017550;
          } else {
            i = 0;
          }
        } else if (true != HardwareSpecLabeler.isValidSerial(serialStr)) {
          i = 2132017548;
        } else {
          i = 0;
        }
      }
      if (i != 0) {
        this.serialInput.setError(this.getString(i));
        this.serialInput.requestFocus();
        return false;
      }
    }
    // ArrayAdapter item ids equal positions, so id 0 is the first entry, which is not a real
    // station.
    if (FeatureFlags.usesStationSpinner() && this.stationSpinner.getSelectedItemId() == 0L) {
      this.showErrorDialog(this.getString(2132017806));
      return false;
    }
    if (FeatureFlags.usesStationSpinner()) {
      // Stores the chosen station through FeatureFlags.setStation; outside station mode it is
      // reset.
      FeatureFlags.setStation(this.stationSpinner.getSelectedItem().toString());
    } else {
      FeatureFlags.setStation("");
    }
    return true;
  }

  /**
   * A scan button's choice (ClickDispatcher 18 and 19): 0 scans the user id, 1 the serial or IMEI;
   * the camera permission is asked first where needed.
   */
  public final void onOptionSelected(int requestCode) {
    requestBarcodeScan(requestCode);
  }

  /** The id the device tells of itself (= isPermissiveMode()), as the login's success step reads it. */
  public final String readImei() {
    return isPermissiveMode();
  }

  /**
   * Returns the device's serial number when it has one, else its fallback name; onLoginReady
   * validates this value for identified devices.
   */
  public String isPermissiveMode() {
    if (this.deviceInfo.hasSerialNumber()) {
      return this.deviceInfo.serialNumber;  // serial number
    }
    return this.deviceInfo.fallbackName;
  }
}
