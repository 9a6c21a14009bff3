package unnamed;

/**
 * Cases of UiRunnable that only CameraXOperationUtil and CaptureOperation make: the CameraX preview of the other version's flash capture (only the keep-listed CameraFlashController constructs CameraXOperationUtil); kept out of the build.
 */
final class UiRunnableSpare {

    // kind 14
    static void kind_14() {
                ((CameraXOperationUtil) this.target).previewView.setVisibility(View.VISIBLE);
                return;
    }

    // kind 15
    static void kind_15() {
                ((CameraXOperationUtil) ((ActivityHolder) this.target).target).previewView.setVisibility(View.INVISIBLE);
                return;
    }
}
