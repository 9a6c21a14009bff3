package com.google.android.libraries.social.licenses;

import android.os.Bundle;
import android.text.Layout;
import android.view.MenuItem;
import android.widget.ScrollView;
import android.widget.TextView;

import unnamed.ActivityStyler;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.License;
import unnamed.LicenseTextReader;
import unnamed.ScrollRestoreTask;
import com.google.android.apps.diagnosticstool.R;

public final class LicenseActivity extends AppCompatActivity {
  @Override
  public final void onCreate(Bundle icicle) {
    // Runs before super.onCreate and setContentView, so it applies before any view is inflated.
    ActivityStyler.apply(this);
    super.onCreate(icicle);
    setContentView(R.layout.license_activity);
    // The intent must carry a "license" extra; its name, offset and length are used below.
    License license = (License) getIntent().getParcelableExtra("license");
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(license.name);
      getSupportActionBar().setDisplayShowTitleEnabled(true);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeButtonEnabled(true);
    }
    TextView licenseText = (TextView) findViewById(R.id.license_view);
    // offset and length locate this license's text inside third_party_licenses. A null result
    // closes the activity.
    String rawLicense =
        LicenseTextReader.read(this,
            "third_party_licenses", license.offset, license.length);
    if (rawLicense == null) {
      finish();
      return;
    }
    licenseText.setText(rawLicense);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public final void onRestoreInstanceState(Bundle instanceState) {
    super.onRestoreInstanceState(instanceState);

    final ScrollView container = (ScrollView) findViewById(R.id.license_activity_scrollview);
    // This is a character offset, not pixels. A missing key also reads as 0, and 0 means nothing
    // to restore.
    final int pos = instanceState.getInt("scroll_pos");

    if (pos != 0) {
      // Posted so the scroll happens after the view has been laid out.
      container.post(new ScrollRestoreTask(this, pos, container, 9));
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    final ScrollView container = (ScrollView) findViewById(R.id.license_activity_scrollview);
    final TextView license = (TextView) findViewById(R.id.license_view);
    final Layout layout = license.getLayout();

    // Before layout there is no Layout, so no position is saved.
    if (layout != null) {
      // Saves the first character of the line at the top of the view, so the position still holds
      // if the text reflows at a new width.
      outState.putInt("scroll_pos",
          layout.getLineStart(layout.getLineForVertical(container.getScrollY())));
    }
  }
}
