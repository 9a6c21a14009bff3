package unnamed;

/**
 * Kinds of ResultCallback that nothing in the tree creates (no new ResultCallback with kind 4 or 5
 * exists; this tree's CameraCheckerActivity registers no such callback): another version's camera
 * check results, over members its CameraCheckerActivity lacks (checkInProgress, endCheck,
 * extendedCheck, cameraSelection, rainbowSensorResult, laserAutofocusResult, onCameraCheckResult).
 * Kept out of the build.
 */
final class ResultCallbackSpare {

    // case 5:
    static void case5(Object obj) {
                ActivityResult activityResult5 = (ActivityResult) obj;
                int basicResultCode = activityResult5.resultCode;
                Object basicCheckTarget = this.target;
                if (basicResultCode != -1) {
                    ((CameraCheckerActivity) basicCheckTarget).checkInProgress = false;
                    ((CameraCheckerActivity) basicCheckTarget).endCheck(-1, true, "onActivityResult() result not OK");
                    return;
                }
                CameraCheckerActivity cameraCheckerActivity2 = (CameraCheckerActivity) basicCheckTarget;
                // The basic path clears extendedCheck, while branch 4 sets it, so
                // onCameraCheckResult sees which launch produced the result.
                cameraCheckerActivity2.extendedCheck = false;
                cameraCheckerActivity2.onCameraCheckResult(activityResult5.data.getStringExtra("cameraCheckResult"));
                return;
    }

    // case 4:
    static void case4(Object obj) {
                ActivityResult activityResult4 = (ActivityResult) obj;
                int extendedResultCode = activityResult4.resultCode;
                Object extendedCheckTarget = this.target;
                // On a non-OK result, checkInProgress is cleared before endCheck, so the check no
                // longer counts as running when it ends.
                if (extendedResultCode != -1) {
                    ((CameraCheckerActivity) extendedCheckTarget).checkInProgress = false;
                    ((CameraCheckerActivity) extendedCheckTarget).endCheck(-1, true, "onActivityResult() result not OK");
                    return;
                }
                CameraCheckerActivity cameraCheckerActivity = (CameraCheckerActivity) extendedCheckTarget;
                cameraCheckerActivity.extendedCheck = true;
                Intent intent4 = activityResult4.data;
                // The rainbow and laser results are read only for REAR_CAMERA. A laser reply of
                // "not_ready" keeps the earlier value. A missing extra is null, which is not equal
                // to "not_ready", so null is stored.
                if (Objects.equals(cameraCheckerActivity.cameraSelection.current(), CameraLocation.REAR_CAMERA)) {
                    cameraCheckerActivity.rainbowSensorResult = intent4.getStringExtra("rainbowSensorCheckResult");
                    String stringExtra = intent4.getStringExtra("laserDetectionAutofocusCheckResult");
                    if (!TextUtils.equals(stringExtra, "not_ready")) {
                        cameraCheckerActivity.laserAutofocusResult = stringExtra;
                    }
                }
                cameraCheckerActivity.onCameraCheckResult(intent4.getStringExtra("cameraCheckResult"));
                return;
    }
}
