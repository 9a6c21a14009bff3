package com.google.android.libraries.social.licenses;

import android.os.Bundle;
import android.view.MenuItem;

import unnamed.ActivityStyler;
import unnamed.CompatActivity;
import unnamed.FragmentRegistry;
import unnamed.LicensesFragment;
import unnamed.PendingTransaction;
import unnamed.RecordedTransaction;

public final class LicenseMenuActivity extends CompatActivity {
  @Override
  protected final void onCreate(Bundle bundle) {
    ActivityStyler.apply(this);
    super.onCreate(bundle);
    setContentView(R.layout.licenses_activity);

    if (getActionBarCompat() != null) {
      getActionBarCompat().setHomeEnabled(true);
    }

    FragmentRegistry fragmentManager = getFragmentRegistry();

    // When the activity is recreated the fragment is already present, and adding another would
    // duplicate it.
    if (fragmentManager.findById(R.id.licenses_fragment_container) instanceof LicensesFragment) {
      return;
    }

    LicensesFragment fragment = new LicensesFragment();

    PendingTransaction transaction = new RecordedTransaction(fragmentManager);
    // The fragment is added to the container with no tag.
    transaction.addOperation(R.id.licenses_fragment_container, fragment, (String) null, 1);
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
