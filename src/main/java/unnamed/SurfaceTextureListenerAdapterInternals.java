package unnamed;

/**
 * Library-internal code that R8 merged into SurfaceTextureListenerAdapter (CameraX PreviewView's
 * TextureView implementation: its surface texture listener, kind 1); nothing of the app reaches it;
 * kept out of the build.
 */
final class SurfaceTextureListenerAdapterInternals {

    static void onSurfaceTextureAvailableKind1(SurfaceTexture surfaceTexture) {
            TexturePreviewImpl texturePreview = (TexturePreviewImpl) this.target;
            texturePreview.surfaceTexture = surfaceTexture;
            // A pending release future means a surface request is waiting, so it is told the
            // surface exists instead of initialising again.
            if (texturePreview.surfaceReleaseFuture != null) {
                Checks.checkNotNull(texturePreview.surfaceRequest);
                Objects.toString(texturePreview.surfaceRequest);
                texturePreview.surfaceRequest.listener.onSurfaceAvailable();
                return;
            }
            texturePreview.initSurface();
            return;
    }

    static boolean onSurfaceTextureDestroyedKind1(SurfaceTexture surfaceTexture) {
        TexturePreviewImpl texturePreview = (TexturePreviewImpl) this.target;
        texturePreview.surfaceTexture = null;
        SurfaceFuture surfaceFuture = texturePreview.surfaceReleaseFuture;
        if (surfaceFuture != null) {
            FutureUtils.addCallback(surfaceFuture, new SurfaceTextureTask(this, surfaceTexture, 6), texturePreview.parentView.getContext().getMainExecutor());
            texturePreview.detachedSurfaceTexture = surfaceTexture;
            return false;
        }
        return true;
    }

    static void onSurfaceTextureUpdatedKind1(SurfaceTexture surfaceTexture) {
            // getAndSet(null) completes the pending frame at most once, on the first update after
            // it was set.
            FrameCompleter andSet = (FrameCompleter) ((TexturePreviewImpl) this.target).frameCompleter.getAndSet(null);
            if (andSet != null) {
                andSet.complete(null);
            }
    }
}
