/*
 * Texture listener shared by several camera screens, where kind decides how target is cast. Kind 0
 * is a Camera2PictureActivity and kind 2 a Camera2VideoActivity. On availability, any kind but 0,
 * 1 and 2 is a CameraSensorController. Availability opens the owner's camera at the texture size.
 * Size changes rebuild the preview transform with CameraController.computeTransformMatrix, from
 * the owner's previewSize and display rotation.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.google.android.apps.diagnosticstool.checker.camera.Camera2PictureActivity;
import com.google.android.apps.diagnosticstool.checker.camera.Camera2VideoActivity;

import java.util.Objects;

public final class SurfaceTextureListenerAdapter implements TextureView.SurfaceTextureListener {
    // Selects which kind of owner the target is.
    private final int kind;
    /**
     * Must match kind, or the casts in the callbacks throw ClassCastException.
     */
    public final Object target;

    public SurfaceTextureListenerAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        int i3 = this.kind;
        if (i3 != 0) {
            if (i3 != 1) {
                Object obj = this.target;
                if (i3 != 2) {
                    ((CameraSensorController) obj).openPictureCamera(i, i2);
                    return;
                }
                ((Camera2VideoActivity) obj).openCamera(i, i2);
                return;
            }
            throw new UnsupportedOperationException("SurfaceTextureListenerAdapter kind 1: library-internal, see SurfaceTextureListenerAdapterInternals");
        }
        ((Camera2PictureActivity) this.target).openCamera(i, i2);
    }

    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (this.kind != 1) {
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true;
        }
        throw new UnsupportedOperationException("SurfaceTextureListenerAdapter kind 1: library-internal, see SurfaceTextureListenerAdapterInternals");
    }

    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        Matrix computeTransformMatrix;
        int i3 = this.kind;
        if (i3 != 0) {
            if (i3 != 1) {
                Object obj = this.target;
                if (i3 != 2) {
                    throw new UnsupportedOperationException("SurfaceTextureListenerAdapter kinds other than 0, 1, 2: nothing in the tree creates it, see SurfaceTextureListenerAdapterSpare");
                }
                Camera2VideoActivity camera2VideoActivity = (Camera2VideoActivity) obj;
                // The video screen applies the matrix through PostRunnable on the UI thread rather
                // than here.
                computeTransformMatrix = CameraController.computeTransformMatrix(camera2VideoActivity.previewSize, i, i2, camera2VideoActivity.getWindowManager().getDefaultDisplay().getRotation());
                // Null only when previewSize is not set yet, and then the current transform is
                // kept.
                if (computeTransformMatrix != null) {
                    camera2VideoActivity.runOnUiThread(new PostRunnable(this, computeTransformMatrix, 12));
                    return;
                }
                return;
            }
            return;
        }
        Camera2PictureActivity camera2PictureActivity = (Camera2PictureActivity) this.target;
        computeTransformMatrix = CameraController.computeTransformMatrix(camera2PictureActivity.previewSize, i, i2, camera2PictureActivity.getWindowManager().getDefaultDisplay().getRotation());
        if (computeTransformMatrix != null) {
            // The picture screen sets the transform directly on its TextureView.
            camera2PictureActivity.textureView.setTransform(computeTransformMatrix);
        }
    }

    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        if (this.kind == 1) {
            throw new UnsupportedOperationException("SurfaceTextureListenerAdapter kind 1: library-internal, see SurfaceTextureListenerAdapterInternals");
        }
    }
}
