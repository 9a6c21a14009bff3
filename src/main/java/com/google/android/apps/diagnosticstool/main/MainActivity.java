/*
 * Runs the diagnostics main screen: it lists check groups, runs them through a GroupCheckRunner,
 * and reflects each result in the list through the onItem and onFinish callbacks. onCreate wires
 * the shared state. This includes the application object (app2), an optional hidden-checker
 * session that must pass before startCheck may run, an optional isolation planner, and a chain of
 * dialog steps (ConfirmationState, ProgressFlow, ResultsDialogState, TimedDialog, eventHub) that
 * startUploadResult enters. A run goes startCheck, then onItem per checker, then onFinish, which
 * shows a retry dialog, an isolation summary or the results panel. On foldables, display groups
 * follow the fold-state LiveData, and a display checker for the inactive display first goes
 * through a fold-request activity under request code 10000.
 */
package com.google.android.apps.diagnosticstool.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.Settings;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.main.results.ResultActivity;
import com.google.android.apps.diagnosticstool.main.settings.SettingsActivity;
import com.google.android.apps.diagnosticstool.main.touchcalibration.TouchCalibrationActivity;

import java.time.Duration;
import java.time.Instant;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.BacklightUtils;
import unnamed.DialogViewFactory;
import unnamed.FingerprintChecker;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ProcessLifecycleOwner;
import unnamed.FlagListMessage;
import unnamed.BooleanPair;
import unnamed.ConfigSection;
import unnamed.ResultCallback;
import unnamed.AudioFailureIsolator;
import unnamed.ComponentFactory;
import unnamed.CheckerSupplier;
import unnamed.AutoTestType;
import unnamed.IndexPredicate;
import androidx.fragment.app.FragmentManager;
import unnamed.ClickDispatcher;
import androidx.fragment.app.FragmentTransaction;
import unnamed.IndexConsumer;
import unnamed.DispatchRunnable;
import unnamed.BoostDataServiceHelper;
import unnamed.DeviceSupportChecker;
import unnamed.LocationStatusChecker;
import unnamed.NetworkStatusChecker;
import unnamed.SwitchFunction;
import unnamed.DeviceFeatures;
import unnamed.DisplayDirectoryBuilder;
import unnamed.DisplayDirectory;
import unnamed.TestRunResultBuilder;
import unnamed.CheckResult;
import unnamed.InspectionType;
import unnamed.ServiceLocation;
import unnamed.DisplayCutoutHelper;
import unnamed.FoldStateProvider;
import unnamed.OuterDisplayState;
import unnamed.OuterDisplayStateProvider;
import unnamed.CheckGroup;
import unnamed.ItemGroup;
import unnamed.SessionConsumer;
import unnamed.GroupCheckRunner;
import unnamed.GroupCheckerViewAdapter;
import unnamed.CheckItemAdapter;
import unnamed.ResultsTracker;
import unnamed.ResultsSource;
import unnamed.FilterPredicate;
import unnamed.IsolationCheckerPlanner;
import unnamed.CheckerSession;
import unnamed.CallbackDispatcher;
import unnamed.DialogButtonListener;
import unnamed.ErrorResponseHandler;
import unnamed.ActionCallback;
import unnamed.CheckRunnerActivity;
import unnamed.PeriodLabels;
import unnamed.NoOpObserver;
import unnamed.NoOpBfaListener;
import unnamed.DismissOnClickListener;
import unnamed.CloseDialogReceiver;
import unnamed.IsolationDialogFragment;
import unnamed.ResultItemBuilder;
import unnamed.ResultJsonParser;
import unnamed.ResultDetailBuilder;
import unnamed.ResultItemBuilder2;
import unnamed.ClickHandler;
import unnamed.RetryDialog;
import unnamed.TimedDialog;
import unnamed.ResultsDialogState;
import unnamed.FlowStep;
import unnamed.ProgressFlow;
import unnamed.ConfirmationState;
import unnamed.RetryController;
import unnamed.RepairModeChecker;
import unnamed.PermissionChecker;
import unnamed.ContextPermissionHelper;
import unnamed.HiddenCheckRegistry;
import androidx.appcompat.app.AlertDialog;
import unnamed.JankTracker;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;
import com.google.gson.Gson;
import unnamed.PlaybackListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import unnamed.ActivityCallback;


public class MainActivity extends CheckRunnerActivity {
    public static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/main/MainActivity");
    /**
     * Last step of the dialog chain built in onCreate; its onAllowed runnable is assigned there
     * too.
     */
    private final FlowStep eventHub = new FlowStep();
    /**
     * startUploadResult reads this to choose between the interactive path and the background path;
     * the back key sets it to true just before starting an upload.
     */
    public final AtomicBoolean inForeground = new AtomicBoolean();
    /**
     * Application instance holding results, durations, checkers and report fields; assigned first
     * in onCreate, so every other method relies on onCreate having run.
     */
    public DiagnosticsToolApplication app2;
    /**
     * exitRequested makes the back key start an upload only once; hasResults becomes true on the
     * first item result or when touch calibration opens; running is true from startCheck until
     * onCancel and blocks the exit dialog.
     */
    public boolean exitRequested, hasResults, running, repairMode;
    private TextView titleView;
    private ViewGroup progressContainer;
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private GroupCheckerViewAdapter groupAdapter;
    /**
     * Unregistered and nulled in onDestroy, so the receiver is unregistered at most once.
     */
    CloseDialogReceiver closeDialogReceiver;
    /**
     * Head of the dialog chain; foreground uploads enter the chain here through begin().
     */
    ConfirmationState uploader;
    /**
     * Receives app2.resultSummary as its items before it is started, on both upload paths.
     */
    ProgressFlow uploadFlow;
    ResultsDialogState restarter;
    TimedDialog reportFlow;
    /**
     * Kept so dismissExitDialog can close the exit dialog later; null until showExitDialog first
     * runs.
     */
    AlertDialog dialog;
    /**
     * Cached by onPrepareOptionsMenu so onResume can refresh it; null until the menu has first
     * been prepared.
     */
    private ImageView menuIcon;
    /**
     * A foreground upload proceeds only when isReady() returns true.
     */
    RetryController retryController;

    /**
     * False until the first startCheck; later runs reset checker results first, while the first
     * relies on the reset done in onCreate.
     */
    private boolean checkStarted;
    /**
     * When true every group is disabled. It starts from the device default and can only be
     * cleared, through setDisableAllCheckers.
     */
    private boolean disableAllCheckers;
    /**
     * Added to the process lifecycle in onCreate and removed in onDestroy.
     */
    private final DefaultLifecycleObserver statusListener = new ActivityCallback(this, 8);
    /**
     * One runnable shared by the retry controller, the confirmation step's onRetry and the
     * progress flow's onDismissAction.
     */
    private final Runnable refreshTask = new DispatchRunnable(this, 14);
    /**
     * Stays EPOCH until the first startCheck; onFinish returns early unless running is true, and
     * running is only set together with this value.
     */
    private Instant startTime = Instant.EPOCH;

    /**
     * Fold-state LiveData from the application. Callers cast its value to Boolean, where true is
     * treated as the outer display being active.
     */
    private final LiveData getStateHolder() {
        return ((FoldStateProvider) getApplicationContext()).getFoldState().stateHolder;
    }

    /**
     * Left-aligns the toolbar title, undoing the centring done by setResultVisible(true), and
     * installs the toolbar as the action bar; runs from onCreate and when the list view returns.
     */
    private final void setupToolbar() {
        toolbar = findViewById(R.id.diagnostics_toolbar);
        TextView titleView = findViewById(R.id.diagnostics_toolbar_title);
        titleView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        setSupportActionBar(toolbar);
    }

    /**
     * Seeds the application's initial results before an upload: with FingerprintChecker's results
     * when the application says init is needed, otherwise with an empty list, so the seed is
     * always replaced.
     */
    private final void initResultData() {
        if (app2.isResultInitNeeded(false)) {
            ImmutableList items =
                    FingerprintChecker.getInstance(this).getResults();
            app2.setInitialResults(items);
        } else {
            app2.setInitialResults(ImmutableList.of());
        }
    }

    /**
     * When the app may not write system settings, it shows a request dialog; otherwise it applies
     * the brightness at once. onActivityResult runs this again for request code 300, so the check
     * repeats after the user returns.
     */
    private final void requestWriteSettings() {
        if (!Settings.System.canWrite(this)) {
            showRequestDialog(new DialogButtonListener(this, 10, null),
                    getString(R.string.write_settings_dialog_title),
                    getString(R.string.write_settings_dialog_message));
        } else {
            BacklightUtils.applyBrightness(this);
        }
    }

    /**
     * true hides the list and menu and shows the scanning container with the timing text; false
     * brings back the list, toolbar and menu and returns early.
     */
    public final void setResultVisible(boolean visible) {
        if (visible) {
            titleView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            toolbar.getMenu().clear();
        } else {
            // The scanning container is hidden only on this branch, so the list and the timing
            // panel never show together.
            progressContainer.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            setupToolbar();
            invalidateOptionsMenu();
            return;
        }
        ((TextView) findViewById(R.id.diagnostics_toolbar_title)).setGravity(Gravity.CENTER);
        progressContainer.setVisibility(View.VISIBLE);
        findViewById(R.id.scanning_animation).setVisibility(View.GONE);
        findViewById(R.id.scanning_result).setVisibility(View.VISIBLE);

        // Reads a fixed snapshot of the durations so the stream below sees one consistent map.
        ImmutableMap<String, Duration> map = ImmutableMap.copyOf(app2.durations);
        // One line per PeriodLabels key, each mapped through the map by SwitchFunction and joined
        // with newlines; for example, three keys give three lines.
        String message = (String) PeriodLabels.KEYS.stream().map(new SwitchFunction(map, 7)).collect(
                Collectors.joining("\n"));

        TextView resultTextView = findViewById(R.id.diagnostics_result_text_view);
        resultTextView.setText(message);
        resultTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Index 0 runs every group.
     */
    public final void startCheck() {
        startCheck(0);
    }

    /**
     * Runs the checks from the group at groupIndex: 0 runs every group, any other index runs that
     * group alone (a group row's button passes its position).
     */
    public final void startCheck(int groupIndex) {
        // With a hidden-checker session, the run is abandoned before any state resets in three
        // cases: the session lists battery charging and batteryChecker fails; it lists bluetooth
        // scanning and bluetoothChecker fails; or it lists the dumb-path group or bluetooth
        // scanning and gpsChecker fails. A checker is only called when its name is listed.
        if (checkRunner.stopCallback.isPresent()) {
            CheckerSession session = (CheckerSession) checkRunner.stopCallback.get();
            HiddenCheckRegistry sensorChecker = session.sensorChecker;
            Context context = session.context;
            if (sensorChecker.toImmutableList().contains(context.getString(
                    R.string.battery_charging)) && !session.batteryChecker.check()
                    || sensorChecker.toImmutableList().contains(
                            context.getString(R.string.bluetooth_scanning_main)) && !session.bluetoothChecker.check()
                    || (sensorChecker.toImmutableList().contains(
                            context.getString(R.string.dumb_path_group_name)) || sensorChecker.toImmutableList().contains(
                            context.getString(R.string.bluetooth_scanning_main))) && !session.gpsChecker.check()) {
                return;
            }
        }
        // Results are cleared on every run; checker results are reset only on runs after the
        // first.
        app2.clearResults();
        if (checkStarted) {
            app2.resetCheckerResults();
        }

        GroupCheckRunner runner = checkRunner;
        runner.started = true;
        ResultsSource source = runner.innerList;
        // innerList is the ResultsTracker from onCreate. Clearing its three lists and
        // completedCount restarts the counting that applyGroupFilter does.
        if (source != null) {
            ResultsTracker tracker = (ResultsTracker) source;
            tracker.innerItems.clear();
            tracker.outerItems.clear();
            tracker.selectedItems.clear();
            tracker.completedCount = 0;
            // If no index passes the predicate, findFirst is empty and the consumer does nothing.
            ResultsSource currentSource = runner.innerList;
            // Start from the first index that the tracker accepts.
            IntStream.range(0, ((ResultsTracker) currentSource).source.getCount())
                    .filter(new IndexPredicate(currentSource, 6))
                    .findFirst()
                    .ifPresent(new IndexConsumer(currentSource, 2));
        }
        // The session consumer only runs when a hidden-checker session exists; the runner then
        // starts from groupIndex.
        runner.stopCallback.ifPresent(new SessionConsumer(4));
        runner.runFrom(groupIndex);

        // These flags are set only after runFrom returns, and onFinish ignores calls made while
        // running is still false.
        checkStarted = true;
        running = true;
        startTime = Instant.now();
    }

    /**
     * The foreground path waits on the retry controller and enters the chain at the confirmation
     * step. The background path posts a request with no-op callbacks, starts the progress flow
     * directly, and starts the results-dialog step only when uploads are enabled. Both paths
     * restore the list and seed the initial results first.
     */
    public final void startUploadResult() {
        GoogleLogger.Api logBuilder = logger.atSevere().withInjectedLogSite(
                "com/google/android/apps/diagnosticstool/main/MainActivity", "startUploadResult",
                779, "MainActivity.java");
        AtomicBoolean atomicBoolean = inForeground;
        logBuilder.log("Start uploading the result in the '%s' mode.",
                atomicBoolean.get() ? "foreground" : "background");
        ProgressFlow progressFlow;
        if (atomicBoolean.get()) {
            boolean submitResult = retryController.isReady();
            // Not ready leaves the screen and results untouched; the back key's exitRequested
            // stays set.
            if (!submitResult) {
                return;
            }
            setResultVisible(false);
            initResultData();
            progressFlow = uploadFlow;
            progressFlow.items = app2.resultSummary;
            uploader.begin();
        } else {
            setResultVisible(false);
            initResultData();
            postRequest(new NoOpObserver(), new NoOpBfaListener());
            progressFlow = uploadFlow;
            progressFlow.items = app2.resultSummary;
            progressFlow.start();
            if (!DeviceFeatures.isUploadDisabled()) {
                restarter.start();
            }
        }
    }

    /**
     * Stores each group's enabled state in group.expanded and notifies only the rows whose state
     * changed. The positions match the adapter because the adapter was built over this same list.
     * Example: on a foldable with the outer display active, Outer_Display is enabled,
     * Inner_Display is disabled, and other groups are enabled unless all are disabled.
     */
    public final void updateGroupsEnabledState() {
        boolean enabled;
        List<ItemGroup> groups = checkGroup.groups;
        logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/main/MainActivity", "updateGroupsEnabledState", 750, "MainActivity.java").log("updateGroupsEnabledState: disable all checkers = %s", disableAllCheckers);
        logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/main/MainActivity", "updateGroupsEnabledState", 752, "MainActivity.java").log("", DeviceFeatures.hasFeature("support_foldable_device"), getStateHolder().getValue());
        for (int i = 0; i < groups.size(); i++) {
            ItemGroup group = groups.get(i);
            String category = group.category;
            // disableAllCheckers disables every group, display groups included; other non-display
            // groups are always enabled.
            if (disableAllCheckers || !category.equals("Outer_Display") && !category.equals("Inner_Display")) {
                enabled = !disableAllCheckers;
            } else if (DeviceFeatures.hasFeature("support_foldable_device")) {
                if ((Boolean) getStateHolder().getValue()) {
                    enabled = category.equals("Outer_Display");
                } else {
                    enabled = category.equals("Inner_Display");
                }
            } else {
                // A non-foldable only ever enables the inner display group.
                enabled = category.equals("Inner_Display");
            }
            if (group.expanded != enabled) {
                group.expanded = enabled;
                groupAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * One-way: it acts only while the flag is set, clears it and recomputes the groups. The menu
     * item and every finished run call it.
     */
    final void setDisableAllCheckers() {
        if (!disableAllCheckers) {
            return;
        }
        logger.atWarning().withInjectedLogSite("com/google/android/apps/diagnosticstool/main/MainActivity", "setDisableAllCheckers", 561, "MainActivity.java").log("setDisableAllCheckers: set disable all checkers = %s", false);
        disableAllCheckers = false;
        updateGroupsEnabledState();
    }

    @Override
    public final void onCancel() {
        // Clearing running makes a later onFinish a no-op and lets the exit dialog show again.
        running = false;
    }

    @Override
    public final void onFinish() {
        if (!running) {
            return;
        }
        Instant now = Instant.now();
        Duration duration = Duration.between(startTime, now);
        app2.addDurations(ImmutableMap.of("Run all checker period", duration));
        setDisableAllCheckers();
        // Only the minutes and seconds parts are used: 125 s gives "02:05", and 1 h 2 min 5 s also
        // gives "02:05"; a zero duration gives "".
        app2.model = (duration.isZero()) ? "" :
                String.format(Locale.getDefault(), "%02d:%02d", duration.toMinutesPart(),
                        duration.toSecondsPart());
        if (!checkRunner.hasRemainingOuter()) {
            Optional<ConfigSection> optional = checkRunner.getInnerNames();
            if (optional.isPresent() && ((ConfigSection) optional.get()).getRetryAvailable()) {
                // The summary travels to the dialog as bytes under "retry summary key"; the dialog
                // gets this activity directly and is added without a container, and the early
                // return keeps the results panel hidden.
                ConfigSection summary = (ConfigSection) checkRunner.getInnerNames().get();
                Bundle bundle = new Bundle();
                bundle.putByteArray("retry summary key", summary.toByteArray());
                RetryDialog dialog = new RetryDialog();
                dialog.setArguments(bundle);
                dialog.activity = this;
                dialog.initDialog();
                final FragmentManager fm = getSupportFragmentManager();
                final FragmentTransaction transaction = fm.beginTransaction();
                transaction.add(dialog, RetryDialog.TAG);
                transaction.commit();
                return;
            } else {
                setResultVisible(true);
            }
        } else {
            // When hasRemainingOuter is true, the outer names are expected to be present.
            showIsolationSummary((FlagListMessage) checkRunner.getOuterNames().get());
        }
    }

    @Override
    public final void onItem(String name, int position, String checkName, String status) {
        GroupCheckerViewAdapter adapter = groupAdapter;
        Context context = getApplicationContext();
        GoogleLogger adapterLogger = GroupCheckerViewAdapter.logger;
        GoogleLogger.Api logBuilder = adapterLogger.atWarning().withInjectedLogSite(
                "com/google/android/apps/diagnosticstool/group/GroupCheckerViewAdapter", "setCheckResult", 99,
                "GroupCheckerViewAdapter.java");
        Integer boxedPosition = position;
        logBuilder.log(name, boxedPosition,
                ((CheckItemAdapter) adapter.childAdapters.get(name)).getItem(position).name, checkName, status);
        List items = ((CheckItemAdapter) adapter.childAdapters.get(name)).group.items;
        DisplayDirectory directory = (DisplayDirectory) items.get(position);
        DisplayDirectoryBuilder builder = new DisplayDirectoryBuilder(directory);
        builder.checkResult = checkName;
        builder.checkDetail = status;

        DisplayDirectory result = builder.build();

        // Example: on the auto-test row with auto results disabled, the first test fails and the
        // set is skipped.
        if ((DeviceFeatures.isAutoResultEnabled() || !result.name.equals(context.getString(
                R.string.auto_test))) && !result.name.equals(AutoTestType.AUTO_TOUCH.value)) {
            items.set(position, result);
        }
        GroupCheckerViewAdapter currentAdapter = groupAdapter;
        adapterLogger.atWarning().withInjectedLogSite(
                "com/google/android/apps/diagnosticstool/group/GroupCheckerViewAdapter", "notifyCheckItemChanged",
                111, "GroupCheckerViewAdapter.java")
                .log("group = %s, position = %d, checkName = %s", name, boxedPosition,
                        ((CheckItemAdapter) currentAdapter.childAdapters.get(name)).getItem(position).name);
        ((CheckItemAdapter) currentAdapter.childAdapters.get(name)).notifyItemChanged(position);
        // Only the first result refreshes the menu, so the result icon becomes enabled without
        // redrawing the menu on every item.
        if (!hasResults) {
            hasResults = true;
            invalidateOptionsMenu();
        }
    }

    /** Closes the exit dialog if it shows: the system asked apps to close their dialogs. */
    public final void dismissExitDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public final void showExitDialog() {
        if (running) {
            return;
        }
        String title = getResources().getString(R.string.exit_dialog_title);
        String message = getResources().getString(R.string.exit_dialog_message);
        View dialogView = DialogViewFactory.createView(this,
                2131230966,
                title, message);
        final MaterialAlertDialogBuilder builder =
                new MaterialAlertDialogBuilder(this, R.style.DiagnosticsToolTheme_dialog);
        builder.setView(dialogView);
        builder.setCancelable(false);
        builder.setPositiveButton(getResources().getString(android.R.string.ok), new DialogButtonListener(this, 9));
        builder.setNegativeButton(getString(android.R.string.cancel), new DismissOnClickListener(0));
        // Stored in the field before showing, so a close-dialogs broadcast can reach it through
        // dismissExitDialog.
        dialog = builder.create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setVisibility(View.VISIBLE);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setVisibility(View.VISIBLE);
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10000) {
            if (resultCode == Activity.RESULT_OK) {
                Intent intent =
                        (Intent) data.getParcelableExtra(
                                "extra.CHECKER_INTENT");
                int requestCode2 =
                        data.getIntExtra("extra.REQUEST_CODE", 0);
                Bundle options =
                        (Bundle) data.getParcelableExtra("extra.EXTRA_OPTIONS");
                startActivityForResult(intent, requestCode2, options);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                checkRunner.cancel();
            }
        } else if (requestCode == 300) {
            requestWriteSettings();
        } else if (resultCode == 222) {
            if (!running) {
                if (checkRunner.hasRemainingOuter()) {
                    showIsolationSummary((FlagListMessage) checkRunner.getOuterNames().get());
                } else {
                    setResultVisible(true);
                }
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        DisplayCutoutHelper.enableImmersiveMode(this);
        DisplayCutoutHelper.applyCutoutMargin(this, toolbar);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // Folding changes the configuration, so the fold state is re-read and its observers see
        // the current display.
        super.onConfigurationChanged(newConfig);
        ((FoldStateProvider) getApplicationContext()).getFoldState().refresh();
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app2 = (DiagnosticsToolApplication) getApplicationContext();
        // The helper lives on the application and is created only once, then bound on every
        // create; onDestroy unbinds it.
        BoostDataServiceHelper helper = app2.boostDataLayerHelper;
        if (helper == null) {
            app2.boostDataLayerHelper = new BoostDataServiceHelper(app2);
        }
        app2.boostDataLayerHelper.bindService();
        setContentView((int) R.layout.activity_main);
        titleView = findViewById(R.id.diagnostics_main_title);
        titleView.setText(getReportTitle());

        progressContainer = findViewById(R.id.scanning_container);
        progressContainer.setVisibility(View.GONE);

        findViewById(R.id.exit_button).setOnClickListener(new ClickDispatcher(this, 20));
        // The runner reports back to this activity through finishCallback, which is where onItem,
        // onFinish and onCancel come from.
        checkGroup = new CheckGroup(this);
        logger.atInfo().withInjectedLogSite("com/google/android/apps/diagnosticstool/main/MainActivity", "initGroupBuilder", 644, "MainActivity.java").log("Diagnostics Item:%s", new Gson().toJson(checkGroup.getCheckers()));

        checkRunner = new GroupCheckRunner(this, checkGroup);
        checkRunner.finishCallback = Optional.of(this);

        // The tracker becomes the runner's innerList and, in hidden-checker mode, also the
        // session's simState.
        ResultsTracker resultList = new ResultsTracker(checkGroup);
        checkRunner.innerList = resultList;
        // The session exists only in hidden-checker mode, or in a factory build with the
        // hidden-checker feature. Its three checkers share one DispatchRunnable and gate
        // startCheck.
        if (DeviceFeatures.isHiddenCheckerMode() || DeviceFeatures.isFactoryBuild() && DeviceFeatures.hasFeature("support_factory_hidden_checker")) {
            CheckerSession session = new CheckerSession(getApplicationContext(), checkGroup);
            session.wifiState = Optional.of(this);
            session.simState = Optional.of(resultList);

            DispatchRunnable runnable = new DispatchRunnable(this, 11);
            session.batteryChecker = new NetworkStatusChecker(this, runnable);
            session.bluetoothChecker = new DeviceSupportChecker(this, new ResultCallback(runnable, 14));
            session.gpsChecker = new LocationStatusChecker(this, runnable);

            checkRunner.stopCallback = Optional.ofNullable(session);
        }

        // The isolation planner becomes the runner's outerList, which onFinish and
        // onActivityResult query through hasRemainingOuter and getOuterNames.
        if (DeviceFeatures.isIsolationSupported(this)) {
            GroupCheckRunner runner = checkRunner;
            runner.outerList = new IsolationCheckerPlanner(getApplicationContext(), checkGroup, this);
            runner.activity = this;
        }

        // The adapter is built over the same list that updateGroupsEnabledState walks, so list
        // indices and adapter positions agree.
        groupAdapter = new GroupCheckerViewAdapter(checkGroup.groups);
        groupAdapter.listener = new PlaybackListener(this, null);

        recyclerView = findViewById(R.id.main_recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(groupAdapter);

        // Jank instrumentation is optional; a RuntimeException is logged and the screen continues.
        JankTracker tracker = new JankTracker("MainMenu");
        try {
            jankMetricService.instrument(recyclerView, tracker, null);
        } catch (RuntimeException e) {
            logger.atWarning().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/main/MainActivity", "setupJankDetection", 947, "MainActivity.java").log("JankMetricService instrument failed");
        }

        setupToolbar();

        // Per-activity flags start fresh on each create; disableAllCheckers starts from the device
        // default.
        running = false;
        checkStarted = false;
        hasResults = false;
        repairMode = false;
        disableAllCheckers = DeviceFeatures.isDisableAllCheckersDefault();
        requestWriteSettings();
        // The close-system-dialogs receiver is unregistered in onDestroy.
        closeDialogReceiver = new CloseDialogReceiver(this);
        registerReceiver(closeDialogReceiver, new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS"), RECEIVER_EXPORTED);

        retryController = new RetryController(this);
        retryController.setCallbacks(new DispatchRunnable(this, 13), refreshTask);
        // The application sees this activity's groups until onDestroy nulls them, and checker
        // results start from a reset.
        app2.checkers = checkGroup;
        app2.resetCheckerResults();
        DiagnosticsToolApplication app2 = this.app2;
        // Standalone mode uses "unknown"; otherwise the "loginImei" launch extra is used. An empty
        // or missing value leaves the application's current deviceModel unchanged, and the same
        // holds for deviceName below.
        String deviceModel = DeviceFeatures.isStandaloneMode() ? "unknown" : getIntent().getExtras().getString("loginImei");
        if (!TextUtils.isEmpty(deviceModel)) {
            app2.deviceModel = deviceModel;
        }
        // manufacturer carries the boot-mode text.
        app2.manufacturer = RepairModeChecker.isRepairMode(this) ? "repair mode" : "normal boot mode";
        // The session's start: the report's timestamp and the chamber recordings' names read it.
        app2.resetStartTime();
        DiagnosticsToolApplication app22 = this.app2;
        String deviceName =
                DeviceFeatures.isStandaloneMode() ? "unknown" : getIntent().getExtras().getString("loginSerialNumber");
        if (!TextUtils.isEmpty(deviceName)) {
            app22.deviceName = deviceName;
        }
        DiagnosticsToolApplication app23 = this.app2;
        ServiceLocation serviceLocation = DeviceFeatures.productType;
        // An UNKNOWN product type gives an empty sessionId, and an UNKNOWN inspection type below
        // gives an empty deviceSerial.
        app23.sessionId = Objects.equals(serviceLocation, ServiceLocation.UNKNOWN) ? "" :
                serviceLocation.toString();
        DiagnosticsToolApplication app24 = this.app2;
        InspectionType inspectionType = DeviceFeatures.inspectionType;
        app24.deviceSerial =
                Objects.equals(inspectionType, InspectionType.UNKNOWN) ? "" : inspectionType.toString();
        DiagnosticsToolApplication app25 = this.app2;
        // Elapsed time since startTimeMillis, formatted mm:ss in UTC so no zone offset is added:
        // 95,000 ms gives "01:35". A zero start time leaves the text empty, which is stored as
        // "unknown".
        String version = "";
        if (app25.startTimeMillis != 0) {
            String format = "mm:ss";
            Locale locale = Locale.getDefault();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, locale);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            version = simpleDateFormat.format(Long.valueOf(
                    Instant.now().minusMillis(app25.startTimeMillis).toEpochMilli()));
        }
        app25.version = true != TextUtils.isEmpty(version) ? version : "unknown";
        // This service is stopped in onDestroy.
        Intent intent = new Intent(this, ProcessMonitorService.class);
        startForegroundService(intent);
        // Fold changes reach the activity through this observer for as long as the activity's
        // lifecycle lasts.
        getStateHolder().observe(this, new CallbackDispatcher(this, 6));
        ProcessLifecycleOwner.get().getLifecycle().addObserver(statusListener);
        // Builds the upload chain: confirmation, then progress, then results dialog, then timed
        // dialog, then eventHub. The nodes are created first and linked from the end backwards.
        ConfirmationState leaf1 = new ConfirmationState(this);
        uploader = leaf1;
        ProgressFlow relay1 = new ProgressFlow(this);
        uploadFlow = relay1;
        ResultsDialogState relay2 = new ResultsDialogState(this);
        restarter = relay2;
        TimedDialog leaf2 = new TimedDialog(this);
        reportFlow = leaf2;
        leaf1.onRetry = refreshTask;
        relay1.onDismissAction = refreshTask;
        relay1.setAction(new CheckerSupplier(this, 8));
        relay2.setAction(new ComponentFactory(18));
        leaf2.setAction(new CheckerSupplier(this, 9));
        leaf2.setNext(eventHub);
        relay2.setNext(leaf2);
        relay1.setNext(relay2);
        leaf1.setNext(relay1);
        eventHub.onAllowed = new DispatchRunnable(this, 12);

        // Outside simplified mode, a passing "login" result is recorded before any check runs, and
        // a request is posted.
        if (!DeviceFeatures.isSimplifiedMode()) {
            DiagnosticsToolApplication app3 = this.app2;
            TestRunResultBuilder result = CheckResult.newBuilder();
            result.setResult("pass");
            app3.addResult(result.build(), "login");
            postRequest(new ActionCallback(this, 2), new ErrorResponseHandler(this, 2));
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.view_menu_main, menu);
        getMenuInflater().inflate(R.menu.menu_main, menu);
        menu.findItem(
                R.id.uploadToolsResultButton).setVisible(!DeviceFeatures.isUploadDisabled());
        menu.findItem(R.id.disableAllCheckers).setVisible(DeviceFeatures.isDisableAllCheckersDefault());
        boolean isToggleDisplayEnable =
                DeviceFeatures.hasFeature("support_foldable_device") && DeviceFeatures.hasFeature(
                        "support_switch_display") && DeviceFeatures.isFactoryBuild();
        menu.findItem(R.id.toggleDisplayChecker).setVisible(isToggleDisplayEnable);
        boolean isTouchCalibrationEnable =
                DeviceFeatures.hasFeature("support_touch_calibration") && !DeviceFeatures.isTouchCalibrationRestricted();
        menu.findItem(R.id.touchCalibration).setVisible(isTouchCalibrationEnable);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(statusListener);
        if (closeDialogReceiver != null) {
            unregisterReceiver(closeDialogReceiver);
            closeDialogReceiver = null;
        }
        stopService(new Intent(this, ProcessMonitorService.class));
        BoostDataServiceHelper helper = app2.boostDataLayerHelper;
        try {
            helper.serviceManager.disconnect();
            helper.clearBinding();
        } catch (Exception e) {
            BoostDataServiceHelper.logger.atSevere().withCause(e).withInjectedLogSite(
                    "com/google/android/apps/diagnosticstool/common/boostdatalayerlibrary/BoostDataLayerServiceHelper",
                    "unbindService", 67, "BoostDataLayerServiceHelper.kt").log(
                    "Failed to unbind boostDataLayer service");
        }
        app2.clearResults();
        app2.checkers = null;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == 4) {
            if (hasResults) {
                if (!exitRequested) {
                    exitRequested = true;
                    inForeground.set(true);
                    startUploadResult();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.diagnostics_setting) {
            Intent i = new Intent(this, SettingsActivity.class);
            i.putExtra("app_version", deviceId);
            startActivity(i);
        } else if (id == 2131362436) {
            restarter.start();
        } else if (id == 2131362032) {
            setDisableAllCheckers();
        } else if (id == 2131362415) {
            // The toggle switches to whichever display the fold state says is not active.
            OuterDisplayState state =
                    ((OuterDisplayStateProvider) getApplicationContext()).getOuterDisplayState();
            boolean isOuterDisplay = (Boolean) getStateHolder().getValue();
            if (!isOuterDisplay) {
                state.switchToOuter();
            } else {
                state.switchToInner();
            }
        } else if (id == 2131362308) {
            // Parses the stored result JSON into a mutable list. When isolation is supported and
            // any result matches an ignored audio issue, a warning item for audio isolation with
            // the current timestamp is appended. The list is then passed to the results screen
            // inside a bundle.
            Bundle bundle = new Bundle();
            DiagnosticsToolApplication applicationVar = app2;
            ImmutableList jsonList =
                    (ImmutableList) ResultJsonParser.gson.fromJson(
                            String.valueOf(applicationVar.resultArray),
                            new DiagnosticsToolApplication$3().getType());
            List resultList = new ArrayList<>(jsonList);
            if (DeviceFeatures.isIsolationSupported(this)) {
                ImmutableList ignoreIssue =
                        AudioFailureIsolator.getInstance().getIgnoredIssues();
                if (resultList.stream().anyMatch(
                        new FilterPredicate(ignoreIssue, 9))) {
                    ResultItemBuilder itemBuilder = new ResultItemBuilder();
                    itemBuilder.setName(AutoTestType.AUDIO_ISOLATION.value);
                    ResultItemBuilder2 builder = new ResultItemBuilder2();
                    builder.setMode("auto");
                    builder.setLevel("warning");
                    builder.setMessage("");
                    builder.setDetail("");
                    itemBuilder.setDetails(ImmutableList.of(builder.build()));
                    itemBuilder.setTimestamp(Instant.now().toEpochMilli());
                    resultList.add(itemBuilder.build());
                }
            }
            bundle.putParcelableArrayList("ResultItems", new ArrayList<>(resultList));
            Intent i = new Intent(this, ResultActivity.class);
            i.putExtra("ResultItems", bundle);
            startActivity(i);
        } else if (id == R.id.touchCalibration) {
            // Set before launching, so a later back press starts an upload even with no checker
            // results.
            hasResults = true;
            startActivity(new Intent(this, TouchCalibrationActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem showResultItem = menu.findItem(R.id.showResultMenuIcon);
        menuIcon = showResultItem.getActionView().findViewById(R.id.iv_view_result);
        if (DeviceFeatures.isSimplifiedMode()) {
            menuIcon.setVisibility(View.GONE);
        } else if (hasResults) {
            menuIcon.setEnabled(true);
            menuIcon.setColorFilter(getColor(R.color.amber_900));
        } else {
            menuIcon.setEnabled(false);
        }
        menuIcon.setOnClickListener(new ClickHandler(this, 1));
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((FoldStateProvider) getApplicationContext()).getFoldState().refresh();
        if (menuIcon != null) {
            if (DeviceFeatures.isSimplifiedMode()) {
                menuIcon.setVisibility(View.GONE);
            } else if (hasResults) {
                menuIcon.setEnabled(true);
                menuIcon.setColorFilter(getColor(R.color.amber_900));
            } else {
                menuIcon.setEnabled(false);
            }
        }
    }

    @Override
    protected final String getReportTitle() {
        if (DeviceFeatures.isStandaloneMode()) {
            return DeviceFeatures.isSimplifiedMode() ? "Simplified Diagnostic" : "Hardware Chamber";
        }
        return getIntent().getExtras().getString("loginId");
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode, null);
    }

    @Override
    protected final boolean shouldSkipPermissions() {
        return getIntent().getBooleanExtra("hawkeyeTest", false);
    }

    /**
     * With a request, the BooleanPair selects the tracker's inner items, outer items, both or
     * neither. It sorts them by ResultsTracker.ORDER, counts the call and lets the runner proceed
     * filtered. For example, (true, false) selects only the inner items. Without a request, the
     * results panel is shown.
     */
    public final void applyGroupFilter(Optional requestOptional) {
        if (requestOptional.isPresent()) {
            GroupCheckRunner runner = checkRunner;
            Object request = requestOptional.get();
            ResultsTracker tracker = (ResultsTracker) runner.innerList;
            tracker.completedCount++;
            ArrayList selected = tracker.selectedItems;
            selected.clear();
            BooleanPair filter = (BooleanPair) request;
            if (filter.getFirst()) {
                selected.addAll(tracker.innerItems);
            }
            if (filter.getSecond()) {
                selected.addAll(tracker.outerItems);
            }
            Collections.sort(selected, ResultsTracker.ORDER);
            runner.filtered = true;
            runner.proceed();
        } else {
            setResultVisible(true);
        }
    }

    public final void showIsolationSummary(FlagListMessage summary) {
        // The summary travels as bytes under "isolation summary key"; the fragment gets this
        // activity directly and is added without a container.
        Bundle bundle = new Bundle();
        bundle.putByteArray("isolation summary key", summary.toByteArray());
        IsolationDialogFragment dialog = new IsolationDialogFragment();
        dialog.setArguments(bundle);
        dialog.mainActivity = this;
        dialog.initDialog();
        final FragmentManager fm = getSupportFragmentManager();
        final FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(dialog, IsolationDialogFragment.TAG);
        transaction.commit();
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode,
            Bundle options) {
        intent.setExtrasClassLoader(getClass().getClassLoader());
        if (intent.hasExtra("groupCategory")) {
            String category = intent.getStringExtra("groupCategory");
            boolean isOuterDisplay = (Boolean) getStateHolder().getValue();
            if (DeviceFeatures.hasFeature("support_foldable_device")) {
                // A display checker for the display that is not active first asks the user to fold or unfold.
                if (category.equals("Outer_Display") && !isOuterDisplay || category.equals(
                        "Inner_Display") && isOuterDisplay) {
                    Intent newIntent = new Intent(this, RequestFoldStateActivity.class);
                    boolean isRequestFoldState = category.equals("Outer_Display");
                    newIntent.putExtra("extra.REQUEST_FOLD", isRequestFoldState);
                    newIntent.putExtra("extra.CHECKER_INTENT", intent);
                    newIntent.putExtra("extra.REQUEST_CODE", requestCode);
                    newIntent.putExtra("extra.EXTRA_OPTIONS", options);
                    super.startActivityForResult(newIntent, 10000);
                } else {
                    super.startActivityForResult(intent, requestCode, options);
                }
            } else {
                super.startActivityForResult(intent, requestCode, options);
            }
        } else {
            super.startActivityForResult(intent, requestCode, options);
        }
    }
}
