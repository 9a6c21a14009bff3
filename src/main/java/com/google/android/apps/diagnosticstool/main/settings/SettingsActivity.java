/*
 * Settings screen that keeps the display on, shows a toolbar with an Up arrow and hosts a
 * VersionPreferenceFragment. The fragment receives the app version from the launching intent. Both
 * the Up arrow and handleSettingsBack end in finishWithResult, which sets RESULT_OK before
 * finishing.
 */
package com.google.android.apps.diagnosticstool.main.settings;

import android.app.Activity;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;

import unnamed.BacklightUtils;
import androidx.activity.OnBackPressedCallback;
import unnamed.BaseActivity2;
import unnamed.DisplayCutoutHelper;
import androidx.fragment.app.Fragment;
import unnamed.SettingsBackCallback;
import unnamed.VersionPreferenceFragment;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class SettingsActivity extends BaseActivity2 {

  private final OnBackPressedCallback backCallback = new SettingsBackCallback(this);

  private Toolbar toolbar;

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131558472);
    // Registered with this activity as lifecycle owner, so the callback is only active while the
    // activity is started and is dropped when it is destroyed.
    getOnBackPressedDispatcher()
        .addCallback(this, backCallback);
    BacklightUtils.keepScreenOn(this);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    toolbar = findViewById(2131362473);

    TextView toolbarTitleTextView = findViewById(2131362474);
    toolbarTitleTextView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    toolbarTitleTextView.setText(2132017179);

    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }

    // Copied into the fragment's arguments as is; if the intent has no such extra, null is passed
    // on.
    String appVersion = getIntent().getStringExtra("app_version");
    Fragment fragment = new VersionPreferenceFragment();
    Bundle extras = new Bundle();
    extras.putString("app_version", appVersion);
    fragment.setArguments(extras);

    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.add(2131362352, fragment);
    // commit() is asynchronous, so the fragment is attached after onCreate returns rather than
    // immediately.
    transaction.commit();
  }

  @Override
  public final void onAttachedToWindow() {
    // Uses the toolbar assigned in onCreate, which has already run by the time the window is
    // attached.
    DisplayCutoutHelper.enableImmersiveMode(this);
    DisplayCutoutHelper.applyCutoutMargin(this, toolbar);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // Only the Up arrow is handled here; any other item falls through to the superclass.
    if (id == android.R.id.home) {
      finishWithResult();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /** Back leaves the settings the same way as the Up arrow: with result ok. */
  public final void handleSettingsBack() {
    finishWithResult();
  }

  /**
   * Finishes {@link SettingsActivity} with result ok.
   */
  public final void finishWithResult() {
    // The result is set before finish() so the caller receives it when this screen closes.
    setResult(Activity.RESULT_OK);
    finish();
  }
}
