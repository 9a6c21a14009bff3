/*
 * Shows a prompt asking the user to fold or unfold a foldable device, and starts with a cancelled
 * result that carries the launch intent. The required boolean extra "extra.REQUEST_FOLD" picks the
 * prompt and is copied into three fields that the fold state observer and the button listener
 * read. The app-wide fold state is refreshed on every resume and configuration change, and its
 * observed data goes to a dispatcher bound to this activity's lifecycle.
 */
package com.google.android.apps.diagnosticstool.main;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.common.base.Preconditions;
import unnamed.ItemClickListener;
import unnamed.FeatureFlags;
import unnamed.FoldStateProvider;
import unnamed.OuterDisplayStateProvider;
import unnamed.CallbackDispatcher;
import unnamed.EnabledCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.OnBackPressedCallback;
import com.google.common.flogger.GoogleLogger;

/** Requesting the device to unfold/fold for foldable devices */
public class RequestFoldStateActivity extends AppCompatActivity {

  public static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/main/RequestFoldStateActivity");

  private final OnBackPressedCallback foldStateListener = new EnabledCallback();
  /**
   * Read once from the required launch extra in onCreate; true selects a fold-request prompt and
   * is the only case in which the switch-display button can show.
   */
  public boolean requestFold;
  /** = requestFold, as the fold state observer (CallbackDispatcher) compares the state with it. */
  public boolean requestedFoldState;
  /** = requestFold: the switch-display button acts only for a fold request (ItemClickListener). */
  public boolean stateReceived;

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    // Folding or unfolding can arrive as a configuration change; refreshing the app-wide fold
    // state here lets the observer registered in onCreate see it.
    super.onConfigurationChanged(newConfig);
    ((FoldStateProvider) getApplicationContext()).getFoldState().updateFoldState();
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered with this activity as lifecycle owner, so the back callback is dropped when the
    // activity is destroyed.
    getOnBackPressedDispatcher().addCallback(this, foldStateListener);
    // A launch without the extra fails here with IllegalArgumentException before anything is
    // shown.
    Preconditions.checkArgument(this.getIntent().hasExtra("extra.REQUEST_FOLD"));
    requestFold = this.getIntent().getExtras().getBoolean("extra.REQUEST_FOLD");
    requestedFoldState = requestFold;
    stateReceived = requestFold;
    logger.atWarning()
            .withInjectedLogSite(
                "com/google/android/apps/diagnosticstool/main/RequestFoldStateActivity",
                "onCreate",
                51,
                "RequestFoldStateActivity.java")
        .log("requestFold(%s)", requestFold);

    // RESULT_CANCELED with the launch intent is set up front, so leaving early
    // reports cancellation unless it is replaced later.
    Intent output = getIntent();
    setResult(Activity.RESULT_CANCELED, output);

    setContentView(2131558468);
    initializeView();

    ((FoldStateProvider) getApplicationContext())
        .getFoldState()
        .foldStateData
        .observe(
            this,
            new CallbackDispatcher(this, 7));
  }

  @Override
  protected final void onResume() {
    super.onResume();
    logger.atWarning()
            .withInjectedLogSite(
                "com/google/android/apps/diagnosticstool/main/RequestFoldStateActivity",
                "onResume",
                69,
                "RequestFoldStateActivity.java")
        .log("Update fold state listener");

    // The outer display state is refreshed only on foldable devices when no fold is requested; the
    // fold state below is refreshed in every case.
    if (FeatureFlags.isFoldable() && !requestFold) {
      ((OuterDisplayStateProvider) getApplicationContext()).getOuterDisplayState().updateState();
    }

    ((FoldStateProvider) getApplicationContext()).getFoldState().updateFoldState();
  }

  /**
   * Initialize view for this activity.
   *
   * <p>The prompt depends on whether a fold is requested and whether switching displays is
   * supported; the button is shown only when both hold.
   */
  private void initializeView() {
    TextView textView = findViewById(2131362298);
    // Prompt choice: requestFold true on a foldable device with "support_switch_display" takes the
    // first string, true without both takes the second, and false always takes the third.
    String strPrompt = requestFold ? (FeatureFlags.isFoldable()
        && FeatureFlags.hasFeature("support_switch_display")) ? getString(
        2132017899) : getString(2132017778) : getString(2132017779);

    logger.atWarning()
            .withInjectedLogSite(
                "com/google/android/apps/diagnosticstool/main/RequestFoldStateActivity",
                "initializeView",
                80,
                "RequestFoldStateActivity.java")
        .log("Show message - %s", strPrompt);
    textView.setText(strPrompt);

    Button finish = findViewById(2131362416);
    finish.setVisibility(FeatureFlags.isFoldable()
        && FeatureFlags.hasFeature("support_switch_display") && requestFold ? View.VISIBLE
        : View.GONE);
    finish.setOnClickListener(
        new ItemClickListener(this, finish, 2));
  }
}
