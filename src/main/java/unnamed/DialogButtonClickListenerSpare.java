package unnamed;

/**
 * Kinds of DialogButtonClickListener that nothing of the app makes: kinds 0, 2, 4, 5, 7, 12 and 15
 * (no new DialogButtonClickListener with these kinds exists: a calibration screen's finish, a
 * restartable audit screen, a result-dialog controller, the display screen's delayed callback, the
 * NFC settings button), kinds 13 and 14 (GPS environment buttons, made only in
 * ListenerDispatcherSpare), 16 and 17 (made only by StepRunnable kind 10, the other version's SIM
 * result dialog; SimCheckerActivity's own is DialogClickHandler 14/15) and the default kind (made
 * only by TouchPanelTestState, the other version's touch state). Kept out of the build until a
 * caller shows what they are.
 */
final class DialogButtonClickListenerSpare {

    // case 0:
    static void case0() {
                ((CalibrationMainActivity) this.target).finishCalibration();

                dialogInterface.dismiss();
                return;
    }

    // case 2:
    static void case2() {
                dialogInterface.dismiss();
                ((AuditCheckerActivity) this.target).restartCheck();
                return;
    }

    // case 4:
    static void case4() {
                dialogInterface.dismiss();
                AuditCheckerActivity checkerActivity2 = (AuditCheckerActivity) this.target;
                // The running flag is set before leaving for the security settings screen.
                checkerActivity2.running = true;
                checkerActivity2.startActivity(new Intent("android.settings.SECURITY_SETTINGS"));
                return;
    }

    // case 5:
    static void case5() {
                dialogInterface.dismiss();
                ((AuditCheckerActivity) this.target).restartCheck();
                return;
    }

    // case 7:
    static void case7() {
                ResultDialogController controller = (ResultDialogController) this.target;
                CheckResult checkResult = controller.result;
                // This case does not dismiss the dialog; it only sets state 9 and notifies the
                // listener.
                checkResult.state = 9;
                controller.listener.onResult(checkResult);
                return;
    }

    // case 12:
    static void case12() {
                dialogInterface.dismiss();
                Object obj = this.target;
                ((DisplayImageActivity) obj).handler.postDelayed(new DelayedCallback(obj, 1), 1000L);
                return;
    }

    // case 13:
    static void case13() {
                GpsCheckerActivity gpsCheckerActivity = (GpsCheckerActivity) this.target;
                gpsCheckerActivity.viewModel.setEnvironment("indoor");
                gpsCheckerActivity.viewModel.result.j("untested");
                dialogInterface.dismiss();
                gpsCheckerActivity.completeCheck();
                return;
    }

    // case 14:
    static void case14() {
                GpsCheckerActivity gpsCheckerActivity2 = (GpsCheckerActivity) this.target;
                gpsCheckerActivity2.viewModel.setEnvironment("outdoor");
                gpsCheckerActivity2.viewModel.result.j("fail");
                dialogInterface.dismiss();
                gpsCheckerActivity2.completeCheck();
                return;
    }

    // case 15:
    static void case15() {
                ((NfcChecker) this.target).startActivityForResult(new Intent("android.settings.NFC_SETTINGS"), 1);
                return;
    }

    // case 16:
    static void case16() {
                SimCheckerActivity simCheckerActivity = (SimCheckerActivity) this.target;
                ((SimCheckResult) simCheckerActivity.simResult).result = "pass";
                dialogInterface.dismiss();
                simCheckerActivity.completeCheck();
                return;
    }

    // case 17:
    static void case17() {
                SimCheckerActivity simCheckerActivity2 = (SimCheckerActivity) this.target;
                ((SimCheckResult) simCheckerActivity2.simResult).result = "fail";
                dialogInterface.dismiss();
                simCheckerActivity2.completeCheck();
                return;
    }

    // default:
    static void defaultKind() {
                ((TouchPanelCheckerActivity) this.target).panelView.reset();
                return;
    }

}
