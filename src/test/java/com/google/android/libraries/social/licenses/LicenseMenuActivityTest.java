package com.google.android.libraries.social.licenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.License;

/** The licence list opens a licence's text from the app's licence resources. */
@RunWith(RobolectricTestRunner.class)
public class LicenseMenuActivityTest {

  @Test
  public void tappingALicenseShowsItsText() {
    LicenseMenuActivity menu = Robolectric.setupActivity(LicenseMenuActivity.class);
    ListView list = menu.findViewById(android.R.id.list);
    list.measure(0, 0);
    list.layout(0, 0, 1000, 4000);
    assertEquals(10, list.getAdapter().getCount());
    assertEquals("AndroidX", list.getItemAtPosition(0).toString());

    list.performItemClick(list.getChildAt(0), 0, 0);
    Intent opened = org.robolectric.Shadows.shadowOf(menu).getNextStartedActivity();
    assertEquals(LicenseActivity.class.getName(), opened.getComponent().getClassName());

    LicenseActivity text = Robolectric.buildActivity(LicenseActivity.class, opened).setup().get();
    String shown = ((TextView) text.findViewById(R.id.license_view)).getText().toString();
    assertTrue(shown, shown.trim().startsWith("Apache License"));
    assertEquals(11358, shown.length());
  }

  @Test
  public void aLicenseOutsideTheTextClosesTheScreen() {
    Intent intent = new Intent().putExtra("license", new License("Nothing", 20000, 10));
    ActivityController<LicenseActivity> controller =
        Robolectric.buildActivity(LicenseActivity.class, intent).setup();
    assertTrue(controller.get().isFinishing());
  }
}
