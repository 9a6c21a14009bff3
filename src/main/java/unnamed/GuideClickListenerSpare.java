package unnamed;

/**
 * Cases of GuideClickListener of other versions that nothing of the app makes: kind 1, the
 * device-info settings button of CountdownCheckerActivity (an abstract screen that nothing extends);
 * kind 3, the retry button of a fold-state request screen with a session's retry() (no creator);
 * and the default kind, a license row that opens LicenseActivity through a holder (`eqt`) of the
 * menu activity (no creator; this tree's LicensesFragment opens it itself). Kept out of the build
 * until a caller shows what they are.
 */
final class GuideClickListenerSpare {

    // case 1: { made only by CountdownCheckerActivity, an abstract screen that nothing in the tree
    // extends, so no instance of it exists.
    static void case1() {
        ((Button) target).setEnabled(false);
        CountdownCheckerActivity countdownCheckerActivity = (CountdownCheckerActivity) payload;
        countdownCheckerActivity.finished = true;
        countdownCheckerActivity.countdownTimer.cancel();
        countdownCheckerActivity.timerView.setVisibility(View.GONE);
        // For "imei_info" with a reporter available, the result dialog is shown directly.
        // Otherwise device info settings open with the settings key passed in the args Bundle.
        if (countdownCheckerActivity.getSettingsKey().equals("imei_info") &&
            countdownCheckerActivity.reporter.isAvailable()) {
          countdownCheckerActivity.showResultDialog();
        } else {
          Bundle args = new Bundle();
          args.putString(":settings:fragment_args_key", countdownCheckerActivity.getSettingsKey());
          Intent intent =
              new Intent(android.provider.Settings.ACTION_DEVICE_INFO_SETTINGS)
                  .putExtra(":settings:show_fragment_args", args);
          countdownCheckerActivity.resultLauncher2.launch(intent);
        }
        return;
    }

    // case 3: {
    static void case3() {
        RequestFoldStateActivity requestFoldStateActivity = (RequestFoldStateActivity) payload;
        // Retry happens only after a fold state was requested. The button is re-enabled first.
        if (requestFoldStateActivity.foldStateRequested) {
          ((Button) target).setEnabled(true);
          ((SessionProvider) requestFoldStateActivity.getApplicationContext()).getSession().retry();
        }
        return;
    }

    // default: {
    static void defaultKind() {
        // Does nothing when the activity is null. target must be Parcelable because it goes into
        // the "license" extra.
        LicenseMenuActivity activity = ((eqt) payload).e;
        if (activity != null)
        {
          Intent intent = new Intent(activity, LicenseActivity.class);
          intent.putExtra("license", (Parcelable) target);
          activity.startActivity(intent);
        }
        return;
    }

    // kinds 4-6: made only by ResultDetailViewAdapter, the spare twin of ResultDetailAdapter
    static void cases4to6() {
      switch (caseId) {
      case 4: {
        ResultDetailViewHolder holder = (ResultDetailViewHolder) target;
        ((ResultDetailViewAdapter) payload).controlPlayback(holder, 3);
        break;
      }
      case 5: {
        ResultDetailViewHolder holder = (ResultDetailViewHolder) target;
        ((ResultDetailViewAdapter) payload).controlPlayback(holder, 1);
        break;
      }
      case 6: {
        ResultDetailViewHolder holder = (ResultDetailViewHolder) target;
        ((ResultDetailViewAdapter) payload).controlPlayback(holder, 2);
        break;
      }
      }
    }

    // kind 2: made only by StationSelectionDialog (another version's station picker; LoginActivity
    // picks its station with a spinner)
    static void case2() {
      switch (caseId) {
      case 2: {
        StationSelectionDialog stationSelectionDialog = (StationSelectionDialog) target;
        String station = (String) payload;
        stationSelectionDialog.selectStation(station);
        break;
      }
      }
    }
}
