/*
 * Forwards TextureView surface events to the camera screen that the mode code selects: the picture
 * activity for mode 0, the video activity for mode 2, and a CameraSensorController for other
 * values except 1. A new surface opens that target's camera at the surface size. A size change
 * rebuilds the preview transform from the target's preview or picture size and the current display
 * rotation, and applies it to the target's texture view.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.google.android.apps.diagnosticstool.checker.camera.Camera2PictureActivity;
import com.google.android.apps.diagnosticstool.checker.camera.Camera2VideoActivity;

import java.util.Objects;

public final class TextureListener implements TextureView.SurfaceTextureListener {
    /**
     * The object the events act on; its class must match mode.
     */
    public final Object target;
    /**
     * Chooses the target type in every callback.
     */
    private final int mode;

    public TextureListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        switch (this.mode) {
            case 0:
                ((Camera2PictureActivity) this.target).openCamera(width, height);
                return;
            case 1:
                throw new UnsupportedOperationException("TextureListener kind 1: library-internal, see TextureListenerInternals");
            case 2:
                ((Camera2VideoActivity) this.target).openCamera(width, height);
                return;
            // Any mode other than 0, 1 and 2 ends up here.
            default:
                ((CameraSensorController) this.target).openPictureCamera(width, height);
                return;
        }
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (this.mode != 1) {
            // Returning true tells the TextureView to release the SurfaceTexture itself.
            return true;
        }
        throw new UnsupportedOperationException("TextureListener kind 1: library-internal, see TextureListenerInternals");
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        switch (this.mode) {
            case 0:
                Camera2PictureActivity camera2PictureActivity = (Camera2PictureActivity) this.target;
                // The display rotation is read fresh on each call. A null matrix means the preview
                // size is not yet known, and the current transform is left as it is.
                Matrix createTransformMatrix = Camera2Helper.createTransformMatrix(camera2PictureActivity.previewSize, width, height, camera2PictureActivity.getWindowManager().getDefaultDisplay().getRotation());
                if (createTransformMatrix != null) {
                    camera2PictureActivity.textureView.setTransform(createTransformMatrix);
                    return;
                }
                return;
            case 1:
                return;
            case 2:
                Camera2VideoActivity camera2VideoActivity = (Camera2VideoActivity) this.target;
                Matrix createTransformMatrix2 = Camera2Helper.createTransformMatrix(camera2VideoActivity.previewSize, width, height, camera2VideoActivity.getWindowManager().getDefaultDisplay().getRotation());
                if (createTransformMatrix2 != null) {
                    camera2VideoActivity.textureView.setTransform(createTransformMatrix2);
                    return;
                }
                return;
            default:
                CameraSensorController cameraSensorController = (CameraSensorController) this.target;
                Activity activity = cameraSensorController.activity;
                // For this target, the controller's pictureSize sizes the buffer and the display
                // comes from the controller's activity.
                Matrix createTransformMatrix3 = Camera2Helper.createTransformMatrix(cameraSensorController.pictureSize, width, height, activity.getWindowManager().getDefaultDisplay().getRotation());
                if (createTransformMatrix3 != null) {
                    cameraSensorController.textureView.setTransform(createTransformMatrix3);
                    return;
                }
                return;
        }
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
        if (this.mode != 1) {
            // Frame updates need no work in the camera modes.
            return;
        }
        throw new UnsupportedOperationException("TextureListener kind 1: library-internal, see TextureListenerInternals");
    }
}
