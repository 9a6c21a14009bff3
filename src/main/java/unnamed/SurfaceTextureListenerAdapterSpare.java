package unnamed;

/**
 * A case of SurfaceTextureListenerAdapter (the spare twin of TextureListener: nothing in the tree
 * creates a SurfaceTextureListenerAdapter): another version's preview transform of
 * CameraSensorController, over its previewSize (this tree's controller keeps pictureSize, which
 * TextureListener reads). Kept out of the build.
 */
final class SurfaceTextureListenerAdapterSpare {

    static void onSurfaceTextureSizeChangedDefault(SurfaceTexture surfaceTexture, int i, int i2) {
                    CameraSensorController cameraSensorController = (CameraSensorController) obj;
                    Activity activity = cameraSensorController.activity;
                    Matrix computeTransformMatrix2 = CameraController.computeTransformMatrix(cameraSensorController.previewSize, i, i2, activity.getWindowManager().getDefaultDisplay().getRotation());
                    if (computeTransformMatrix2 != null) {
                        cameraSensorController.textureView.setTransform(computeTransformMatrix2);
                        return;
                    }
                    return;
    }
}
