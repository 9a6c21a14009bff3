package unnamed;

/**
 * The camera flash check of the test unit. CameraFlashChecker does the work: it finds the rear
 * camera that holds the configured flash camera and takes the flash pictures there; the check then
 * reports to the callback it was made with. The first run finds the camera (initialize); later runs
 * go straight to flashController with the camera found.
 */
public final class CameraFlashAutoChecker {

    public final TestActivity activity;

    /** What the check reports to (the runner's FlashCheckCallback). */
    public final AcousticCalibrationCallback checkCallback;

    /** The logical camera that holds the flash camera; "" until initialize has looked for it. */
    public String cameraId = "";

    /** Runs the check on a camera. */
    public final FlashController flashController = new FlashController();

    /** The check of the last run. */
    public CameraFlashChecker checker;

    public CameraFlashAutoChecker(TestActivity activity, AcousticCalibrationCallback checkCallback) {
        this.activity = activity;
        this.checkCallback = checkCallback;
    }

    /**
     * The first run: the check looks for the flash camera and takes its pictures. Without a flash
     * camera cameraId stays "" and the check reports its bare result at once.
     */
    public void initialize() {
        checker = new CameraFlashChecker(activity, checkCallback);
        if (!checker.cameraIds.isEmpty()) {
            cameraId = (String) checker.cameraIds.values().iterator().next();
        }
        checker.startCapture();
    }

    /** Takes the flash pictures of a run. */
    public final class FlashController {

        /**
         * A new run on the camera found before: a fresh check (new picture paths) reports to
         * callback. It looks for the camera the same way, so it finds cameraId again.
         */
        public void runCheck(AcousticCalibrationCallback callback, String cameraId) {
            checker = new CameraFlashChecker(activity, callback);
            checker.startCapture();
        }
    }
}
