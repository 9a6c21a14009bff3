/*
 * Base screen for the login activities. onCreate reads the launching intent to pick the tool mode,
 * or falls back to repair-mode detection, then stores that mode, the permissive flag and a chamber
 * tag on the application and in FeatureFlags, and creates the Volley queue. checkNetwork is the
 * gate before login. With no active network it shows a dialog tied to the settings launcher, and
 * on cellular it warns until mobileWarningShown is set. When the subclass's shouldSkipLogin()
 * returns true, it shows the progress view and calls onLoginReady() then onLoginFlowStart().
 * startDiagnostics creates or reuses a DiagnosticConfigurationProcessor and executes it, and
 * setLoadingVisible swaps the progress and content views, which subclasses must assign first.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import java.time.Instant;
import java.util.Arrays;

import java.io.IOException;
import java.util.NoSuchElementException;
import java.util.Scanner;
import com.google.common.flogger.GoogleLogger;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.apps.diagnosticstool.R;

public abstract class BaseLoginActivity extends BaseActivity {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/login/BaseLoginActivity");
    /**
     * Set to true by DialogButtonListener case 3 through the warning dialog's listener. While it
     * stays false, each checkNetwork call on a cellular network shows the mobile data warning
     * again.
     */
    public boolean mobileWarningShown;
    /**
     * Assigned in onCreate, so it is null before the activity is created.
     */
    protected VolleyHandler helper;
    /** The queue of the login's network requests (the version check, the login itself). */
    protected RequestQueue requestQueue;
    /**
     * Kept between calls so startDiagnostics can reuse a task that still reports isRunning(). Null
     * until the first call.
     */
    DiagnosticConfigurationProcessor diagnosticsTask;
    /**
     * Both views must be assigned by the subclass before setLoadingVisible runs, because it
     * dereferences each without a null check.
     */
    protected View progressView;
    protected View contentView;
    protected Button retryButton;
    /**
     * Receives the result of the settings screen opened from the no-network dialog that
     * checkNetwork shows.
     */
    final ActivityResultCallback settingsResultCallback = new ResultCallback(this, 15);
    final ActivityResultCallback reverseChargingResultCallback = new ActivityResultHandler(0);
    /**
     * Registered in field initializers, so registration happens during construction, before the
     * activity is started, as AndroidX requires for registerForActivityResult.
     */
    private final ActivityResultLauncher settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), settingsResultCallback);
    private final ActivityResultLauncher reverseChargingLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), reverseChargingResultCallback);

    protected abstract void onLoginReady();

    /**
     * Returns true only when two things hold: the intent extra parses as true
     * (Boolean.parseBoolean, so "TRUE" counts), and the first line of getenforce output matches
     * "Permissive". For example, extra "true" with output "Enforcing" gives false. The command
     * runs even when the extra is absent.
     */
    private final boolean isPermissiveMode() {
        String permissiveModeEnabledString = getIntent().getStringExtra("permissiveModeEnabled");
        boolean permissiveModeEnabled = !TextUtils.isEmpty(permissiveModeEnabledString) && Boolean.parseBoolean(permissiveModeEnabledString);
        try {
            String temp = new Scanner(new ProcessBuilder("getenforce").start().getInputStream()).nextLine();
            if (permissiveModeEnabled && !TextUtils.isEmpty(temp) && DeviceNameUtils.matches(temp, "Permissive")) {
                return true;
            }
        } catch (IOException | NoSuchElementException e) {
            // IOException comes from a process that cannot start, and NoSuchElementException from
            // a process that prints no line. Both end as false.
            logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/login/BaseLoginActivity", "isPermissiveMode", 294, "BaseLoginActivity.java").log("Failed to get enforce.");
        }
        return false;
    }

    @Override
    public final void onAttachedToWindow() {
        // The toolbar is looked up only once the window exists, so the cutout margin can be
        // applied to it.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        DisplayCutoutHelper.enableImmersiveMode(this);
        DisplayCutoutHelper.applyCutoutMargin(this, toolbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestQueue = Volley.newRequestQueue(this);
        HardwareSpecLabeler.apply(this);
        // Keeps the display awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        try {
            // A failure here is logged rather than rethrown, so the login screen still opens.
            PhenotypeContextHolder.setContext(getApplicationContext());
        } catch (RuntimeException e) {
            logger.atSevere().withCause(e).withInjectedLogSite(
                    "com/google/android/apps/diagnosticstool/login/BaseLoginActivity",
                    "onCreate",
                    104,
                    "BaseLoginActivity.java")
                    .log("PhenotypeContext setContext failed");
        }
        String loginDiagnosticsMode = getIntent().getStringExtra("loginDiagnosticsMode");
        ToolMode diagnosticMode;
        // A non-empty label takes precedence over the serialized mode. An empty or missing label
        // falls back to the "diagnostic_mode" extra, which may itself be absent and give null.
        if (TextUtils.isEmpty(loginDiagnosticsMode)) {
            diagnosticMode = (ToolMode) getIntent().getSerializableExtra("diagnostic_mode");
        } else {
            // A label that matches no ToolMode, such as "xyz", becomes DEFAULT_MODE here, so
            // repair-mode detection below is not consulted for it.
            diagnosticMode =
                    (ToolMode) Arrays.stream(ToolMode.values())
                            .filter(mode -> mode.label.equals(loginDiagnosticsMode))
                            .findFirst()
                            .orElse(ToolMode.DEFAULT_MODE);
        }
        // Reached only when no label was given and the serialized extra was missing or null.
        if (diagnosticMode == null) {
            if (RepairModeChecker.isInRepairMode(this)) {
                diagnosticMode = ToolMode.ASP_MODE;
            } else {
                diagnosticMode = ToolMode.DEFAULT_MODE;
            }
        }
        // The chosen mode is stored on the application, persisted through putDiagnosticModeToJson,
        // and passed to FeatureFlags, so later screens read the same mode.
        DiagnosticsToolApplication app = (DiagnosticsToolApplication) getApplicationContext();
        app.diagnosticMode = diagnosticMode;
        app.putDiagnosticModeToJson();
        FeatureFlags.setMode(diagnosticMode);
        helper = new Host(this, 1);
        boolean permissiveMode = isPermissiveMode();
        FeatureFlags.logger.atWarning().withInjectedLogSite(
                "com/google/android/apps/diagnosticstool/common/config/server/flag/FeatureControlFlag",
                "setPermissiveMode",
                220,
                "FeatureControlFlag.java")
                .log("Set the flag of permissiveModeEnabled: %s", permissiveMode);
        FeatureFlags.permissiveModeEnabled = permissiveMode;
        // A missing or empty chamberId becomes an empty tag, and endTime is stamped with the
        // current instant when this screen is created.
        String chamberId = getIntent().getStringExtra("chamberId");
        ((DiagnosticsToolApplication) getApplicationContext()).tag =
                true == TextUtils.isEmpty(chamberId) ? "" : chamberId;
        ((DiagnosticsToolApplication) getApplicationContext()).endTime = Instant.now();
    }

    protected final void acquireIfSupportReverseCharging() {
        // The result comes back to reverseChargingResultCallback. On a device with no activity for
        // this action the launch throws, and the error is only logged, so login carries on.
        Intent reverseChargingIntent = new Intent("com.google.android.settings.fuelgauge.REVERSE_CHARGING_TOOL_SETTINGS");
        reverseChargingIntent.putExtra("extra_reverse_charging_is_supported", true);
        try {
            reverseChargingLauncher.launch(reverseChargingIntent);
        } catch (ActivityNotFoundException e) {
            logger.atSevere().withCause(e).withInjectedLogSite(
                    "com/google/android/apps/diagnosticstool/login/BaseLoginActivity",
                    "acquireIfSupportReverseCharging",
                    189,
                    "BaseLoginActivity.java")
                    .log("acquireIfSupportReverseCharging error");
        }
    }

    /**
     * The shared step a login screen takes once its views are set up (LoginActivity's name for it;
     * FactoryLoginActivity and EndUserLoginActivity call acquireIfSupportReverseCharging() there):
     * asks the system to offer reverse charging where the device supports it.
     */
    protected final void initViews() {
        acquireIfSupportReverseCharging();
    }

    public final void checkNetwork() {
        // A null active network leads to the dialog branch at the end of this method. Otherwise
        // the cellular warning and the login start are checked independently of each other.
        ConnectivityManager connectivityManager = getSystemService(ConnectivityManager.class);
        if (connectivityManager.getActiveNetwork() != null) {
            // Showing the dialog does not block, so the login below can proceed in the same call
            // while the warning is still on screen.
            if (connectivityManager
                    .getNetworkCapabilities(connectivityManager.getActiveNetwork())
                    .hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    && !mobileWarningShown) {
                MobileConnectionRemindDialog dialogFragment = new MobileConnectionRemindDialog();
                dialogFragment.listener = new PlaybackListener(this, null);
                dialogFragment.show(this.getSupportFragmentManager(), "MobileConnectionRemindDialog");
            }
            // The login proceeds only when the subclass returns true.
            if (shouldSkipLogin()) {
                // Only a focused view can own the soft keyboard, so without focus there is nothing
                // to hide.
                View view = this.getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = this.getSystemService(InputMethodManager.class);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // The order matters: progress is shown before onLoginReady(), and
                // onLoginFlowStart() runs after it.
                setLoadingVisible(true);
                onLoginReady();
                onLoginFlowStart();
            }
        } else {
            // The settings launcher is passed in so the dialog's button can open settings, with
            // the result delivered to settingsResultCallback.
            ButtonDialogFragment.newInstance(settingsLauncher, null).show(getSupportFragmentManager(),
                    ButtonDialogFragment.EMPTY);
        }
    }

    /* Lets sub classes decide whether the login flow may start. */
    protected abstract boolean shouldSkipLogin();

    /* INFO: The interface for sub classes to implement on login flow start. */
    protected abstract void onLoginFlowStart();

    /**
     * The login's steps under the customer-facing login's names: its input check (=
     * shouldSkipLogin()), its login request (= onLoginReady()) and the step after it (=
     * onLoginFlowStart()). A screen that overrides one of these calls it from the step it names.
     */
    protected boolean verifyUserInput() {
        return shouldSkipLogin();
    }

    /** The login request (= onLoginReady()); see verifyUserInput(). */
    protected void authenticateUser() {
        onLoginReady();
    }

    /** The step after the login request (= onLoginFlowStart()); see verifyUserInput(). */
    protected void resetState() {
        onLoginFlowStart();
    }

    /**
     * The app version check a login screen runs when its login flow starts (it asks the server
     * whether this version must be upgraded); none unless the screen has one.
     */
    protected void verifyAppVersion() {
    }


    public final void startDiagnostics(String id, Runnable callback) {
        // A task asks the server once (it keeps its id and the server's answer), so each login
        // that finds no task running makes a new one.
        if (diagnosticsTask == null || !diagnosticsTask.isRunning()) {
            Context context = getApplicationContext();
            // The package name must have at least 16 characters, or substring throws. For example,
            // a 20-character name passes characters 4 to 19 and 0 to 15, together with its length
            // 20.
            String key = context.getPackageName();
            key =
                    EncryptDecryptUtil.decrypt(
                            "",
                            key.substring(key.length() - 16),
                            key.substring(0, 16),
                            context.getPackageName().length());
            // The URL is built by concatenating the base URL for this id, the upload endpoint
            // string and the derived key.
            String uploadUrl = UploadUrlProvider.getBaseUrl(id) + getString(R.string.upload_endpoint) + key;
            String productName = Build.MODEL;
            // Each required value is checked, and a NullPointerException naming it is thrown
            // before any task is built.
            if (productName == null) {
                throw new NullPointerException("Null productName");
            }
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            // lookingAt needs only a prefix match, so an id that starts with the pattern keeps its
            // full value as boxId. Any other id gives an empty boxId.
            String boxId = true == FeatureFlags.idPattern.matcher(id).lookingAt() ? id : "";
            String diagnosticMode = FeatureFlags.currentMode.label;
            if (diagnosticMode == null) {
                throw new NullPointerException("Null diagnosticMode");
            }
            String subAsp = FeatureFlags.aspConfig.subAsp;
            if (subAsp == null) {
                throw new NullPointerException("Null subAsp");
            }
            diagnosticsTask =
                    new DiagnosticConfigurationProcessor(
                            this,
                            key,
                            uploadUrl,
                            productName,
                            Build.VERSION.SDK_INT,
                            id,
                            boxId,
                            diagnosticMode,
                            subAsp,
                            callback,
                            new DispatchRunnable(this, 6));
        }
        // execute() runs on a new task and on one still running alike. In the running case, the id
        // and callback passed to this call are not used.
        diagnosticsTask.execute();
    }

    /** INFO: Set up the retry button. */
    protected final void setupRetryButton() {
        retryButton = (Button) findViewById(R.id.retry_button);
        // The click dispatcher is built with code 14, which selects the retry action.
        retryButton.setOnClickListener((new ClickDispatcher(this, 14)));
    }

    /*
     * INFO: Show the progress view and hide the content while loading, or the
     * reverse when loading is done.
     */
    public final void setLoadingVisible(final boolean visible) {
        // Visibility is set at once and alpha is then animated over the platform's short duration.
        // The two listeners set the final visibility when the animation ends. For example,
        // visible=true makes content GONE, fading to 0, and progress VISIBLE, fading to 1.
        int shortAnimTime = (getResources().getInteger(android.R.integer.config_shortAnimTime));
        contentView.setVisibility(!visible ? View.VISIBLE : View.GONE);
        contentView.animate().setDuration(shortAnimTime).alpha(!visible ? 1 : 0).setListener(new VisibilityAnimatorListener(this, visible));
        progressView.setVisibility(true != visible ? View.GONE : View.VISIBLE);
        progressView.animate().setDuration(shortAnimTime).alpha(!visible ? 0 : 1).setListener(new ViewFadeListener(this, visible));
    }

    public final void showErrorDialog(String message) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, 2132083078);
        builder.setMessage(message);
        // A null listener leaves the button with its default behaviour of closing the dialog.
        builder.setPositiveButton(R.string.next_button, null);
        builder.create().show();
    }
}
