package com.google.android.apps.diagnosticstool.main.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import androidx.preference.PreferenceFragmentCompat;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.main.MainActivity;
import com.google.android.apps.diagnosticstool.main.MainScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The main screen's settings item opens the settings, whose version row shows the app's version. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

  @Test
  public void settingsShowTheAppsVersionAndBackEndsWithOk() throws Exception {
    MainActivity main = MainScreen.open().get();
    shadowOf(main).clickMenuItem(R.id.diagnostics_setting);
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
        MainScreen.started(main, SettingsActivity.class)).setup().get();
    ShadowLooper.idleMainLooper();
    PreferenceFragmentCompat fragment =
        (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(2131362352);
    Context app = settings.getApplicationContext();
    String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
    assertEquals(version, fragment.findPreference("app_version_key").getSummary().toString());

    settings.getOnBackPressedDispatcher().onBackPressed();
    assertTrue(settings.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
  }
}
