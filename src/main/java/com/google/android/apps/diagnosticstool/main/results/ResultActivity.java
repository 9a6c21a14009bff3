/*
 * Hosts the result screens in a navigation graph, passing the "ResultItems" bundle from the launch
 * intent as the graph's start arguments, and keeps the screen on while it is shown.
 */
package com.google.android.apps.diagnosticstool.main.results;

import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.WindowManager;


import unnamed.BacklightUtils;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import unnamed.DisplayCutoutHelper;
import androidx.appcompat.app.AppCompatActivity;

/** Displays results of the diagnostics tests, such as pass or fail. */
public class ResultActivity extends AppCompatActivity {

  @Override
  public final void onAttachedToWindow() {
    Toolbar toolbar = findViewById(2131362473);
    // Runs once the window exists, so the cutout margin can be applied to the toolbar of the
    // inflated layout.
    DisplayCutoutHelper.enableImmersiveMode(this);
    DisplayCutoutHelper.applyCutoutMargin(this, toolbar);
  }
  /** Start ResultActivity and show result data with navigation fragment. */
  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131558469);
    BacklightUtils.keepScreenOn(this);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    NavController navController =
        Navigation.findNavController(this, 2131362203);

    if (navController == null) {
      // The format reorders its arguments so the message reads "Activity <this activity> does not
      // have a NavController set on 2131362203".
      throw new IllegalStateException(
          String.format("%2$s%1$s%3$s",
              this, "Activity ", " does not have a NavController set on 2131362203"));
    }
    navController.setGraph(2131820544, getIntent().getBundleExtra("ResultItems"));
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // The toolbar's up arrow behaves like the back button; returning true marks the event as
      // handled.
      getOnBackPressedDispatcher().onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
