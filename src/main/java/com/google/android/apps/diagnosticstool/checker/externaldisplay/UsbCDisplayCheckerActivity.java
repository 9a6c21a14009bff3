/*
 * Runs a USB-C external display check in two phases, switched by isDeviceReady. Before the start
 * button is pressed, prepareStartTimer runs, and an exit request finishes at once. After it is
 * pressed, a 30-second check countdown with one-second ticks runs, and battery broadcasts and
 * display events update results, which map each ExternalCheckType to "not_ready", "pass" or
 * "fail". onPause and onResume stop and restart whichever timer belongs to the current phase.
 * onCountdownFinished turns results into one status and message and finishes through
 * CheckerResultUtils.
 */
package com.google.android.apps.diagnosticstool.checker.externaldisplay;

import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Instant;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.appcompat.app.AlertDialog;
import unnamed.BaseCheckerActivity;
import unnamed.CheckCountdownTimer;
import unnamed.CheckResult;
import unnamed.CheckerResultUtils;
import unnamed.ConfirmDialogFragment;
import unnamed.ClickHandler;
import unnamed.DialogUtils;
import kotlin.enums.EnumEntries;
import unnamed.ExternalCheckType;
import unnamed.ExternalDisplayListener;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import com.google.common.flogger.GoogleLogger;
import unnamed.MirroringCountdownTimer;
import unnamed.MutableStateHolder;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ObserverAdapter;
import unnamed.ObserverHelper;
import unnamed.BatteryStateReceiver;
import unnamed.ReceiverRegistrationObserver;
import unnamed.ResultUtils;
import androidx.lifecycle.LiveData;
import unnamed.SwitchPredicate;
import unnamed.TestRunResultBuilder;
import java.util.concurrent.TimeUnit;
import androidx.lifecycle.ViewModelProvider;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class UsbCDisplayCheckerActivity extends BaseCheckerActivity {
    public static final GoogleLogger logger;
    public static final Map failureReasons;
    public CheckCountdownTimer prepareStartTimer;
    /**
     * These are 30,000 ms for the whole check countdown and 1,000 ms between its ticks.
     */
    private static final long timeoutDuration;
    public static final long tickDuration;
    public DisplayManager displayManager;
    public AlertDialog pendingTask;
    /**
     * This stays false until onStartClicked. It decides which timer onPause and onResume handle,
     * whether onExitRequested finishes, and whether onCountdownFinished turns unfinished checks
     * into "fail".
     */
    public boolean isDeviceReady;
    /**
     * Every check type starts at "not_ready"; results move to "pass" or "fail", and
     * handleDisplayRemoved can send the mirroring check back.
     */
    public final Map results;
    public MutableStateHolder batteryStatusViewModel;
    public CountDownTimer countdownTimer;
    public ExternalDisplayListener displayStateMonitor;
    public Button startButton;
    /**
     * The flag is set by startCountdown and cleared when onPause cancels the check countdown.
     */
    public boolean isCountingDown;
    public TextView messageView;
    private static final Map failureMessages;
    public ImageView statusIcon;

    static {
        // Only CHARGING and SCREEN_MIRRORING have entries, so only they can appear in the result
        // message.
        failureMessages = MapsKt.mapOf(
                new Pair(ExternalCheckType.CHARGING, "Cannot charge from the USB-C port."), new Pair(ExternalCheckType.SCREEN_MIRRORING, "Screen mirroring failed."));
        logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/externaldisplay/UsbCDisplayCheckerActivity");
        timeoutDuration = TimeUnit.SECONDS.toMillis(30);
        tickDuration = TimeUnit.SECONDS.toMillis(1);
        failureReasons = MapsKt.mapOf(
                new Pair(ExternalCheckType.CHARGING, new SwitchPredicate(11)), new Pair(ExternalCheckType.SCREEN_MIRRORING, new SwitchPredicate(12)));
    }

    public UsbCDisplayCheckerActivity() {
        EnumEntries entries = ExternalCheckType.entries;
        // The initial capacity is Kotlin's map capacity for the number of entries, but never less
        // than 16.
        Map map = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10)), 16));

        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            ExternalCheckType checkType = (ExternalCheckType) element;
            Object keyValue = "not_ready";
            map.put(element, keyValue);
        }

        // Copying into an EnumMap makes iteration follow enum declaration order. EnumMap's copy
        // constructor needs a non-empty source when the source is not itself an EnumMap.
        results = new EnumMap(map);
    }

    public final void startCountdown() {
        // CountDownTimer.start() always counts from the full 30 s, so each call restarts the check
        // countdown rather than resuming it.
        getEventBus().start();
        isCountingDown = true;
    }

    public final MutableStateHolder getBatteryStatusViewModel() {
        MutableStateHolder viewModel = batteryStatusViewModel;
        if (viewModel != null) {
            return viewModel;
        }

        // This throws Kotlin's UninitializedPropertyAccessException when onCreate has not yet set
        // the field, so the return that follows is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("batteryStatusViewModel");
        return null;
    }

    public final CheckCountdownTimer getPrepareStartTimer() {
        CheckCountdownTimer timer = prepareStartTimer;
        if (timer != null) {
            return timer;
        }

        Intrinsics.throwUninitializedPropertyAccessException("prepareStartCountdownTimer");
        return null;
    }

    public final void cancelPendingTask() {
        AlertDialog pendingTask = this.pendingTask;
        if (pendingTask != null) {
            pendingTask.dismiss();
        }

        // The field is cleared even when no dialog exists, so a second pause does not dismiss the
        // same dialog twice.
        this.pendingTask = null;
    }

    public final CountDownTimer getEventBus() {
        CountDownTimer timer = countdownTimer;
        if (timer != null) {
            return timer;
        }

        Intrinsics.throwUninitializedPropertyAccessException("countdownTimer");
        return null;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Object objService = getSystemService("display");
        // getClass() serves as a null check: the call throws NullPointerException if no display
        // service is returned.
        objService.getClass();
        displayManager = (DisplayManager) objService;
        displayStateMonitor = new ExternalDisplayListener(this);
        prepareStartTimer = new CheckCountdownTimer(this);

        long timeoutMillis = timeoutDuration;
        long tickMillis = tickDuration;
        // The check countdown is built here and started only by startCountdown, after the start
        // button.
        countdownTimer = new MirroringCountdownTimer(this, timeoutMillis, tickMillis);

        setSubtitleText(2132017930);
        setHeaderText(2132017928);
        inflateContent(2131558478);

        statusIcon = (ImageView) findViewById(2131362194);
        messageView = (TextView) findViewById(2131361968);
        startButton = (Button) findViewById(2131362400);

        countdownView.setVisibility(View.VISIBLE);

        Button intentClickHandler = startButton;
        if (intentClickHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startButton");
            intentClickHandler = null;
        }

        intentClickHandler.setOnClickListener(view -> onStartClicked());

        Object objModel = new ViewModelProvider(this).get(MutableStateHolder.class);
        objModel.getClass();
        // ViewModelProvider returns the same instance across activity recreation, so battery state
        // survives a configuration change.
        batteryStatusViewModel = (MutableStateHolder) objModel;

        LiveData stateSource = getBatteryStatusViewModel().state;

        ObserverHelper helper = new ObserverHelper((Object) this, 1, (byte[]) null);
        // LiveData delivers to this observer only while the activity is at least STARTED, and it
        // removes the observer on destroy.
        stateSource.observe(this, new ObserverAdapter(helper, 0));
    }

    @Override
    public final void onExitRequested() {
        // Once the check has started, an exit request is ignored here and the result comes only
        // from the countdown.
        if (!isDeviceReady) onCountdownFinished();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // In the check phase a pause cancels the countdown and closes any pending dialog; the next
        // resume then starts a fresh 30 s.
        if (isDeviceReady) {
            getEventBus().cancel();
            cancelPendingTask();
            isCountingDown = false;
        } else getPrepareStartTimer().cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Before the start, each resume restarts prepareStartTimer.
        if (this.isDeviceReady) startCountdown();else
            getPrepareStartTimer().start();
    }

    @Override
    public final void onCountdownFinished() {

        // Any check not yet at "pass" is set to "fail". For example, {CHARGING: pass,
        // SCREEN_MIRRORING: not_ready} becomes {pass, fail}.
        if (isDeviceReady) {
            Iterable iterable = results.entrySet();
            ArrayList entries = new ArrayList<>();
            Iterator entryIterator = iterable.iterator();

            while (entryIterator.hasNext()) {
                Object nextEntry = entryIterator.next();
                Object entry = nextEntry;
                Object value =  ((Map.Entry) entry).getValue();

                if (!Intrinsics.areEqual(value, "pass")) entries.add(nextEntry);
            }

            // Matching entries are collected first and changed only in this second loop.
            Iterator modificationIterator = entries.iterator();

            while (modificationIterator.hasNext()) {
                Object entry1 = modificationIterator.next();
                ((Map.Entry) entry1).setValue("fail");
            }
        }

        Map sourceMap = results;
        TestRunResultBuilder builder = CheckResult.builder();
        String status = "fail";

        Collection mapValues = sourceMap.values();
        boolean allPassing = true;

        // An empty value set counts as all passing.
        if (mapValues instanceof Collection && mapValues.isEmpty()) {
            allPassing = true;
        } else {
            Iterator iterator = mapValues.iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    allPassing = true;
                    break;
                }

                Object next = iterator.next();

                if (!Intrinsics.areEqual(next, "pass")) {
                    allPassing = false;
                    break;
                }
            }
        }

        // The status is "pass" only when every value is "pass". Otherwise it is "not_ready" when
        // every value is "not_ready", and "fail" in any other case. After the rewrite above,
        // "not_ready" can therefore come only from an exit before the start.
        if (allPassing) status = "pass";
        else {
            boolean allNotReady = true;
            Collection mapValues2 = sourceMap.values();

            if (mapValues2 instanceof Collection && mapValues2.isEmpty()) {
                allNotReady = true;
            } else {
                Iterator iterator2 = mapValues2.iterator();

                while (true) {
                    if (!iterator2.hasNext()) {
                        allNotReady = true;
                        break;
                    }

                    Object next = iterator2.next();

                    if (!Intrinsics.areEqual(next, "not_ready")) {
                        allNotReady = false;
                        break;
                    }
                }
            }

            if (allNotReady) status = "not_ready";
        }

        builder.setStatus(status);

        Collection collection = sourceMap.values();
        Object message = ""; // Stays empty while every check is still not ready

        boolean allReady = true;
        if (collection instanceof Collection && collection.isEmpty()) allReady = true;else
        {
            Iterator iterator = collection.iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    allReady = true;
                    break;
                }

                Object objString = iterator.next();
                String str = (String) objString;

                if (!Intrinsics.areEqual(objString, "not_ready")) {
                    allReady = false;
                    break;
                }
            }
        }

        // When at least one check has left "not_ready", the message joins the failureMessages
        // entries whose check did not pass, separated by ", ". With {pass, fail}, only the
        // SCREEN_MIRRORING entry appears.
        if (!allReady) {
            Iterable mapEntries = failureMessages.entrySet();
            ArrayList filteredEntries = new ArrayList<>();
            Iterator entryIterator = mapEntries.iterator();

            while (entryIterator.hasNext()) {
                Object entry = entryIterator.next();
                Object containsEntry = entry;
                Object resultValue = sourceMap.get(((Map.Entry) entry).getKey());

                if (!Intrinsics.areEqual(resultValue, "pass")) filteredEntries.add(containsEntry);
            }

            // Joins the failure entries of every check that did not pass
            message = CollectionsKt.joinToString(filteredEntries, ", ", "", "", -1, "...", null);
        }

        builder.setMessage((String) message);

        builder.setEndTime(Instant.now());
        // The duration is the current epoch milliseconds minus startTimeMillis, so a start 12,000
        // ms ago formats 12000.
        Object elapsedDuration = Instant.now().minusMillis(startTimeMillis);
        builder.setDuration(timeFormat.format(Long.valueOf(((Instant) elapsedDuration).toEpochMilli())));

        CheckerResultUtils.finishWithResult(this, builder.build());
    }

    /** The tick of the check countdown, in milliseconds; the count shown is whole ticks left. */
    public static final long countdownInterval = tickDuration;

    /**
     * What each check type's result must satisfy for the countdown to end early: charging must
     * pass, and screen mirroring must have an answer.
     */
    public static final Map expectedResults = failureReasons;

    /** The open screen-mirroring question, or null when none is shown. */
    public ConfirmDialogFragment mirroringDialog;

    /** The check countdown; throws if onCreate has not made it yet. */
    public final CountDownTimer getCountdownTimer() {
        return getEventBus();
    }

    /**
     * The start button: the wait for the start (prepareStartTimer) ends and the check runs. From
     * now on, while the screen is resumed, the battery broadcasts feed batteryStatusViewModel (a
     * charger on the USB-C port passes CHARGING, ObserverHelper 1) and displayStateMonitor asks
     * about mirroring for each external display connected; the check countdown starts, and pause
     * and resume now stop and restart it.
     */
    public final void onStartClicked() {
        // The prepare timer is cancelled first so it cannot fire after the check has begun.
        getPrepareStartTimer().cancel();
        // Disabling the button prevents a second press from registering a second receiver and
        // adding a second observer.
        startButton.setEnabled(false);
        // The flag is set before startCountdown, so from here on pause, resume and exit act on the
        // check countdown.
        isDeviceReady = true;
        new ReceiverRegistrationObserver(getApplicationContext(), this,
                new BatteryStateReceiver(getBatteryStatusViewModel()), 1);
        getLifecycle().addObserver(displayStateMonitor);
        startCountdown();
    }

    /** Closes the open screen-mirroring question, if any, and forgets it. */
    public final void dismissMirroringDialog() {
        ConfirmDialogFragment dialog = mirroringDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        mirroringDialog = null;
    }

    /**
     * An external display went away: an answer about mirroring no longer holds, so the mirroring
     * check goes back to "not_ready" until a display is connected and confirmed again.
     */
    public final void handleDisplayRemoved() {
        // put replaces any earlier "pass" or "fail"; onCountdownFinished later turns "not_ready"
        // into "fail" if no new answer arrives.
        results.put(ExternalCheckType.SCREEN_MIRRORING, "not_ready");
    }
}
