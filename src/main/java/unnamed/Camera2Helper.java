/*
 * Wraps the Camera2 calls shared by the camera checker screens: opening and closing a device,
 * building a capture request and session, taking a still picture, choosing a preview size,
 * building the preview transform, and showing permission and error dialogs. A one-permit semaphore
 * orders opening against closing: openCamera2 takes the permit and the device state callback
 * returns it, while closeCamera takes it before it closes anything. The device, session and
 * request builder are public fields filled in by callers and callbacks. A camera must therefore be
 * opened and a session configured before captureStillPicture runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Handler;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.common.flogger.GoogleLogger;

public final class Camera2Helper {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/camera/Camera2Common");
    private final CameraManager cameraManager;
    /**
     * Set by the session state callback once the session is configured, read by
     * captureStillPicture and cleared by closeCamera.
     */
    public CameraCaptureSession captureSession;
    /**
     * Set by the device state callback when the camera opens; both session methods throw while it
     * is still null.
     */
    public CameraDevice cameraDevice;
    /**
     * One permit, held from openCamera2 until a device callback releases it, and taken by
     * closeCamera so that closing waits for a pending open.
     */
    public final Semaphore cameraLock;
    /**
     * Replaced on every session creation; callers add settings to it and build their repeating
     * request from it.
     */
    public CaptureRequest.Builder requestBuilder;

    public Camera2Helper(Context context) {
        this.cameraManager = context.getSystemService(CameraManager.class);
        this.cameraLock = new Semaphore(1);
    }

    // Picks the smallest size that is big enough, else the largest one that matches the aspect ratio.
    public static Size chooseOptimalSize(Size[] outputSizes, int width, int height, int maxWidth, int maxHeight, Size aspectRatio) {
        List<Size> bigEnough = new ArrayList<>();
        List<Size> notBigEnough = new ArrayList<>();
        // The aspect ratio's width must be nonzero, because it divides the predicted height below.
        int w = aspectRatio.getWidth();
        int h = aspectRatio.getHeight();
        for (Size option : outputSizes) {
            // An option qualifies only if it fits within the maximum and its height is within 0.5%
            // of its width from the height the ratio predicts. For a 16:9 ratio, 1920x1080
            // predicts 1920*9/16 = 1080, a difference of 0 against a tolerance of 9.6. The integer
            // division rounds the prediction down before the comparison.
            if (option.getWidth() <= maxWidth && option.getHeight() <= maxHeight && Math.abs(option.getHeight() - ((option.getWidth() * h) / w)) < option.getWidth() * 0.005d) {
                // Qualifying sizes at least as large as the requested width and height go to one
                // list; smaller qualifying sizes go to the other.
                if (option.getWidth() >= width && option.getHeight() >= height) {
                    bigEnough.add(option);
                } else {
                    notBigEnough.add(option);
                }
            }
        }
        if (!bigEnough.isEmpty()) {
            // Among the large-enough sizes, the minimum under SizeComparator(6) wins. The maximum
            // of the smaller sizes is used only when no size is large enough.
            return (Size) Collections.min(bigEnough, new SizeComparator(6));
        }
        if (!notBigEnough.isEmpty()) {
            return (Size) Collections.max(notBigEnough, new SizeComparator(6));
        }
        LOGGER.atSevere().withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/camera/Camera2Common", "chooseOptimalSize", 439, "Camera2Common.java").log("Couldn't find any suitable preview size");
        // When no size qualifies, the first offered size is returned after logging, so outputSizes
        // must be non-empty.
        return outputSizes[0];
    }

    public static void showErrorDialog(Activity activity, String errorMessage) {
        // The dialog shows the given message with one OK button, handled by DialogClickHandler
        // code 9.
        View contentsView = DialogViewFactory.createContentView(activity, 2131231024, activity.getString(2132017307), errorMessage);
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activity, 2132083079);
        dialogBuilder.setView(contentsView);
        dialogBuilder.setPositiveButton(android.R.string.ok, new DialogClickHandler(activity, 9));
        dialogBuilder.show();
    }

    public static boolean hasPermissions(Activity activity, String[] permissions) {
        for (int i = 0; i < permissions.length; i++) {
            // A value of 0 is PackageManager.PERMISSION_GRANTED. The first permission not granted
            // returns false, and an empty array returns true.
            if (activity.checkSelfPermission(permissions[i]) != 0) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissionsWithRationale(Activity activity, String errorMessage, String[] permissions) {
        for (int i = 0; i < permissions.length; i++) {
            // The first permission that needs a rationale gets a dialog: OK hands the whole
            // permissions array to PermissionClickHandler, and cancel goes to DialogClickHandler
            // code 8. The method returns after that single dialog. If no permission needs a
            // rationale, the plain error dialog is shown instead.
            if (activity.shouldShowRequestPermissionRationale(permissions[i])) {
                View contentsView = DialogViewFactory.createContentView(activity, 2131231024, activity.getString(2132017318), errorMessage);
                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activity, 2132083079);
                dialogBuilder.setView(contentsView);
                dialogBuilder.setPositiveButton(android.R.string.ok, new PermissionClickHandler(activity, permissions, 1));
                dialogBuilder.setNegativeButton(android.R.string.cancel, new DialogClickHandler(activity, 8));
                dialogBuilder.show();
                return;
            }
        }
        showErrorDialog(activity, errorMessage);
    }

    public final int getSensorOrientation(String cameraId) throws CameraAccessException {
        // Returns the sensor orientation in degrees, read from the camera characteristics.
        CameraCharacteristics cc = this.cameraManager.getCameraCharacteristics(cameraId);
        return cc.get(CameraCharacteristics.SENSOR_ORIENTATION).intValue();
    }

    public final StreamConfigurationMap getStreamConfigurationMap(String cameraId) throws CameraAccessException {
        CameraCharacteristics cc = this.cameraManager.getCameraCharacteristics(cameraId);
        return cc.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
    }

    public final void closeCamera() throws InterruptedException {
        try {
            // The permit is acquired first, so closing waits while an open is in progress. The
            // session is closed before the device that owns it, and both fields are nulled, so a
            // second call only takes and returns the permit.
            this.cameraLock.acquire();
            if (this.captureSession != null) {
                this.captureSession.close();
                this.captureSession = null;
            }
            if (this.cameraDevice != null) {
                this.cameraDevice.close();
                this.cameraDevice = null;
            }
        } finally {
            this.cameraLock.release();
        }
    }

    public final void createCaptureSession2(int cameraType, int templateType, List<Surface> targetSurfaces, CameraCaptureSession.StateCallback callback, Handler handler) throws CameraAccessException, InterruptedException {
        // A new request is built from the given template on the open device, then the device is
        // asked for a session over all target surfaces, and the callback receives that session. A
        // null device is reported as InterruptedException rather than going on.
        if (this.cameraDevice != null) {
            this.requestBuilder = this.cameraDevice.createCaptureRequest(templateType);
            // For camera type 1, every surface is a target of the request. For any other type,
            // only the first surface is targeted, though the session still includes all of them,
            // and ranging distance is turned on when either flag source enables it.
            if (cameraType == 1) {
                for (Surface surface : targetSurfaces) {
                    this.requestBuilder.addTarget(surface);
                }
            } else {
                this.requestBuilder.addTarget(targetSurfaces.get(0));
                if (FeatureFlags.isSupported("support_ranging_distance") || BooleanFlags.getBooleanFlag("support_ranging_distance")) {
                    this.requestBuilder.set(PixelCameraKeys.RANGING_DISTANCE_ENABLED, true);
                }
            }
            this.cameraDevice.createCaptureSession(targetSurfaces, callback, handler);
            return;
        }
        throw new InterruptedException("createCaptureSession() cameraDevice = null.");
    }

    public final void createCaptureSessionByOutputConfigurations2(int cameraType, int templateType, List<OutputConfiguration> outputConfigurations, CameraCaptureSession.StateCallback callback, Handler handler) throws CameraAccessException, InterruptedException {
        // Same flow as createCaptureSession2, but the request targets and the session both come
        // from OutputConfiguration objects, using each configuration's surface.
        if (this.cameraDevice != null) {
            this.requestBuilder = this.cameraDevice.createCaptureRequest(templateType);
            if (cameraType == 1) {
                for (OutputConfiguration outputConfiguration : outputConfigurations) {
                    this.requestBuilder.addTarget(outputConfiguration.getSurface());
                }
            } else {
                this.requestBuilder.addTarget(outputConfigurations.get(0).getSurface());
                if (FeatureFlags.isSupported("support_ranging_distance") || BooleanFlags.getBooleanFlag("support_ranging_distance")) {
                    this.requestBuilder.set(PixelCameraKeys.RANGING_DISTANCE_ENABLED, true);
                }
            }
            this.cameraDevice.createCaptureSessionByOutputConfigurations(outputConfigurations, callback, handler);
            return;
        }
        throw new InterruptedException("createCaptureSessionByOutputConfigurations() cameraDevice = null.");
    }

    public final void openCamera2(String cameraId, CameraDevice.StateCallback callback, Handler handler) throws CameraAccessException, InterruptedException {
        // Waits at most 2.5 seconds for the permit. On timeout no open is attempted and
        // InterruptedException is thrown. On success the permit stays held until the device state
        // callback releases it.
        if (this.cameraLock.tryAcquire(2500L, TimeUnit.MILLISECONDS)) {
            try {
                this.cameraManager.openCamera(cameraId, callback, handler);
            } catch (CameraAccessException | RuntimeException e) {
                // The device callback never runs when openCamera throws, so the permit is returned here.
                this.cameraLock.release();
                throw e;
            }
            return;
        }
        throw new InterruptedException("openCamera() Time out waiting to lock camera opening.");
    }

    public final void captureStillPicture(String cameraId, int orientation, Surface imageReaderSurface, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException {
        // Template 2 is CameraDevice.TEMPLATE_STILL_CAPTURE. The request targets only the image
        // reader surface and uses AF mode 4, continuous picture.
        CaptureRequest.Builder captureBuilder = this.cameraDevice.createCaptureRequest(2);
        captureBuilder.addTarget(imageReaderSurface);
        captureBuilder.set(CaptureRequest.CONTROL_AF_MODE, 4);
        CameraCharacteristics characteristics = this.cameraManager.getCameraCharacteristics(cameraId);
        // The JPEG orientation comes from SensorUtils2, which combines the camera characteristics
        // with the given orientation.
        captureBuilder.set(CaptureRequest.JPEG_ORIENTATION, Integer.valueOf(SensorUtils2.getImageOrientation(characteristics, orientation)));
        if (FeatureFlags.isSupported("support_ranging_distance") || BooleanFlags.getBooleanFlag("support_ranging_distance")) {
            captureBuilder.set(PixelCameraKeys.RANGING_DISTANCE_ENABLED, true);
        }
        // Unless either flag source allows inserting requests without stopping, the repeating
        // preview is stopped and pending captures are aborted, so the still request runs alone.
        if (!FeatureFlags.isSupported("camera_request_insert_nonstop") && !BooleanFlags.getBooleanFlag("camera_request_insert_nonstop")) {
            this.captureSession.stopRepeating();
            this.captureSession.abortCaptures();
        }
        CaptureRequest capture = captureBuilder.build();
        // With a null handler, the callback runs on the calling thread's looper.
        this.captureSession.capture(capture, callback, null);
    }

    // Only the landscape rotations (1 and 3) get the preview buffer scaled and rotated.
    public static Matrix createTransformMatrix(Size previewSize, int viewWidth, int viewHeight, int rotation) {
        // A null preview size gives a null matrix, which callers skip. Rotations 0 and 2 return
        // the identity matrix.
        if (previewSize == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        float f = viewWidth;
        float f2 = viewHeight;
        RectF viewRect = new RectF(0.0f, 0.0f, f, f2);
        // The buffer rectangle takes the preview's height as its width and the preview's width as
        // its height.
        RectF bufferRect = new RectF(0.0f, 0.0f, previewSize.getHeight(), previewSize.getWidth());
        float centerX = viewRect.centerX();
        float centerY = viewRect.centerY();
        if (rotation != 1 && rotation != 3) {
            return matrix;
        }
        bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY());
        matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL);
        // The larger of the two ratios is used, so the preview covers the whole view. For a
        // 1920x1080 view and a 1920x1080 preview, both ratios are 1.
        float scale = Math.max(f2 / previewSize.getHeight(), f / previewSize.getWidth());
        matrix.postScale(scale, scale, centerX, centerY);
        // Rotation 1 gives 90*(1-2) = -90 degrees and rotation 3 gives 90 degrees, both turned
        // about the view centre.
        matrix.postRotate(90 * (rotation - 2), centerX, centerY);
        return matrix;
    }
}
