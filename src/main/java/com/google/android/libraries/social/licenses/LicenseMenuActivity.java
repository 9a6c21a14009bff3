package com.google.android.libraries.social.licenses;

import android.os.Bundle;
import android.view.MenuItem;

import unnamed.ActivityStyler;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import unnamed.LicensesFragment;
import androidx.fragment.app.FragmentTransaction;
import com.google.android.apps.diagnosticstool.R;

public final class LicenseMenuActivity extends AppCompatActivity {
  @Override
  protected final void onCreate(Bundle bundle) {
    ActivityStyler.apply(this);
    super.onCreate(bundle);
    setContentView(R.layout.licenses_activity);

    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    FragmentManager fragmentManager = getSupportFragmentManager();

    // When the activity is recreated the fragment is already present, and adding another would
    // duplicate it.
    if (fragmentManager.findFragmentById(R.id.licenses_fragment_container) instanceof LicensesFragment) {
      return;
    }

    LicensesFragment fragment = new LicensesFragment();

    FragmentTransaction transaction = fragmentManager.beginTransaction();
    // The fragment is added to the container with no tag.
    transaction.add(R.id.licenses_fragment_container, fragment, (String) null);
    transaction.commit();
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // The home (up) button closes this screen.
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }
}
