/*
 * Shows display test patterns full-screen in a ViewPager, and the intent action decides which
 * patterns appear. onCreate checks the action against patternTitles, builds the matching adapter
 * through setPatternAdapter, and shows a title dialog. A finger lifted anywhere on the screen
 * calls showNextImage. That method walks the pager by nextPattern and, after the last page, opens
 * the exit dialog, whose three buttons go to DialogClickHandler. viewPager must be set in onCreate
 * before any adapter is applied, and the shouldShowDialog flag, set only while resumed, gates the
 * exit dialog.
 */
package com.google.android.apps.diagnosticstool.checker.display;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import androidx.appcompat.app.AlertDialog;
import unnamed.BacklightUtils;
import androidx.activity.OnBackPressedCallback;
import unnamed.BaseActivity2;
import unnamed.ColorPagerAdapter;
import unnamed.DeviceFeatures;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import unnamed.DialogClickHandler;
import unnamed.DialogViewFactory;
import unnamed.DisabledBackCallback;
import unnamed.DisplayCutoutHelper;
import unnamed.ImageLoadTask;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;
import androidx.viewpager.widget.PagerAdapter;
import unnamed.PatternPageAdapter;
import unnamed.PlaybackListener;

/**
 * Shows full-screen display test patterns; the pattern set is chosen by the intent action.
 */
public class DisplayImageActivity extends BaseActivity2 {
    /**
     * The map's keys also act as the set of accepted actions; an action missing from it leaves the
     * screen without an adapter or a dialog.
     */
    private static final ImmutableMap patternTitles;
    /**
     * A single color makes a one-page pager: the first tap shows it and the second opens the exit
     * dialog.
     */
    private static final ImmutableList grayColors = ImmutableList.of(-8421505);
    private static final Integer grayColor = -8421505;
    public static final GoogleLogger logger;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String pattern;
    public ViewPager viewPager;
    private final OnBackPressedCallback backCallback = new DisabledBackCallback();
    public AlertDialog dialog;
    public boolean shouldShowDialog;
    /** The pattern showNextImage shows next; a new adapter starts again at the first. */
    private int nextPattern;
    static final ImmutableList colorPalette;
    static final ImmutableList patternIcons;

    static {
        patternTitles = ImmutableMap.of("COLOR_PATTERNS", 2132017400, "FACTORY_PATTERNS", 2132017411, "TEXT_PATTERNS", 2132017412, "GRAY_PATTERN", 2132017409);
        colorPalette = ImmutableList.of(-65536, -16711936, -16776961, -16777216, grayColor, -1);
        patternIcons = ImmutableList.of(2131231155, 2131231156, 2131231157);
        logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/display/DisplayImageActivity");
    }

    @Override
    public final void onAttachedToWindow() {
        DisplayCutoutHelper.enableImmersiveMode(this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558450);

        // The callback is added with this activity as lifecycle owner, so the dispatcher removes
        // it when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
        BacklightUtils.applyTo(this);
        // Keeps the screen on while patterns are shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        pattern = getIntent().getAction();
        if (patternTitles.containsKey(pattern)) {
            viewPager = (ViewPager) findViewById(2131362011);
            viewPager.setVisibility(View.VISIBLE);

            String pattern = this.pattern;
            if (TextUtils.equals(pattern, "COLOR_PATTERNS")) {
                ColorPagerAdapter adapter = new ColorPagerAdapter(this, colorPalette);
                setPatternAdapter(adapter);
            } else if (TextUtils.equals(pattern, "FACTORY_PATTERNS")) {
                setPatternAdapter(new PatternPageAdapter(this, getPatternNames()));
            } else if (TextUtils.equals(pattern, "TEXT_PATTERNS")) {
                // For TEXT_PATTERNS no adapter is set here and no title dialog is shown; until an
                // adapter arrives through applyAdapter, taps go through normal dispatch.
                new ImageLoadTask(this, patternIcons).start();
            } else if (TextUtils.equals(pattern, "GRAY_PATTERN")) {
                setPatternAdapter(new ColorPagerAdapter(this, grayColors));
            }

            if (!TextUtils.equals(pattern, "TEXT_PATTERNS")) {
                // The title dialog cannot be cancelled, so only its positive button closes it; a
                // null listener still lets the AlertDialog button dismiss the dialog.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, 2132083079);
                builder.setTitle((Integer) patternTitles.get(this.pattern));
                builder.setPositiveButton(getResources().getText(2132017397), null);
                builder.setCancelable(false);
                builder.create().show();
            }
        }
    }

    /**
     * Names of the factory pattern images, in display order. The inner display of a foldable
     * device uses the horizontal mosaic.
     */
    public final ImmutableList getPatternNames() {
        Intent intent = getIntent();
        String mosaicTitle = "mosaic";

        // The groupCategory extra comes from DisplayCheckerActivity. For example, on a foldable
        // device with "Inner_Display", the fourth name becomes "mosaic horizon".
        if (DeviceFeatures.hasFeature("support_foldable_device") && TextUtils.equals(intent.getStringExtra(
                "groupCategory"), "Inner_Display")) {
            mosaicTitle = "mosaic horizon";
        }

    return ImmutableList.of("v scale white to black", "v scale black to white", "crosstalk", mosaicTitle, "white", "red", "green", "blue", "gray 32", "gray 9", "black");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, so none of them runs against a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    // The screen asks for the verdict only while it is in front (shouldShowDialog), and a tap
    // shows the next pattern (after the last one, the verdict dialog). (Inferred: nothing in the
    // tree sets shouldShowDialog or moves the show past its first pattern.)

    @Override
    protected void onResume() {
        super.onResume();
        shouldShowDialog = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag drops an exit-dialog request made while paused rather than queuing it;
        // the user taps again after returning.
        shouldShowDialog = false;
    }

    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent event) {
        // Only ACTION_UP is consumed, and only while an adapter is set and the exit dialog is not
        // showing; all other events reach the normal dispatch.
        if (event.getActionMasked() == android.view.MotionEvent.ACTION_UP && viewPager != null
                && viewPager.getAdapter() != null && (dialog == null || !dialog.isShowing())) {
            showNextImage();
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    public final void setPatternAdapter(PagerAdapter adapter) {
        ViewPager pager = viewPager;

        pager.setAdapter(adapter);
        // Resetting the index makes the next tap show item 0 of the new adapter.
        nextPattern = 0;

        ViewPager pager2 = viewPager;
        PlaybackListener listener = new PlaybackListener(this);
        // Each call adds another PlaybackListener to the same pager.
        pager2.addOnAdapterChangeListener(listener);
    }

    /** Shows the patterns that ImageLoadTask loaded: see setPatternAdapter. */
    public final void applyAdapter(PagerAdapter adapter) {
        setPatternAdapter(adapter);
    }

    /**
     * Shows the next pattern of the pager (the first one after a new adapter); after the last one,
     * the exit dialog (which asks for the result when shouldShowDialog is set).
     */
    public final void showNextImage() {
        PagerAdapter adapter = viewPager.getAdapter();
        // The first tap selects item 0, which is already the current page. For COLOR_PATTERNS (six
        // colors), taps one to six select items 0 to 5, and the seventh tap opens the exit dialog;
        // for the eleven factory names it is the twelfth tap.
        if (adapter != null && nextPattern < adapter.getCount()) {
            viewPager.setCurrentItem(nextPattern++);
        } else {
            showExitDialog();
        }
    }

    public final void showExitDialog() {
        // The dialog appears only while resumed and not finishing, so a tap during teardown builds
        // nothing.
        if (shouldShowDialog && !isFinishing()) {
            // Any earlier dialog is dismissed first because the field keeps only the newest one.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

            View inflatedView = DialogViewFactory.createView(this, 2131230960,
                    getString(2132017408), getString(2132017404));
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, 2132083078);
            builder.setView(inflatedView);
            builder.setCancelable(false);
            // The positive, negative and neutral buttons each get a DialogClickHandler with its
            // own code: 10, 11 and 12.
            builder.setPositiveButton(getString(2132017407), new DialogClickHandler(this, 10));
            builder.setNegativeButton(getString(2132017405), new DialogClickHandler(this, 11));

            String checkFailedSelected = getString(2132017406);
            DialogClickHandler checkFailedHandler = new DialogClickHandler(this, 12);
            builder.setNeutralButton(checkFailedSelected, checkFailedHandler);

            // Storing the dialog lets dispatchTouchEvent stop advancing patterns while it is
            // showing.
            this.dialog = builder.create();
            dialog.show();
            dialog.setCancelable(false);
        }
    }
}
