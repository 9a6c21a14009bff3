/*
 * Drives the diagnostics home screen by switching among start, running, result, requirement and
 * loading panels, checking the four runtime permissions plus the Wi-Fi, Bluetooth and GPS state,
 * and looping a background video on a TextureView. onCreate builds the per-permission list entries
 * and denial messages, wires the buttons, creates the session objects and shows the start panel.
 * Missing requirements are requested one at a time by requestRequirements. Each permission result,
 * and each activity result with request code 400, re-enters startIfPermitted, which asks for the
 * next gap or returns to the start panel once none remain. startDiagnostics starts a session only
 * when nothing is missing and the launch gate allows it.
 */
package com.google.android.apps.diagnosticstool.main;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;
import unnamed.DeviceScanner;
import unnamed.ConnectionManager;
import unnamed.DistinctFilter;
import unnamed.ResultObserver;
import unnamed.SessionViewModel;
import unnamed.ButtonClickListener;
import unnamed.LaunchGate;
import unnamed.DialogObserver;
import unnamed.DialogState;
import unnamed.SessionState;
import unnamed.SessionManager;
import unnamed.Identity;
import unnamed.DialogClickListener;
import unnamed.LaunchCallback;
import unnamed.BaseActivity;
import unnamed.PermissionAdapter;
import unnamed.PermissionItemBuilder;
import unnamed.PermissionItem;
import unnamed.PermissionLayoutManager;
import unnamed.SessionController;
import unnamed.LocationHelper;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.SessionCallback;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.google.android.apps.diagnosticstool.R;

/**
 * Acts as its own SurfaceTextureListener so the background video can start once the TextureView's
 * surface exists and stop when that surface is destroyed.
 */
public class CustomMainActivity extends BaseActivity implements TextureView.SurfaceTextureListener {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/main/CustomMainActivity");

    /**
     * The permissions a session needs, in the order the requirement panel lists them: those of the
     * permission items and messages below.
     */
    public static final String[] REQUIRED_PERMISSIONS = {
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.CAMERA,
        Manifest.permission.READ_PHONE_STATE,
    };

    ViewGroup startPanel;

    TextView startText;

    ViewGroup runningPanel;

    ViewGroup resultPanel;

    ViewGroup loadingPanel;

    ProgressBar progressBar;

    TextView progressText;

    public Snackbar snackbar;

    public ConnectionManager connectionManager;

    public DeviceScanner deviceScanner;

    public ProgressBar scanProgressBar;

    public TextView summaryText;

    public TextView footerText;

    ViewGroup permissionPanel;

    LaunchGate launchGate;

    public DiagnosticsToolApplication app;

    public SessionController controller;

    /**
     * Permission string to the prebuilt list entry shown for it on the requirement panel; filled
     * once in onCreate and read by showState(4).
     */
    private HashMap permissionItems;

    /**
     * Permission string to the text inserted into the permission-required dialog when a permission
     * is denied and no rationale is to be shown.
     */
    private HashMap permissionMessages;

    /**
     * Backs the requirement panel's RecyclerView; showState(4) replaces its items and then
     * refreshes it.
     */
    private PermissionAdapter adapter;

    /**
     * Created from the TextureView's SurfaceTexture when it becomes available, replaced by
     * playVideo and released when the texture is destroyed.
     */
    private Surface surface;

    /**
     * Null until onSurfaceTextureAvailable runs, so playVideo does nothing before the surface
     * exists.
     */
    private MediaPlayer mediaPlayer;

    private TextureView textureView;

    /**
     * Starts as the bundled raw background video; playVideo replaces it only when a player already
     * exists.
     */
    private Uri videoUri;


    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_main);
        // Both maps are keyed by the same four permission strings as REQUIRED_PERMISSIONS, so
        // lookups by a permission from that array find an entry.
        permissionMessages = new HashMap<String, String>();
        permissionMessages.put(Manifest.permission.RECORD_AUDIO, getString(R.string.audio_permission_message));
        permissionMessages.put(Manifest.permission.ACCESS_FINE_LOCATION, getString(R.string.location_permission_message));
        permissionMessages.put(Manifest.permission.CAMERA, getString(R.string.camera_permission_message));
        permissionMessages.put(Manifest.permission.READ_PHONE_STATE, getString(R.string.phone_permission_message));
        permissionItems = new HashMap<String, Object>();

        // A fresh builder is used per permission so each entry gets its own title and icon.
        PermissionItemBuilder itemBuilder = new PermissionItemBuilder();
        itemBuilder.title = getString(R.string.permission_audio_title);
        int icon = R.drawable.ic_microphone;
        itemBuilder.iconRes = icon;
        permissionItems.put(Manifest.permission.RECORD_AUDIO, itemBuilder.build());

        itemBuilder = new PermissionItemBuilder();
        itemBuilder.title = getString(R.string.permission_location_title);
        itemBuilder.iconRes = R.drawable.ic_location;
        permissionItems.put(Manifest.permission.ACCESS_FINE_LOCATION, itemBuilder.build());

        itemBuilder = new PermissionItemBuilder();
        itemBuilder.title = getString(R.string.permission_camera_title);
        itemBuilder.iconRes = R.drawable.ic_camera;
        permissionItems.put(Manifest.permission.CAMERA, itemBuilder.build());

        itemBuilder = new PermissionItemBuilder();
        itemBuilder.title = getString(R.string.permission_phone_title);
        itemBuilder.iconRes = R.drawable.ic_phone;
        permissionItems.put(Manifest.permission.READ_PHONE_STATE, itemBuilder.build());

        startPanel = findViewById(R.id.start_panel);
        runningPanel = findViewById(R.id.running_panel);
        resultPanel = findViewById(R.id.result_panel);
        loadingPanel = findViewById(R.id.loading_panel);

        TextView startText1 = (TextView) findViewById(R.id.diagnostic_start_title);
        startText = startText1;
        startText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_notification_bottom, 0, 0, 0);

        progressBar = findViewById(R.id.diagnostic_progress_bar);
        progressText = findViewById(R.id.diagnostic_progress_text);

        summaryText = findViewById(R.id.diagnostic_summary_text);

        footerText = findViewById(R.id.diagnostic_footer_text);

        ViewGroup permPanel = (ViewGroup) findViewById(R.id.permission_panel);
        permissionPanel = permPanel;
        textureView = (TextureView) findViewById(R.id.inactive_texture);

        scanProgressBar = findViewById(R.id.scan_progress_bar);

        RecyclerView permRecycler = (RecyclerView) findViewById(R.id.permission_recycler);
        LinearLayoutManager layout = new PermissionLayoutManager();
        // Must be set before the surface listener is registered, because onSurfaceTextureAvailable
        // reads it to create the first player.
        videoUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.exam_background);
        textureView.setSurfaceTextureListener(this);

        permRecycler.setLayoutManager(layout);
        adapter = new PermissionAdapter(new ArrayList<Object>());
        permRecycler.setAdapter(adapter);
        DividerItemDecoration decoration = new DividerItemDecoration(this, layout.getOrientation());
        Drawable divider = ContextCompat.getDrawable(this, R.drawable.separator);
        // A missing separator drawable aborts creation with an exception instead of adding a
        // divider without a drawable.
        if (divider == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        } else {
            decoration.setDrawable(divider);
            permRecycler.addItemDecoration(decoration);
            Button accept = (Button) findViewById(R.id.permission_accept_button);
            accept.setOnClickListener(new ButtonClickListener(this, 11));
            Button permRefresh = (Button) findViewById(R.id.permission_refresh_button);
            permRefresh.setOnClickListener(new ButtonClickListener(this, 12));
            Button reset = (Button) findViewById(R.id.diagnostic_reset_button);
            reset.setOnClickListener(new ButtonClickListener(this, 7));
            Button report = (Button) findViewById(R.id.diagnostic_report_button);
            report.setOnClickListener(new ButtonClickListener(this, 8));
            Button diag = (Button) findViewById(R.id.diagnostic_diag_button);
            diag.setOnClickListener(new ButtonClickListener(this, 9));
            // The session state is created with false and shared with the session manager; the
            // block below depends on its active flag being false.
            SessionState localSessionState = new SessionState(this, false);
            sessionState = localSessionState;
            sessionManager = new SessionManager(this, localSessionState);
            sessionManager.attach(this);

            // The view model, the retry dialog and the controller are built here and only while
            // the session is not active; when they are skipped, controller stays null and
            // sessionManager.controller is not set.
            if ((sessionState != null) && (!sessionState.active)) {
                ViewModelStore owner = getViewModelStore();
                ViewModelProvider.Factory store = getDefaultViewModelProviderFactory();
                CreationExtras factory = getDefaultViewModelCreationExtras();

                SessionViewModel viewModel = (SessionViewModel) new ViewModelProvider(owner, store, factory).get(SessionViewModel.class);

                // The dialog state is both the dialog's positive-button listener and an observer
                // of the view model's events, so it owns the dialog it builds below.
                DialogState localDialogState = new DialogState(new DialogObserver());
                String dialogMessage = getString(R.string.disabled_location_dialog_tip);
                View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_image_title, null);

                ImageView dialogImage = (ImageView) dialogLayout.findViewById(R.id.dialog_icon);
                TextView dialogText = (TextView) dialogLayout.findViewById(R.id.dialog_title);

                dialogImage.setImageResource(R.drawable.ic_notification_warning);
                dialogText.setText(dialogMessage);

                MaterialAlertDialogBuilder alertBuilder = new MaterialAlertDialogBuilder(this, 2132083067);
                alertBuilder.setPositiveButton(R.string.retry, localDialogState);
                // Not cancelable, so this dialog is left through its retry button, which reports
                // to the dialog state.
                alertBuilder.setCancelable(false);
                alertBuilder.setView(dialogLayout);
                localDialogState.dialog = alertBuilder.create();

                viewModel.events.observe(this, localDialogState);

                Context context = getApplicationContext();
                MutableLiveData event = viewModel.events;
                // The same events LiveData observed above is handed to a ResultObserver, so
                // results that LocationHelper delivers reach the dialog state through the view
                // model.
                LocationHelper.observe(context, this, 1, new ResultObserver(1, event));

                controller = new SessionController(new SessionCallback(this, null), localDialogState,
                        sessionState, this);

                sessionManager.controller = controller;
            }

            // The start panel is shown before the launch gate exists, so any call to
            // startDiagnostics must come after onCreate finishes.
            showState(1);
            launchGate = new LaunchGate(this, new LaunchCallback(this, 4));
            Context applicationContext = getApplicationContext();
            app = (DiagnosticsToolApplication) applicationContext;
            DiagnosticsToolApplication localApplication = app;
            // Shares this activity's session state with the application object.
            localApplication.sessionState = sessionState;
        }
    }


    /** The permission panel's accept button: asks for what is missing (see startIfPermitted). */
    public final void acceptRequirements() {
        startIfPermitted();
    }

    /**
     * The permission panel's refresh button: the panel lists what is still missing, or the start
     * panel returns once everything is in place.
     */
    public final void refreshRequirements() {
        // When something is missing, hasMissingRequirements has already switched to the
        // requirement panel with a fresh list, so only the all-clear case is handled here.
        if (!hasMissingRequirements()) {
            showState(1);
        }
    }

    /**
     * Central re-entry point of the requirement loop: when something was just requested, the
     * requirement panel is refreshed to show what is still missing; otherwise every requirement is
     * in place and the start panel returns.
     */
    private final void startIfPermitted() {
        if (requestRequirements()) {
            hasMissingRequirements();
        } else {
            showState(1);
        }
    }

    /**
     * Returns true and shows the requirement panel at the first missing requirement, checked in
     * order: the four permissions (0 is PackageManager.PERMISSION_GRANTED), then Wi-Fi, Bluetooth
     * and GPS, with the service checks short-circuiting. Example: all permissions granted and
     * Bluetooth off gives true, and the Bluetooth entry appears in the panel. It returns false
     * without touching the panels when nothing is missing.
     */
    private final boolean hasMissingRequirements() {
        String[] permissions = REQUIRED_PERMISSIONS;

        for (int i = 0; i < permissions.length; ++i) {
            String permission = permissions[i];
            if (ActivityCompat.checkSelfPermission(this, permission) != 0) {
                this.showState(4);
                return true;
            }
        }

        boolean missing;
        if (isWifiDisabled() || isBluetoothDisabled() || isLocationDisabled()) {
            this.showState(4);
            missing = true;
        } else {
            missing = false;
        }

        return missing;
    }

    /** Asks for the first missing permission or disabled service; returns true if something was requested. */
    public final boolean requestRequirements() {
        String[] permissions = REQUIRED_PERMISSIONS;

        for (int i = 0; i < permissions.length; ++i) {
            if (ActivityCompat.checkSelfPermission(this, permissions[i]) != 0) {
                // Requests a one-element array holding just the first missing permission, so the
                // result handler can examine permissions[0]. Example: audio granted and location
                // missing gives i = 1 and a request for location alone under code 400.
                ActivityCompat.requestPermissions(this, Arrays.copyOfRange(REQUIRED_PERMISSIONS, i, i + 1), 400);
                return true;
            }
        }

        // Services are handled only after every permission is granted, and in the same order
        // hasMissingRequirements checks them.
        if (isWifiDisabled()) {
            showErrorDialog(new DialogClickListener(this, 8));
            return true;
        }

        if (isBluetoothDisabled()) {
            // Uses the same code 400 as the permission request, so onActivityResult re-enters
            // startIfPermitted after the Bluetooth enable prompt closes, whatever the user chose.
            startActivityForResult(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 400);
            return true;
        }

        if (isLocationDisabled()) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.AppCompatAlertDialogTheme);
            builder.setMessage(2132017518);
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.ok, new DialogClickListener(this, 9));
            builder.create().show();
            return true;
        }

        return false;
    }


    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 300 brings the start panel back with a short confirmation (-1 is Activity.RESULT_OK
        // and Snackbar.LENGTH_SHORT) only on success; other results leave the screen unchanged.
        if (requestCode == 300) {
            if (resultCode == -1) {
                snackbar = Snackbar.make(this.findViewById(R.id.start_panel), R.string.disabled_wifi_dialog_tip_succ, -1);
                snackbar.show();
                showState(1);
            }
        } else if (requestCode == 400) {
            startIfPermitted();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a result for this screen's request code that carries at least one permission is
        // handled; an empty array can arrive when the request is interrupted.
        if (requestCode != 400 || permissions.length == 0) {
            return;
        }

        int permissionCheck = ActivityCompat.checkSelfPermission(this, permissions[0]);

        // Granted: continue the loop, which requests the next missing requirement or returns to
        // the start panel.
        if (permissionCheck == 0) {
            startIfPermitted();
        } else if (ActivityCompat.checkSelfPermission(this, permissions[0]) == -1) {
            // When the system will not show a rationale, asking again cannot show a prompt, so a
            // non-cancelable dialog built from the permission's stored message explains what is
            // needed. When a rationale may be shown, the loop simply requests the same permission
            // again.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                String message = (String) permissionMessages.get(permissions[0]);
                DialogClickListener listener = new DialogClickListener(this, 10);
                String template = this.getString(R.string.permission_required_message);
                String perm = String.format(template, message);
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.AppCompatAlertDialogTheme);
                builder.setMessage(perm);
                builder.setCancelable(false);
                builder.setPositiveButton(R.string.ok, listener);
                builder.create().show();
            } else {
                this.startIfPermitted();
            }
        }
    }

    @Override
    protected final void onResume() {
        super.onResume();
        ViewGroup permissionPanel = this.permissionPanel;

        // 0 is View.VISIBLE; the requirements are re-checked only while the requirement panel is
        // showing, for example on return from system settings, and the screen goes back to the
        // start panel if everything is now in place.
        if (permissionPanel.getVisibility() == 0) {
            if (!this.hasMissingRequirements()) {
                this.showState(1);
            }
        }
    }

    /**
     * Swaps the looping video to a new URI, but only once a player exists. The old player is reset
     * and a new Surface is taken from the TextureView's current SurfaceTexture before a new
     * looping player is created and started on it.
     */
    public final void playVideo(Uri uri) {
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            videoUri = uri;
            player.reset();
            surface.release();
            TextureView textureView = this.textureView;
            SurfaceTexture texture = textureView.getSurfaceTexture();
            surface = new Surface(texture);
            mediaPlayer = MediaPlayer.create(this.getApplicationContext(), videoUri);
            MediaPlayer mp = mediaPlayer;
            mp.setSurface(surface);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        }

    }

    /**
     * Runs when the TextureView's surface becomes ready; creates the first player for videoUri and
     * starts it looping on a Surface wrapping the new texture.
     */
    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        Surface surface1 = new Surface(surface);
        this.surface = surface1;
        MediaPlayer mediaPlayer = MediaPlayer.create(this.getApplicationContext(), this.videoUri);
        this.mediaPlayer = mediaPlayer;
        mediaPlayer.setSurface(this.surface);
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    /**
     * Releases the player and the Surface; returning true tells the TextureView to release the
     * SurfaceTexture itself.
     */
    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        mediaPlayer.release();
        this.surface.release();

        return true;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * A device with no Bluetooth adapter counts as not disabled, so it never blocks the
     * requirement checks.
     */
    final boolean isBluetoothDisabled() {
        BluetoothAdapter adapter = this.getSystemService(BluetoothManager.class).getAdapter();
        return adapter != null && !adapter.isEnabled();
    }

    /**
     * Checks only the GPS provider; a missing LocationManager counts as not disabled.
     */
    final boolean isLocationDisabled() {
        LocationManager manager = this.getSystemService(LocationManager.class);
        boolean disabled = false;
        if (manager != null) {
            boolean enabled = manager.isProviderEnabled("gps");
            if (!enabled) {
                disabled = true;
            }
        }

        return disabled;

    }

    /**
     * Builds a non-cancelable alert with the permission-failure text, so the caller's listener is
     * invoked only through the OK button.
     */
    @Override
    protected final void showErrorDialog(DialogInterface.OnClickListener listener) {
        String message = this.getString(R.string.permission_fail_message);
        MaterialAlertDialogBuilder alertBuilder = new MaterialAlertDialogBuilder(this, R.style.AppCompatAlertDialogTheme);
        alertBuilder.setMessage(message);
        alertBuilder.setCancelable(false);
        alertBuilder.setPositiveButton(R.string.ok, listener);
        alertBuilder.create().show();
    }

    /**
     * Returns early, leaving the requirement panel showing, when anything is missing. Otherwise,
     * if the launch gate allows it, it resets the application state, stores the identifier from
     * the launching intent's "loginImei" extra, begins, switches to the running panel and starts
     * the session manager with 0.
     */
    public final void startDiagnostics() {
        if (hasMissingRequirements()) {
            return;
        }

        LaunchGate launchGate = this.launchGate;

        if (launchGate.canStart()) {
            app.reset();
            app.setImei(getIntent().getExtras().getString("loginImei"));
            app.begin();
            showState(2);
            sessionManager.start(0);
        }
    }

    /**
     * Updates the bar and its label together; for example, 42 sets the bar to 42 and the text to
     * "42%".
     */
    public final void setProgressPercent(int progress) {
        progressBar.setProgress(progress);
        TextView text = progressText;
        String content = String.valueOf(progress);
        String suffix = "%";
        text.setText(content.concat(suffix));
    }

    /** 1 start, 2 running, 3 result, 4 missing requirements, anything else loading. */
    public final void showState(int state) {
        // Each branch sets the visibility of all five panels (0 is View.VISIBLE, 8 is View.GONE)
        // so that one panel shows at a time; state 4 hides the loading panel last, after the list
        // is rebuilt.
        if (state == 1) {
            startPanel.setVisibility(0);
            runningPanel.setVisibility(8);
            resultPanel.setVisibility(8);
            permissionPanel.setVisibility(8);
            loadingPanel.setVisibility(8);
        } else if (state == 2) {
            startPanel.setVisibility(8);
            runningPanel.setVisibility(0);
            resultPanel.setVisibility(8);
            permissionPanel.setVisibility(8);
            loadingPanel.setVisibility(8);
        } else if (state == 3) {
            startPanel.setVisibility(8);
            runningPanel.setVisibility(8);
            resultPanel.setVisibility(0);
            permissionPanel.setVisibility(8);
            loadingPanel.setVisibility(8);
        } else if (state == 4) {
            startPanel.setVisibility(8);
            runningPanel.setVisibility(8);
            resultPanel.setVisibility(8);
            permissionPanel.setVisibility(0);
            PermissionAdapter localAdapter = this.adapter;
            ArrayList items = new ArrayList<>();

            String[] requiredPermissions = REQUIRED_PERMISSIONS;

            // Entries follow REQUIRED_PERMISSIONS order, with the Wi-Fi, Bluetooth and GPS entries
            // after them; a missing location permission and disabled GPS both add an entry with
            // the location title and icon.
            for (String permission : requiredPermissions) {
                if (ActivityCompat.checkSelfPermission(this, permission) != 0) {
                    items.add((PermissionItem) permissionItems.get(permission));
                }
            }

            if (isWifiDisabled()) {
                PermissionItemBuilder builder = new PermissionItemBuilder();
                builder.title = getString(R.string.start_item_wifi);
                builder.iconRes = R.drawable.ic_wifi;
                items.add(builder.build());
            }

            if (isBluetoothDisabled()) {
                PermissionItemBuilder builder = new PermissionItemBuilder();
                builder.title = getString(R.string.start_item_bluetooth);
                builder.iconRes = R.drawable.ic_bluetooth;
                items.add(builder.build());
            }

            if (isLocationDisabled()) {
                PermissionItemBuilder builder = new PermissionItemBuilder();
                builder.title = getString(R.string.permission_location_title);
                int icon = R.drawable.ic_location;
                builder.iconRes = icon;
                items.add(builder.build());
            }
            // The list passes through DistinctFilter with a map created fresh on each call, is
            // collected into an immutable list, and is copied into a mutable ArrayList before
            // being handed to the adapter.
            Stream stream = items.stream();
            Identity instance = Identity.INSTANCE;
            ConcurrentHashMap seen = new ConcurrentHashMap();
            Object objResult = stream.filter(new DistinctFilter(seen, instance, 5)).collect(ImmutableList.toImmutableList());
            Collection result = (Collection) objResult;
            localAdapter.items = new ArrayList<>(result);
            adapter.refresh();
            loadingPanel.setVisibility(8);
        } else {
            startPanel.setVisibility(8);
            runningPanel.setVisibility(8);
            resultPanel.setVisibility(8);
            permissionPanel.setVisibility(8);
            loadingPanel.setVisibility(0);
        }
    }

    @Override
    public final void onSessionEnd() {
    }

    @Override
    public final void showFailureState() {
        showState(3);
    }

    @Override
    public final void onSessionEvent(String name, int value, String first, String second) {
    }

    /**
     * Returning false keeps the base activity from showing a title on this screen.
     */
    @Override
    protected final boolean shouldShowTitle() {
        return false;
    }

    @Override
    protected final String getScreenName() {
        return "Diagnostics self";
    }
}
