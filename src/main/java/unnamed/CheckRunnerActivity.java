/*
 * Abstract base for screens that run diagnostic check groups. onCreate builds the runtime
 * permission list for the running API level, registers four result launchers and binds the
 * hardware probe, then starts the permission flow: runtime permissions first, then Do Not Disturb
 * access, then the overlay permission. Results from launched check screens come back through
 * onActivityResult. It works out the group and item, stores the result in the runner's tracker or
 * isolation planner, logs and reports it, and then moves the runner on in whichever mode it is in.
 * postRequest copies device and run state into the application object before it queues the upload
 * on the application's executor.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.google.android.apps.diagnosticstool.common.hardwareinfo.HardwareInformation;
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;

import java.util.Optional;
import java.util.OptionalInt;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.IntConsumer;
import java.util.function.IntPredicate;
import java.util.function.Predicate;
import java.util.stream.Collector;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.android.volley.Response;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.GeneratedMessageLite;

// Base activity for diagnostic checks
//
// Handles permissions, volley requests, group check running
// and activity result routing
public abstract class CheckRunnerActivity extends BaseActivity implements RunnerListener {

    /**
     * Static, so it is shared by every instance and rebuilt on each onCreate.
     * requestRequiredPermissions both checks and requests exactly this array.
     */
    public static String[] permissions;

    // Diagnostic logic
    public GroupCheckRunner checkRunner;
    protected CheckGroup checkGroup;

    /**
     * Holds the value from VersionUtil.getAppVersion, which is also copied into the application's
     * processName.
     */
    protected String deviceId;

    // Network
    VolleyHandler volleyHandler;

    // Activity launchers
    public ActivityResultLauncher notificationLauncher;
    public ActivityResultLauncher appSettingsLauncher;
    public ActivityResultLauncher bluetoothLauncher;
    public ActivityResultLauncher overlayLauncher;

    // Permissions
    public PermissionChecker permissionChecker;

    public SettingsStore settingsStore;

    // Callbacks for launchers
    ActivityResultCallback permissionCallback;
    ActivityResultCallback bluetoothCallback;
    ActivityResultCallback overlayCallback;
    ActivityResultCallback notificationCallback;

    // Hardware probe
    private HardwareInformation hardwareInfo;

    // App context
    private DiagnosticsToolApplication app;


    // --- Lifecycle ---

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keep the screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Requested on every API level. The list is wrapped in an ArrayList because Arrays.asList
        // is fixed-size and the version checks below append to it.
        List<String> perms = new ArrayList(Arrays.asList(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE
        ));

        // From Android 12 the Bluetooth runtime permissions are split into connect and scan, and
        // Android 13 adds the nearby Wi-Fi permission. So API 30 requests 4 permissions and API 33
        // requests 7.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            perms.add(Manifest.permission.BLUETOOTH_CONNECT);
            perms.add(Manifest.permission.BLUETOOTH_SCAN);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            perms.add(Manifest.permission.NEARBY_WIFI_DEVICES);
        }

        // Publishing the array here means that a later requestRequiredPermissions call uses the
        // list for this device's API level.
        permissions = perms.toArray(new String[0]);

        // postRequest logs and sends nothing if this handler is null, so it has to exist before
        // any upload.
        volleyHandler = new Host(this, 0);
        app = (DiagnosticsToolApplication) getApplicationContext();

        permissionChecker = new PermissionChecker(this);

        // Register callbacks for each launcher type
        permissionCallback = new ResultCallback(this, 16);
        // The four callbacks differ only in the integer passed with this activity, and each one is
        // attached to exactly one launcher below.
        bluetoothCallback = new ResultCallback(this, 17);
        overlayCallback = new ResultCallback(this, 18);
        notificationCallback = new ResultCallback(this, 19);

        // registerForActivityResult has to run before the activity is started, which is why all
        // four registrations happen in onCreate. This first launcher takes a permission array and
        // reports to permissionCallback. The other three start activities and report to
        // bluetoothCallback, overlayCallback and notificationCallback in that order.
        notificationLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), permissionCallback);
        appSettingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), bluetoothCallback);
        bluetoothLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), overlayCallback);
        overlayLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), notificationCallback);

        hardwareInfo = new HardwareInformation();
        // Binding starts here. postRequest later reads the digital inventory from this probe.
        hardwareInfo.bindService(this);

        // This has to come after the launchers are registered, because it may launch the
        // permission request at once.
        requestRequiredPermissions();

        deviceId = VersionUtil.getAppVersion(this);
        app.processName = deviceId;

        String title = getReportTitle();
        // A null or empty title becomes "", so stateText is never null.
        app.stateText = TextUtils.isEmpty(title) ? "" : title;

        // The static hash map is cleared so that data comparisons in this screen do not see
        // entries left from an earlier one.
        DataComparisonUtil.hashesByKey.clear();
    }

    // Called when a launched activity returns a result.
    // Unpacks CheckResult from the intent, updates list and advances the runner.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        GroupCheckRunner runner = checkRunner;
        // Only codes in [0, groupCount*10) belong to check launches, with group*10+item as the
        // code; for 3 groups that is 0 to 29, and any other code is ignored. checkRunner must
        // already be set when a result arrives.
        if (requestCode >= 0 && requestCode < runner.checkGroup.getGroupCount() * 10) {

            // User cancelled
            if (resultCode == Activity.RESULT_CANCELED) {
                // A cancel ends the whole run and returns before the advancing steps at the end.
                runner.finish();
                return;
            }

            // Result OK, take result from intent
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Bundle b = data.getExtras();
                    DiagnosticResult result = (DiagnosticResult) b.getParcelable("diagnosticResult");
                    if (result != null) {

                        // Which group and item index?
                        int groupIndex;
                        int itemIndex;

                        // The index source depends on the mode. Running or done uses the runner's
                        // own indices. Pending looks up the outer-list entry at itemIndex, and
                        // started looks up the inner-list entry. Otherwise the request code is
                        // decoded, so 23 gives group 2, item 3.
                        if (runner.done || runner.running) {
                            itemIndex = runner.itemIndex;
                            groupIndex = runner.groupIndex;
                        } else if (runner.pending) {
                            DeviceIdentity id = runner.outerList.get(runner.itemIndex);
                            itemIndex = id.getItemIndex();
                            groupIndex = id.getGroupIndex();
                        } else if (runner.started) {
                            LocationDetails loc = runner.innerList.get(runner.itemIndex);
                            itemIndex = loc.getItemIndex();
                            groupIndex = loc.getGroupIndex();
                        } else {
                            itemIndex = requestCode % 10;
                            groupIndex = requestCode / 10;
                        }

                        // Store result
                        ResultsSource innerList = runner.innerList;
                        // The tracker only stores the result in running or started mode.
                        if (innerList != null && (runner.running || runner.started)) {
                            innerList.update(groupIndex, itemIndex, result);
                        }

                        // Isolation mode: update the isolation manager's tracked results
                        if (runner.canRun() && runner.pending) {
                            ResultsListSource outerList = runner.outerList;
                            String name1 = result.autoResult;
                            String name2 = result.manualResult;

                            // The planner is only left untouched when both the auto and the manual
                            // result are "not_ready"; one ready value is enough.
                            if (!TextUtils.equals(name1, "not_ready") || !TextUtils.equals(name2, "not_ready")) {
                                IsolationCheckerPlanner planner = (IsolationCheckerPlanner) outerList;
                                DisplayDirectory dir = (DisplayDirectory) planner.checkerFactory.getGroupItems(groupIndex).get(itemIndex);

                                Predicate pred = new FilterPredicate(dir, 0);
                                // The following steps run only for checks that the planner's
                                // checker list accepts through the predicate.
                                if (planner.checkers.stream().anyMatch(pred)) {

                                    // The check id is marked pending. After that, findAny picks at
                                    // most one matching index in results and at most one in
                                    // queuedResults, and only those entries get the new result.
                                    planner.pendingCheckers.add(dir.checkId);
                                    IntStream s = IntStream.range(0, planner.results.size());
                                    IntPredicate ip = new MatchPredicate2(outerList, dir, 4, null);
                                    OptionalInt idx = s.filter(ip).findAny();
                                    IntConsumer ic = new CheckerIntConsumer(outerList, result, 7, null);
                                    idx.ifPresent(ic);

                                    IntStream s2 = IntStream.range(0, planner.queuedResults.size());
                                    IntPredicate ip2 = new MatchPredicate2(outerList, dir, 5, null);
                                    OptionalInt idx2 = s2.filter(ip2).findAny();
                                    IntConsumer ic2 = new CheckerIntConsumer(outerList, result, 8, null);
                                    idx2.ifPresent(ic2);
                                }
                            }
                        }

                        // Build mode string for logging
                        String mode;
                        // The order here decides the label when several flags are set: running,
                        // then done, then started, then pending. When none is set the label is
                        // empty.
                        if (runner.running) {
                            mode = "executeAll";
                        } else if (runner.done) {
                            mode = "executeGroup";
                        } else if (runner.started) {
                            mode = "executeRetry";
                        } else {
                            mode = runner.pending ? "executeIsolation" : "";
                        }

                        // Log result
                        DisplayDirectory logDir = (DisplayDirectory) runner.checkGroup.getGroupItems(groupIndex).get(itemIndex);
                        GroupCheckRunner.LOGGER.atWarning().withInjectedLogSite(
                                "com/google/android/apps/diagnosticstool/group/GroupCheckRunner",
                                "printResultLog", 299, "GroupCheckRunner.java")
                                .log(mode, groupIndex, itemIndex, logDir.checkId,
                                        result.status, result.detail);

                        // Fire finish callback
                        runner.finishCallback.ifPresent(new ResultConsumer(runner, groupIndex, itemIndex, result));

                        // Notify app
                        DiagnosticsToolApplication appCtx = (DiagnosticsToolApplication) runner.context.getApplicationContext();
                        DisplayDirectory itemDir = (DisplayDirectory) runner.checkGroup.getGroupItems(groupIndex).get(itemIndex);
                        // The application records the result under the check id of the item at the
                        // resolved group and index.
                        appCtx.recordResult(result, itemDir.checkId);
                    }
                }

                // Chamber test result (222)
            } else if (resultCode == 222 && data != null) {

                // Parse result list from intent
                List allResults = data.getParcelableArrayListExtra("chamber test result");
                // Guava's copyOf throws if the extra is missing or holds a null element, so
                // resultList is non-null from here on.
                ImmutableList resultList = ImmutableList.copyOf(allResults);

                // Merge failures into results tracker
                ResultsSource innerList2 = runner.innerList;
                if (innerList2 != null && resultList != null) {
                    ResultsTracker tracker = (ResultsTracker) innerList2;
                    LocationDetails last = tracker.lastItem;
                    if (last != null) {

                        // The tracker's last item is no longer counted as not ready once chamber
                        // results arrive.
                        tracker.notReadyItems.remove(last);
                        Set failedSet = tracker.failedItems;

                        Predicate failPred = new SwitchPredicate2(6);
                        Stream failStream = failedSet.stream();
                        Stream filtered = failStream.filter(failPred);
                        Optional first = filtered.findFirst();
                        Consumer rem = new ConsumerTask(failedSet, 9);
                        // At most one failed entry is handed to the consumer bound to failedSet:
                        // the first one the predicate accepts.
                        first.ifPresent(rem);

                        Predicate fp = new SwitchPredicate2(7);
                        Stream s3 = resultList.stream();
                        Stream s4 = s3.filter(fp);
                        Function mapper = new SwitchFunction2(10);
                        Stream s5 = s4.map(mapper);
                        Collector c = ImmutableList.toImmutableList();
                        // The chamber results the predicate keeps are mapped and collected into an
                        // immutable list that drives the title below.
                        ImmutableList mapped = (ImmutableList) s5.collect(c);

                        if (!mapped.isEmpty()) {
                            // The title starts with the last item's check name and each mapped
                            // value is passed to a consumer bound to the builder. A copy of the
                            // last item with this title is then added to failedItems, but only
                            // when at least one value was mapped.
                            StringBuilder sb = new StringBuilder(tracker.lastItem.getCheckName());
                            Consumer sbc = new ConsumerTask(sb, 10);
                            mapped.forEach(sbc);

                            LocationDetails existing = tracker.lastItem;
                            LocationDetails.Builder builder = LocationDetails
                                    .newBuilder(existing);
                            String str = sb.toString();
                            builder.setTitle(str);

                            LocationDetails result2 = (LocationDetails) builder.build();
                            failedSet.add(result2);
                        }
                    }
                }

                // Update the isolation manager
                if (runner.canRun()) {
                    ResultsListSource outerList = runner.outerList;
                    if (resultList != null) {
                        IsolationCheckerPlanner planner = (IsolationCheckerPlanner) outerList;
                        // After the reset, results and queuedResults each get their own mutable
                        // copy of the chamber list, so changes to one do not show in the other.
                        planner.reset();
                        planner.results = new ArrayList(resultList);
                        planner.queuedResults = new ArrayList(resultList);

                        Predicate rp = new SwitchPredicate2(8);
                        Stream s6 = resultList.stream();
                        Stream s7 = s6.filter(rp);
                        Function fm = new SwitchFunction2(15);
                        Stream s8 = s7.map(fm);
                        Collector c2 = ImmutableList.toImmutableList();
                        ImmutableList failedNames = (ImmutableList) s8.collect(c2);

                        GoogleLogger mgrLogger = IsolationCheckerPlanner.LOGGER;
                        GoogleLogger.Api mgrLog = mgrLogger.atWarning().withInjectedLogSite(
                                "com/google/android/apps/diagnosticstool/group/isolation/WicIsolationManager",
                                "manageChamberTest", 164, "WicIsolationManager.java");
                        mgrLog.log("failureChamberCheckNames = %s", failedNames);

                        // The checker-type entries that pass the name filter are mapped and
                        // flattened into isolation data, which is reused for the pending marks and
                        // the exempt names below.
                        ImmutableList isolationDataList = (ImmutableList)
                                planner.checkerTypes.entrySet().stream()
                                        .filter(new FilterPredicate(failedNames, 1))
                                        .map(new SwitchFunction2(16))
                                        .flatMap(new SwitchFunction2(17))
                                        .collect(c2);
                        GoogleLogger.Api idLog = mgrLogger.atWarning().withInjectedLogSite(
                                "com/google/android/apps/diagnosticstool/group/isolation/WicIsolationManager",
                                "manageChamberTest", 172, "WicIsolationManager.java");
                        idLog.log("isolationActivityDataList = %s", isolationDataList);

                        if (!isolationDataList.isEmpty()) {
                            int size = isolationDataList.size();
                            // Every group index from 0 to groupCount-1 is passed, with each data
                            // entry, to a consumer bound to the outer list. Two entries and four
                            // groups give 8 calls.
                            for (int i = 0; i < size; i++) {
                                IsolationActivityData data2 = (IsolationActivityData) isolationDataList.get(i);
                                IntStream groups = IntStream.range(0, planner.checkerFactory.getGroupCount());
                                IntConsumer markPending = new CheckerIntConsumer(outerList, data2, 6, null);
                                groups.forEach(markPending);
                            }
                        }

                        ImmutableList exemptNames = (ImmutableList)
                                isolationDataList.stream()
                                        .map(new SwitchFunction2(18))
                                        .collect(c2);
                        GoogleLogger.Api exLog = mgrLogger.atWarning().withInjectedLogSite(
                                "com/google/android/apps/diagnosticstool/group/isolation/WicIsolationManager",
                                "manageChamberTest", 181, "WicIsolationManager.java");
                        exLog.log("exemptFailureCheckNames = %s", exemptNames);

                        // This cast assumes the planner's context is the application object
                        // itself.
                        DiagnosticsToolApplication toolApp = (DiagnosticsToolApplication) planner.context;
                        if (exemptNames != null) {
                            // collect never returns null, so the application's exempt names are
                            // always replaced here, possibly with an empty list.
                            toolApp.exemptCheckNames = exemptNames;
                        }
                    }
                }

                // Report the chamber results to the app
                if (!runner.hasRemainingOuter()) {
                    // Chamber results are reported only when the runner has no outer items left.
                    Context ctx = runner.context;
                    String title2 = ctx.getString(2132017338);
                    DeviceSupportChecker supportChecker = new DeviceSupportChecker(ctx);
                    ImmutableList supportMap = supportChecker.buildSupportMap();

                    Consumer reporter = new DispatchingConsumer(runner, title2, supportMap, 6);
                    // Each chamber result goes to a dispatching consumer with the title and
                    // support map, and after that the whole list goes to the application.
                    resultList.forEach(reporter);

                    DiagnosticsToolApplication appCtx2 = (DiagnosticsToolApplication) ctx.getApplicationContext();
                    appCtx2.reportChamberResults(ctx, resultList);
                }
            }

            // Advance runner based on current mode
            if (runner.running) {
                // In running mode, requestCode 12 sets itemCount to 13 before the runner advances
                // past that code and starts the next check. This block is reached for any in-range
                // code that is not a cancel, including 222.
                runner.itemIndex++;
                runner.itemCount = requestCode + 1;
                runner.advance(requestCode);
                runner.next();
                return;
            }

            if (runner.done) {
                // In done mode the next item of currentItems is shown until the list runs out.
                // With 5 items and requestCode 4, next is 5, which is not below 5, so the index
                // resets to 0 and done is cleared.
                int next = requestCode + 1;
                runner.itemIndex = next;
                int itemCount = runner.currentItems.size();
                if (next < itemCount) {
                    runner.showItem();
                    return;
                } else {
                    runner.itemIndex = 0;
                    runner.done = false;
                    return;
                }
            }

            if (runner.pending) {
                // Pending and started modes both resume from the item after the returned code,
                // through the outer and the inner list respectively.
                runner.itemIndex = requestCode + 1;
                runner.runOuter();
                return;
            }

            if (runner.started) {
                runner.itemIndex = requestCode + 1;
                runner.runInner();
            }
        }
    }

    /**
     * Returning true turns requestRequiredPermissions into a no-op, so the runtime, Do Not Disturb
     * and overlay prompts are all skipped.
     */
    protected abstract boolean shouldSkipPermissions();

    // Asks for Do Not Disturb access first, then for the overlay permission
    public final void checkPolicyAccess()
    {
        // Low-RAM devices skip the Do Not Disturb request. When access is missing on other
        // devices, only that dialog is shown in this call and the overlay check is not reached.
        boolean isLowRam = getSystemService(ActivityManager.class).isLowRamDevice();
        if (!isLowRam && !getSystemService(NotificationManager.class).isNotificationPolicyAccessGranted())
        {
            DialogInterface.OnClickListener notificationLauncher = new DialogButtonListener(this, 5, null);
            String title = getString(2132017191);
            String message = getString(2132017190);
            showDialog(notificationLauncher, title, message);
        } else
        if (DeviceFeatures.needsOverlayPermission())
        {
            checkOverlayPermission();
        }
    }

    // Asks for the draw-over-apps permission if it is missing
    public final void checkOverlayPermission()
    {
        // The dialog appears only when drawing over other apps is not yet allowed. Otherwise
        // nothing happens.
        boolean canDrawOverlays = Settings.canDrawOverlays(this);
        if (!canDrawOverlays)
        {
            DialogInterface.OnClickListener dialogListener = new DialogButtonListener(this, 6, null);
            String title = getString(2132017193);
            String message = getString(2132017192);
            showDialog(dialogListener, title, message);
        }
    }

    /**
     * Prompts run in order: runtime permissions, then Do Not Disturb access, then the overlay
     * permission.
     */
    public final void requestRequiredPermissions() {
        if (shouldSkipPermissions()) {
            return;
        }

        // If any permission is missing, the full array is requested and the method returns without
        // running the policy checks.
        if (!permissionChecker.hasPermissions(permissions)) {
            notificationLauncher.launch(permissions);
            return;
        }

        checkPolicyAccess();
    }

    protected final void showDialog(DialogInterface.OnClickListener clickListener, String title, String message) {
        // The dialog cannot be cancelled, so it only closes through its single positive button,
        // which runs the given listener.
        View customView = DialogViewFactory.createView(this, 2131231024, title, message);

        MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(this, 2132083079);
        dialog.setView(customView);
        dialog.setCancelable(false);
        dialog.setPositiveButton(2132017397, clickListener);
        dialog.create().show();
    }

    public final void postRequest(Response.Listener listener, Response.ErrorListener error) {
        String brand = hardwareInfo.getDigitalInventory();
        // The inventory is stored as the brand unless the device feature hides it, in which case
        // "" is stored.
        app.brand = DeviceFeatures.hidesDigitalInventory() ? "" : brand;

        // "Full" when nothing was skipped, otherwise "Partial".
        String status = app.getSkippedItems().isEmpty() ? "Full" : "Partial";
        app.testType = status;

        int itemCount = 0;
        ResultsSource source = checkRunner.innerList;
        if (source != null) {
            // The completed count comes from the tracker; without an inner list 0 is sent.
            // checkRunner must be non-null here.
            itemCount = ((ResultsTracker) source).completedCount;
        }
        app.rotationValue = itemCount;

        VolleyHandler vh = volleyHandler;
        // Without a handler the request is dropped after a severe log, and neither listener is
        // called.
        if (vh == null) {
            GoogleLogger.Api log = DiagnosticsToolApplication.logger.atSevere().withInjectedLogSite(
                    "com/google/android/apps/diagnosticstool/main/DiagnosticsToolApplication",
                    "postRequest", 710, "DiagnosticsToolApplication.java");
            log.log("volleyHandler == null");
            return;
        }
        // The upload runs on the application's executor and not on the calling thread.
        app.executor.execute(new PostRequestTask(app, this, listener, error, vh));
    }

    // Returns the title shown on the diagnostic report
    protected abstract String getReportTitle();

    // RunnerListener
    @Override
    public void onCancel() {
        throw null;
    }

    // Members the main screen calls under other names, or that its base in the first commit has.

    /** The metrics library's jank monitor of the main screen's list (a stand-in here, see stubs/). */
    protected final JankMetricService jankMetricService = new JankMetricService();

    /** A one-button request to the user (e.g. for the write-settings permission): see showDialog. */
    protected final void showRequestDialog(DialogInterface.OnClickListener clickListener, String title,
            String message) {
        // Uses the same non-cancellable single-button layout as showDialog.
        showDialog(clickListener, title, message);
    }

    /** The exit button's confirmation: each screen that runs the checker groups shows its own. */
    public abstract void showExitDialog();

    /**
     * CheckerListener.onStop is the activity's own onStop, made public: the runner's consumers
     * never call it (no consumer of that kind is built).
     */
    @Override
    public void onStop() {
        super.onStop();
    }
}
