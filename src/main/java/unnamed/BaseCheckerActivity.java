package unnamed;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.time.Instant;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Observer;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import com.google.android.apps.diagnosticstool.R;

/**
 * Base screen for one checker, with a shared toolbar, progress display, countdown and fold-state
 * observer. Subclasses supply the countdown end and back handling.
 */
public abstract class BaseCheckerActivity extends InjectedActivity {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/BaseCheckerActivity");
    /** = LOGGER, under the name the result utilities log with. */
    public static final GoogleLogger logger = LOGGER;

    // static final fields
    public static final long COUNTDOWN_MILLIS = TimeUnit.SECONDS.toMillis(true != DeviceFeatures.useExtendedTimeout() ? 10L : 30L);
    /**
     * The countdown above is 10 s, or 30 s where the extended timeout applies. It ticks every
     * second.
     */
    public static final long TICK_MILLIS = TimeUnit.SECONDS.toMillis(1L);
    /** = COUNTDOWN_MILLIS and TICK_MILLIS, as CheckerCountDownTimer reads them. */
    public static final long timeoutMillis = COUNTDOWN_MILLIS;
    public static final long tickMillis = TICK_MILLIS;

    // public instance fields
    public TextView countdownView;
    /** = countdownView (CheckerCountDownTimer writes the seconds left under this name). */
    public TextView timerView;
    /** = countdownView (the charging screens show and hide it under this name). */
    public TextView countdownContainer;
    /** = countdownView (the checkers' countdown timers write the seconds left under this name). */
    public TextView countdownText;
    public String groupName;

    // protected instance fields
    protected SimpleDateFormat timeFormat;
    protected long startTimeMillis;

    // private instance fields
    private TextView subtitleView;
    private Toolbar toolbar;
    private final Observer resultObserver;

    // other fields
    ActionBar actionBar;
    int groupCheckerCount;
    int checkProgress;
    /**
     * Kept in a field so this same callback is registered with the back dispatcher in onCreate.
     */
    private final OnBackPressedCallback backCallback = new BackPressCallback(this);
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 2));
    public boolean closing = false;
    public final String className = getClass().getSimpleName();
    /** = className (the result log names the screen by it). */
    public final String itemName = className;
    /** = groupName, set with it in onCreate (the result log's first column). */
    public String tag;
    public ImmutableList hardwareSpecs;

    public BaseCheckerActivity() {
        hardwareSpecs = ImmutableList.of();
        // This same observer instance is added in onCreate and removed in onDestroy.
        resultObserver = new CheckerCallback(this, 2);
    }

    private final StateHolder getStateHolder() {
        FoldStateProvider provider = (FoldStateProvider) getApplicationContext();
        FoldState foldState = provider.getFoldState();
        return foldState.stateHolder;
    }

    @Override
    public final void onAttachedToWindow() {
        DisplayCutoutHelper.enableImmersiveMode(this);
        DisplayCutoutHelper.applyCutoutMargin(this, toolbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.base_checker_activity);
        this.getOnBackPressedDispatcher().addCallback(this, this.backCallback);
        BacklightUtils.apply(this);
        // Keeps the screen lit during the check.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Bundle extras = this.getIntent().getExtras();
        // Both progress values are -1 when the extras or keys are missing, and updateProgressBar
        // then leaves the bar hidden.
        this.groupCheckerCount = extras == null ? -1 : extras.getInt("groupCheckerCount", -1);
        this.checkProgress = extras != null ? extras.getInt("checkProgress", -1) : -1;
        this.timeFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
        this.timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.startTimeMillis = Instant.now().toEpochMilli();
        this.elapsedMillis = this.startTimeMillis;
        this.startDate = this.startTimeMillis;
        this.dateTimeFormatter = this.timeFormat;
        this.toolbar = (Toolbar) this.findViewById(R.id.toolbar_wrapper);
        this.subtitleView = (TextView) this.findViewById(R.id.title_text_header_container);
        this.subtitleView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        this.setSupportActionBar(this.toolbar);
        this.actionBar = this.getSupportActionBar();
        if (this.actionBar != null) {
            this.actionBar.setDisplayHomeAsUpEnabled(true);
            this.actionBar.show();
        }

        this.updateProgressBar();
        this.countdownView = (TextView) this.findViewById(R.id.progress_count_view_id);
        this.countdownContainer = this.countdownView;
        this.countdownText = this.countdownView;
        this.timerView = this.countdownView;

        StateHolder stateHolder = this.getStateHolder();
        // Stays observed until onDestroy removes the same observer.
        stateHolder.observe(this.resultObserver);

        this.groupName = this.getIntent().getStringExtra("groupName");
        // A missing or empty group name falls back to "Default Group".
        if (TextUtils.isEmpty(this.groupName)) {
            this.groupName = "Default Group";
        }
        this.tag = this.groupName;
        this.checkerName = this.getCheckName();

        LOGGER.atFine()
                .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/BaseCheckerActivity", "onCreate", 131, "BaseCheckerActivity.java")
                .log("%s %s %s Start checking", this.groupName, this.getCheckName(), this.className);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        StateHolder stateHolder = this.getStateHolder();
        stateHolder.removeObserver(this.resultObserver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home, the toolbar's up arrow, is handled like back.
        if (item.getItemId() == 16908332) {
            this.onBackNavigation();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    public ImmutableList getHardwareSpecs() {
        Class cls = this.getClass();
        Intent intent = this.getIntent();
        // The class loader must be set before the parcelable list is read, so its element classes
        // can be resolved.
        intent.setExtrasClassLoader(cls.getClassLoader());
        if (intent.hasExtra("hardwareSpecs")) {
            ArrayList list = intent.getParcelableArrayListExtra("hardwareSpecs");
            return ImmutableList.copyOf(list);
        } else {
            // Without the extra this returns an empty list rather than null.
            return ImmutableList.of();
        }
    }

    /** = getCheckName(). */
    public final String getCheckerName() {
        return getCheckName();
    }

    public final String getCheckName() {
        return this.getIntent().getStringExtra("check_name");
    }

    protected final String getGroupCategory() {
        return this.getIntent().getStringExtra("groupCategory");
    }

    protected final void inflateContent(int resId) {
        LinearLayout container = (LinearLayout) this.findViewById(R.id.inflate_child);
        LayoutInflater inflater = this.getLayoutInflater();
        inflater.inflate(resId, container);
    }

    public final void setHeaderText(int resId) {
        ((TextView) this.findViewById(R.id.header_text)).setText(resId);
    }

    protected final void setSubtitleText(int resId) {
        ((TextView) this.findViewById(R.id.subtitle_text)).setText(resId);
        // Sets both the body subtitle and the header subtitle.
        this.subtitleView.setText(resId);
    }

    protected final void updateProgressBar() {
        // Shown only when both extras were supplied. Progress 3 of 8 shows "3/8", with the bar at
        // 3 and a max of 8.
        if (this.checkProgress != -1 && this.groupCheckerCount != -1) {
            TextView progressTextView = (TextView) this.findViewById(R.id.pprogress_text);
            // The bar has the platform's progress id; R.id.progress is the GPS screen's own text.
            ProgressBar progressBar = (ProgressBar) this.findViewById(android.R.id.progress);
            progressTextView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            String progressText = String.valueOf(this.checkProgress) + "/" + this.groupCheckerCount;
            progressTextView.setText(progressText);
            progressBar.setMax(this.groupCheckerCount);
            progressBar.setProgress(this.checkProgress);
        }
    }

    /**
     * Applies only on devices with support_foldable_device. Outer_Display checks are skipped when
     * unfolded and Inner_Display checks when folded. Every other case, including a null category,
     * returns false.
     */
    public boolean shouldSkipForFoldable(boolean isFolded) {
        Intent intent = this.getIntent();
        String groupCategory = intent.getStringExtra("groupCategory");
        boolean result = false;
        if (groupCategory != null) {
            if (DeviceFeatures.hasFeature("support_foldable_device")) {
                if (groupCategory.equals("Outer_Display")) {
                    result = !isFolded;
                    return result;
                } else if (groupCategory.equals("Inner_Display")) {
                    if (isFolded) {
                        result = true;
                    }
                    return result;
                }
            }
            return false;
        }
        return result;
    }

    /**
     * The end of the check's countdown: the screen reports its result. Screens override this or,
     * in other versions, saveResult / recordResult (each defaults to the next).
     */
    public void onCountdownFinished() {
        saveResult();
    }

    public void saveResult() {
        recordResult();
    }

    /** Nothing by default: a screen that reports no result on the countdown keeps none. */
    public void recordResult() {
    }

    /**
     * Back and the toolbar's up arrow. The checker screens of the different versions handle it
     * under different names; each name below defaults to the next one, so the one a screen
     * overrides is the one that runs. The last, finishCheck, closes the screen.
     */
    protected void onBackNavigation() {
        handleBack();
    }

    protected void handleBack() {
        onExitRequested();
    }

    protected void onExitRequested() {
        onStopChecking();
    }

    protected void onStopChecking() {
        handleCheckAction();
    }

    protected void handleCheckAction() {
        handleNavigateUp();
    }

    protected void handleNavigateUp() {
        onCheckExit();
    }

    protected void onCheckExit() {
        onFinishRequested();
    }

    protected void onFinishRequested() {
        onNextClicked();
    }

    protected void onNextClicked() {
        onProceed();
    }

    protected void onProceed() {
        onCloseRequested();
    }

    protected void onCloseRequested() {
        cancelTest();
    }

    protected void cancelTest() {
        onExitChecker();
    }

    protected void onExitChecker() {
        finishCheck();
    }

    /** The end of the back chain: the screen closes without a result. */
    protected void finishCheck() {
        this.closing = true;
        this.finish();
    }

    /**
     * The end of a screen's own timer (its CheckerCountDownTimer), and the path a failing check
     * takes where no triage screen opens (TriageUtils.openTriageActivity outside the ASP, EFFA and
     * end-user modes): by default the screen reports its result as at the end of its countdown.
     */
    public void onTimerFinished() {
        onCountdownFinished();
    }

    /**
     * The screen reads its value again (the battery health screen overrides it: its presenter reads
     * the health anew); nothing by default.
     */
    protected void onRetry() {
    }

    /** = shouldSkipForFoldable (the name some screens override). */
    public boolean shouldConfirmSkip(boolean skipped) {
        return shouldSkipForFoldable(skipped);
    }

    // The check's stopwatch: startTimeMillis is moved forward by the time spent paused, so
    // "now - start" stays the time the check ran.

    private long pausedAtMillis = -1;

    /** Stops counting the check's time (a dialog or the system prompt is up). */
    protected final void pauseStopwatch() {
        if (this.pausedAtMillis < 0) {
            this.pausedAtMillis = Instant.now().toEpochMilli();
            // The pause as the result display reports it: when it began on the check's stopwatch.
            this.pauseStartMillis = this.stopwatch.elapsedMillis();
            this.pauseWatch.restart();
        }
    }

    /** Counts the check's time again, leaving out the time since pauseStopwatch. */
    protected final void resumeStopwatch() {
        if (this.pausedAtMillis >= 0) {
            setStartTimeMillis(this.startTimeMillis + (Instant.now().toEpochMilli() - this.pausedAtMillis));
            this.pausedAtMillis = -1;
            // ... and when it ended, and how long it lasted.
            this.pauseWatch.stopStopwatch();
            this.pauseEndMillis = this.stopwatch.elapsedMillis();
        }
    }

    // The check's time as the result display of the status, guide and biometric checks reads it
    // (ResultUtils.showResult): the stopwatch runs from the screen's start until the result is
    // shown, pauses included; pauseStartMillis and pauseEndMillis are its times at the start and
    // the end of the last pause (pauseEndMillis is -1 while no pause has ended), and pauseWatch
    // timed that pause.

    public final CheckStopwatch stopwatch = CheckStopwatch.createStarted();
    public long pauseStartMillis;
    public long pauseEndMillis = -1;
    public final CheckStopwatch pauseWatch = CheckStopwatch.createUnstarted();
    /** = className (the screen's class name, which the result display logs). */
    public final String simpleName = className;

    /** Sets the start time and its other names. */
    private void setStartTimeMillis(long millis) {
        this.startTimeMillis = millis;
        this.elapsedMillis = millis;
        this.startDate = millis;
    }

    /** = startTimeMillis, under the names some screens read (the check's start, epoch ms). */
    protected long elapsedMillis;
    protected long startDate;
    /** = timeFormat ("mm:ss"). */
    protected SimpleDateFormat dateTimeFormatter;

    /** = setHeaderText. */
    protected final void setTitleText(int resId) {
        setHeaderText(resId);
    }

    /** = setSubtitleText. */
    protected final void setStatusText(int resId) {
        setSubtitleText(resId);
    }

    /** = setHeaderText. */
    protected final void setHeaderTitle(int resId) {
        setHeaderText(resId);
    }

    /** = setSubtitleText. */
    protected final void setInstruction(int resId) {
        setSubtitleText(resId);
    }

    /** = inflateContent. */
    protected final void setContentLayout(int resId) {
        inflateContent(resId);
    }

    /** = updateProgressBar. */
    protected final void updateProgress() {
        updateProgressBar();
    }

    /** The check's items: the hardware specs it was started with. */
    public ImmutableList getCheckItems() {
        return getHardwareSpecs();
    }

    // The names the temperature screen's version of this base gives its members.

    /** = getCheckName(), set in onCreate (the result names the check by it). */
    protected String checkerName;

    /** = getHardwareSpecs(): the specs the check was started with. */
    protected final ImmutableList getCheckerArguments() {
        return getHardwareSpecs();
    }

    /** = setSubtitleText. */
    protected final void setApplicationGuide(int resId) {
        setSubtitleText(resId);
    }

    /** = setHeaderText. */
    protected final void setDebugGuide(int resId) {
        setHeaderText(resId);
    }

    /** = inflateContent. */
    protected final void setCheckerLayout(int resId) {
        inflateContent(resId);
    }

    /** = updateProgressBar. */
    protected final void setUpCheckerViews() {
        updateProgressBar();
    }

    /**
     * Back and the toolbar's up arrow, under the name the temperature screen overrides (that
     * screen routes onBackNavigation here); by default the rest of the back chain (handleBack).
     */
    protected void onRefresh() {
        handleBack();
    }
}
