package unnamed;

/**
 * Cases of DialogClickListener of other versions that nothing of the app makes: kinds 4, 5, 13-15
 * and 17 (no new DialogClickListener with these kinds exists, except kind 15 in ClickListenerSpare:
 * settings buttons of dialogs with an `owner` launcher, the SIM-presence question of a main screen
 * with a group model and startCheckers(), the isolation prompt of a GroupCheckRunner with
 * showNextDataItem()), and kinds 18 and 19, made only by TestResultsDialogFragment and
 * RetryDialogFragment, the other version's dialogs, which nothing shows. Kept out of the build
 * until a caller shows what they are.
 */
final class DialogClickListenerSpare {

    // case 4:
    static void case4() {
                ((InfoDialogFragment) this.target).owner.launch(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
    }

    // case 5:
    static void case5() {
                ((ConfirmDialogFragment) this.target).owner.launch(new Intent("android.settings.WIFI_SETTINGS"));
                return;
    }

    // case 13:
    static void case13() {
                // Cases 13 and 14 are the OK and negative buttons of the dialog built in case 15.
                // Each records SIM presence, then starts the checkers.
                SimHiddenChecker.setSimCardPresent(true);
                ((MainActivity) this.target).startCheckers();
                return;
    }

    // case 14:
    static void case14() {
                SimHiddenChecker.setSimCardPresent(false);
                ((MainActivity) this.target).startCheckers();
                return;
    }

    // case 15:
    static void case15() {
                MainActivity mainActivity = (MainActivity) this.target;
                // The SIM question is asked only when the group names include that string and the
                // stage is ASP_WIC or END_USER. Otherwise checkers start at once.
                if (mainActivity.groupModel.getNames().contains(mainActivity.getString(2132084072))) {
                    isAnyStage = FeatureFlags.isAnyStage(ProductionStage.ASP_WIC, ProductionStage.END_USER);
                    if (isAnyStage) {
                        Object obj2 = this.target;
                        Object obj3 = this.target;
                        // target is also used as the Context here, so for case 15 it must be both
                        // a MainActivity and a Context.
                        DialogBuilder dialogBuilder = new DialogBuilder((Context) obj2);
                        dialogBuilder.setTitle(2132084071);
                        dialogBuilder.setMessage(2132084070);
                        dialogBuilder.setPositiveButton(android.R.string.ok, new DialogClickListener(obj2, 13));
                        dialogBuilder.setNegativeButton(2132084077, new DialogClickListener(obj3, 14));
                        dialogBuilder.disableCancel();
                        dialogBuilder.create().show();
                        return;
                    }
                }
                mainActivity.startCheckers();
                return;
    }

    // case 17:
    static void case17() {
                dialogInterface.dismiss();
                MainActivity mainActivity3 = ((IsolationDialogFragment) this.target).mainActivity;
                if (mainActivity3 != null) {
                    GroupCheckRunner groupCheckRunner = mainActivity3.groupRunner;
                    // The flag is set before the next item is shown. Without an activity the click
                    // only dismisses.
                    groupCheckRunner.showingPrompt = true;
                    groupCheckRunner.showNextDataItem();
                    return;
                }
                return;
    }

    // case 19: made only by RetryDialogFragment (the other version's retry dialog; MainActivity
    // shows RetryDialog), which nothing creates.
    static void case19() {
                dialogInterface.dismiss();
                MainActivity mainActivity4 = ((RetryDialogFragment) this.target).mainActivity;
                if (mainActivity4 != null) {
                    mainActivity4.filterGroups(Optional.empty());
                    return;
                }
                return;
    }

    // case 18: made only by TestResultsDialogFragment, which only ResultsDialogPresenter shows
    // (the other version's results dialog; nothing creates the presenter: the live one is
    // ResultsDialogState).
    static void case18() {
                dialogInterface.dismiss();
                Optional optional = ((TestResultsDialogFragment) this.target).pendingValue;
                // The chained step runs only when both optionals hold values; otherwise the click
                // only dismisses.
                if (true == optional.isPresent()) {
                    Object obj4 = ((ResultsDialogPresenter) ((CheckerOwner) optional.get()).activity).chainLink;
                    if (true == ((Optional) obj4).isPresent()) {
                        ((ChainLink) ((Optional) obj4).get()).runOrDelegate();
                        return;
                    }
                }
                return;
    }
}
