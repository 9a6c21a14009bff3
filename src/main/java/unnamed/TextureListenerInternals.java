package unnamed;

/**
 * Library-internal code that R8 merged into TextureListener (CameraX's PreviewView: the
 * SurfaceTextureListener of its TextureView implementation, kind 1, over that implementation's
 * surface request, release future and frame completer); nothing of the app reaches it (the app
 * makes kinds 0, 2 and 3 only); kept out of the build.
 */
final class TextureListenerInternals {

    // onSurfaceTextureAvailable, case 1:
    static void onSurfaceTextureAvailable() {
                TexturePreview texturePreview = (TexturePreview) this.target;
                texturePreview.surfaceTexture = surface;
                // While a release is pending, the surface of the current request is closed instead
                // of being provided again. surfaceRequest must be set whenever releaseFuture is.
                if (texturePreview.releaseFuture != null) {
                    Checks.checkNotNull(texturePreview.surfaceRequest);
                    Objects.toString(texturePreview.surfaceRequest);
                    texturePreview.surfaceRequest.surface.close();
                    return;
                }
                texturePreview.provideSurface();
                return;
    }

    // onSurfaceTextureDestroyed, after `if (this.mode != 1) { return true; }`:
    static boolean onSurfaceTextureDestroyed() {
        TexturePreview texturePreview = (TexturePreview) this.target;
        texturePreview.surfaceTexture = null;
        PendingFuture releaseFuture = texturePreview.releaseFuture;
        if (releaseFuture != null) {
            // With a release pending, the texture is kept and the callback frees it on the main
            // executor once the future completes. Returning false stops TextureView from releasing
            // it first.
            FutureCallbacks.addCallback(releaseFuture, new TextureReleaseCallback(this, surface, 8, null), texturePreview.parentView.getContext().getMainExecutor());
            texturePreview.detachedSurfaceTexture = surface;
            return false;
        }
        return true;
    }

    // onSurfaceTextureUpdated, after `if (this.mode != 1) { return; }`:
    static void onSurfaceTextureUpdated() {
        // getAndSet(null) completes each waiting completer once, on the first frame after it was
        // set.
        FrameCompleter andSet = (FrameCompleter) ((TexturePreview) this.target).frameCompleter.getAndSet(null);
        if (andSet != null) {
            andSet.complete(null);
        }
    }
}
