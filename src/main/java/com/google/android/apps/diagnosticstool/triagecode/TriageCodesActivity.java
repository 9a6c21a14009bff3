/*
 * Screen that lists the triage codes for one check and returns the checked code names to the
 * caller. onCreate forwards the check name, the failure codes and the sub group from the launching
 * intent to a TriageCodeDetailFragment. It also observes a TriageCodesViewModel, whose state
 * replaces triageCodes and re-evaluates the submit button. The submit button, handleBackPressed
 * and an optional two-second automatic submit each call finishWithCheckedCodes. That method only
 * leaves when the list has codes or the check is one of two supported checks.
 */
package com.google.android.apps.diagnosticstool.triagecode;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.appcompat.widget.Toolbar;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import androidx.appcompat.app.ActionBar;
import androidx.activity.OnBackPressedCallback;
import unnamed.BaseActivity2;
import unnamed.TriageBackCallback;
import unnamed.TriageCodeDetailFragment;
import unnamed.TriageCodesViewModel;
import unnamed.TriageCodesModel;
import unnamed.DeviceFeatures;
import unnamed.InspectionType;
import unnamed.BacklightUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import com.google.common.collect.ImmutableList;

/** An activity that shows the triage codes of a check and returns the checked ones. */
public final class TriageCodesActivity extends BaseActivity2 {

  private final OnBackPressedCallback backCallback =
      new TriageBackCallback(this);
  private String checkName;
  public ImmutableList<TriageCodesModel> triageCodes;
  public Button submitButton;

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131558477);
    getOnBackPressedDispatcher().addCallback(this, backCallback);
    BacklightUtils.keepScreenOn(this);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    // The extra may be a string resource id (Integer) or a plain string, and an id is resolved
    // through getString. The intent must carry extras, since getExtras() is dereferenced directly.
    Object nameExtra = getIntent().getExtras().get("check_name");
    checkName = nameExtra instanceof Integer ? getString((Integer) nameExtra) : (String) nameExtra;

    Bundle extras = new Bundle();
    extras.putString("check_name", checkName);
    // Forwarded unchanged; either value is null when the intent lacks it.
    extras.putStringArrayList("failure triage code",
        getIntent().getStringArrayListExtra("failure triage code"));
    extras.putString("triage sub group", getIntent().getStringExtra("triage sub group"));
    Fragment fragment = new TriageCodeDetailFragment();
    fragment.setArguments(extras);
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.add(2131362492, fragment);
    transaction.commit();

    Toolbar toolbar = findViewById(2131362473);
    TextView toolbarTitleTextView = findViewById(2131362474);
    toolbarTitleTextView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

    InspectionType inspectionType = InspectionType.UNKNOWN;
    int ordinal = DeviceFeatures.currentType.ordinal();
    // The title depends on the ordinal of DeviceFeatures.currentType: ordinal 2 and ordinal 3 each
    // pick their own string, and any other ordinal picks a third.
    toolbarTitleTextView.setText(ordinal != 2 ? ordinal != 3 ? 2132017923 : 2132017432 : 2132017769);

    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(false);
    }
    submitButton = findViewById(2131362491);
    // Enabled only for the two supported checks; the observer below applies the same test again on
    // every state change.
    submitButton.setEnabled(isSupportedCheck());
    submitButton.setOnClickListener(unused -> finishWithCheckedCodes());
    TriageCodesViewModel viewModel =
        new ViewModelProvider(this).get(TriageCodesViewModel.class);
    // Each update replaces triageCodes with the published list, cast to ImmutableList, and
    // finishWithCheckedCodes reads whichever list arrived last.
    viewModel.state.observe(this,
        checkBoxStateMap -> { triageCodes = (ImmutableList<TriageCodesModel>) checkBoxStateMap; submitButton.setEnabled(isSupportedCheck()); });

    // A missing flag reads as false, so no automatic submit is scheduled.
    boolean autoCheckTriageCode = getIntent().getExtras().getBoolean("auto check triage code");
    if (autoCheckTriageCode) {
      // Posted to the main looper, so the submit runs on the UI thread about 2,000 ms after
      // onCreate.
      new Handler(Looper.getMainLooper())
          .postDelayed(
              () -> finishWithCheckedCodes(), TimeUnit.SECONDS.toMillis(2L));
    }
  }

  /** The delayed automatic submit (ActionRunnable2 kind 9): leaves with the checked codes. */
  public final void handleDelayedUpdate() {
    finishWithCheckedCodes();
  }

  /** The done button: leaves with the checked codes (finishWithCheckedCodes). */
  public final void finishSelection() {
    finishWithCheckedCodes();
  }

  public final void finishWithCheckedCodes() {
    // With no list or an empty one, the screen closes with RESULT_OK and no data only for a
    // supported check. For any other check the call returns and the screen stays open.
    if (triageCodes == null || triageCodes.isEmpty()) {
      if (isSupportedCheck()) {
        setResult(RESULT_OK);
        finish();
      }
      return;
    }
    // Names are deduplicated in first-seen order, so codes A, B, A give [A, B]. Collecting into an
    // ArrayList is what makes the cast for putStringArrayListExtra hold.
    setResult(
        RESULT_OK,
        new Intent()
            .putStringArrayListExtra(
                "checked triage code",
                (ArrayList<String>)
                    triageCodes.stream()
                        .map(TriageCodesModel::getCodeName)
                        .distinct()
                        .collect(Collectors.toCollection(ArrayList::new))));
    finish();
  }

  /**
   * Back on this screen submits like the button: it leaves with the checked codes, and with none
   * only for a supported check, so a failing check cannot be left without a triage code.
   */
  public final void handleBackPressed() {
    finishWithCheckedCodes();
  }

  public final boolean isSupportedCheck() {
    // Compares resolved resource text, so a check name passed as a plain string must match that
    // text in the current locale; checkName must be non-null here.
    return checkName.equals(getString(2132017730))
        || checkName.equals(getString(2132017871));
  }
}
