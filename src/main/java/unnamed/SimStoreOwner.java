package unnamed;

import android.content.Context;
import android.content.Intent;
import com.google.common.collect.ImmutableList;

/**
 * Makes the intents of the camera check's picture step: one per camera, opening the picture
 * screen for that camera with the paths to save to. The intent itself is
 * {@link DeviceSupportChecker#createCameraIntent}'s.
 */
public final class SimStoreOwner {
    private final DeviceSupportChecker intentFactory;

    public SimStoreOwner(Context context, CameraLocation location) {
        this.intentFactory = new DeviceSupportChecker((Object) context, (Object) location);
    }

    /**
     * @param picturePaths where the picture screen saves its pictures
     * @param cameraIndex the index of this camera among the {@code cameraCount} checked
     */
    public Intent createIntent(ImmutableList picturePaths, String physicalCameraId,
            String cameraId, int cameraIndex, int cameraCount, String cameraName) {
        return intentFactory.createCameraIntent(
                picturePaths, physicalCameraId, cameraId, cameraIndex, cameraCount, cameraName);
    }
}
