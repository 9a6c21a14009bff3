package com.google.android.apps.diagnosticstool.main.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.preference.PreferenceFragmentCompat;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.main.MainActivity;
import com.google.android.apps.diagnosticstool.main.MainScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The settings menu item opens the settings, whose version row shows the version it is given. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

  @Test
  public void settingsMenuShowsTheVersionAndBackEndsWithOk() {
    MainActivity main = MainScreen.open().get();
    shadowOf(main).clickMenuItem(R.id.diagnostics_setting);
    Intent opened = MainScreen.started(main, SettingsActivity.class);
    opened.putExtra("app_version", "1.2.3");

    ActivityController<SettingsActivity> controller =
        Robolectric.buildActivity(SettingsActivity.class, opened).setup();
    ShadowLooper.idleMainLooper();
    SettingsActivity settings = controller.get();
    PreferenceFragmentCompat fragment =
        (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(2131362352);
    assertEquals("1.2.3", fragment.findPreference("app_version_key").getSummary().toString());

    settings.getOnBackPressedDispatcher().onBackPressed();
    assertTrue(settings.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
  }
}
