/*
 * Manages a Camera2 device for the camera test screens. openCamera2 takes cameraOpenLock and asks
 * CameraManager to open a device, and the device state callback releases the lock and stores
 * cameraDevice. The create*Session methods then build captureRequestBuilder and a session, which
 * the session callback stores in captureSession. capturePicture needs both fields set. closeCamera
 * waits on the same lock, so it cannot run between an open request and its callback. Static
 * helpers size the preview, fit it to the view and handle runtime permission prompts.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.R;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.common.flogger.GoogleLogger;

public final class CameraController {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/camera/Camera2Common");
    private final CameraManager cameraManager;
    /**
     * Single permit, held from openCamera2 until a device state callback releases it; closeCamera
     * also takes it, so a close waits for a pending open.
     */
    public final Semaphore cameraOpenLock;
    public CaptureRequest.Builder captureRequestBuilder;
    public CameraCaptureSession captureSession;
    public CameraDevice cameraDevice;

    public CameraController(Context context) {
        this.cameraManager = (CameraManager) context.getSystemService(CameraManager.class);
        this.cameraOpenLock = new Semaphore(1);
    }

    /**
     * Returns null without a preview size. It returns the identity matrix unless the display
     * rotation i3 is 1 or 3. Otherwise it maps the i by i2 view onto the buffer with width and
     * height swapped, scales it to cover the view and turns it by (i3 - 2) * 90 degrees, which is
     * -90 for 1 and 90 for 3.
     */
    public static Matrix computeTransformMatrix(Size size, int i, int i2, int i3) {
        if (size == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        RectF rectF = new RectF(0.0f, 0.0f, (float) i, (float) i2);
        RectF rectF2 = new RectF(0.0f, 0.0f, (float) size.getHeight(), (float) size.getWidth());
        float centerX = rectF.centerX();
        float centerY = rectF.centerY();
        if (i3 != 1) {
            if (i3 != 3) {
                return matrix;
            }
            i3 = 3;
        }
        rectF2.offset(centerX - rectF2.centerX(), centerY - rectF2.centerY());
        matrix.setRectToRect(rectF, rectF2, Matrix.ScaleToFit.FILL);
        // Example with a 1920x1080 preview in a 2400 by 1080 view: max(1080 / 1080, 2400 / 1920) =
        // 1.25, so the image is enlarged by a quarter about the view centre.
        float max = Math.max(((float) i2) / ((float) size.getHeight()), ((float) i) / ((float) size.getWidth()));
        matrix.postScale(max, max, centerX, centerY);
        matrix.postRotate((float) ((i3 - 2) * 90), centerX, centerY);
        return matrix;
    }

    /**
     * Keeps only sizes within i3 by i4 that have the aspect ratio of size. It prefers the least of
     * those at least i by i2, by SizeComparator(7), and otherwise takes the greatest smaller one.
     * If neither exists, it logs and returns sizeArr[0].
     */
    public static Size chooseOptimalSize(Size[] sizeArr, int i, int i2, int i3, int i4, Size size) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        int width = size.getWidth();
        int height = size.getHeight();
        for (Size size2 : sizeArr) {
            if (size2.getWidth() <= i3 && size2.getHeight() <= i4) {
                // Only sizes with the aspect ratio of the reference size are considered.
                if (Math.abs(size2.getHeight() - ((size2.getWidth() * height) / width)) < ((double) size2.getWidth()) * 0.005d) {
                    // Example with reference 4000x3000: 1440x1080 gives 1440 * 3000 / 4000 = 1080,
                    // a difference of 0 under the 7.2 tolerance, so it reached here; 1920x1080
                    // gives 1440 against 1080 and was dropped. A size short of either minimum only
                    // goes to the fallback list.
                    if (size2.getWidth() < i || size2.getHeight() < i2) {
                        arrayList2.add(size2);
                    } else {
                        arrayList.add(size2);
                    }
                }
            }
        }
        if (!arrayList.isEmpty()) {
            return (Size) Collections.min(arrayList, new SizeComparator(7));
        }
        if (!arrayList2.isEmpty()) {
            // With nothing large enough, the greatest of the too-small sizes is the nearest match.
            return (Size) Collections.max(arrayList2, new SizeComparator(7));
        }
        logger.atSevere()
                .withInjectedLogSite("com/google/android/apps/diagnosticstool/checker/camera/Camera2Common", "chooseOptimalSize", 454,
                        "Camera2Common.java").log("Couldn't find any suitable preview size");
        // This fallback may match neither the ratio nor the bounds.
        return sizeArr[0];
    }

    public static void showPermissionMessage(Activity activity, String str) {
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activity, R.style.AlertDialogTheme);
        dialogBuilder.setView(HardwareUtils.inflateResultView(activity, 2131231187,
                activity.getString(R.string.camera_error_dialog_title), str));
        dialogBuilder.setPositiveButton(17039370, new DialogButtonClickListener(activity, 9));
        dialogBuilder.show();
    }

    /**
     * Returns false at the first permission not granted, since checkSelfPermission returns 0 only
     * for granted, and returns true for an empty array.
     */
    public static boolean hasPermissions(Activity activity, String[] strArr) {
        for (int i = 0; i < strArr.length; i++) {
            if (activity.checkSelfPermission(strArr[i]) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * At the first permission whose rationale should be shown, it opens a dialog whose positive
     * button requests all of strArr, and then returns. If no permission needs a rationale, only
     * the error dialog of showPermissionMessage is shown, and nothing is requested here.
     */
    public static void requestPermissionsWithRationale(Activity activity, String str, String[] strArr) {
        for (int i = 0; i < strArr.length; i++) {
            if (activity.shouldShowRequestPermissionRationale(strArr[i])) {
                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activity, R.style.AlertDialogTheme);
                dialogBuilder.setView(HardwareUtils.inflateResultView(activity, 2131231187,
                        activity.getString(R.string.camera_permission_dialog_title), str));
                dialogBuilder.setPositiveButton(17039370,
                        new PermissionRequestClickListener(activity, strArr));
                dialogBuilder.setNegativeButton(17039360, new DialogButtonClickListener(activity, 8));
                dialogBuilder.show();
                return;
            }
        }
        showPermissionMessage(activity, str);
    }

    /**
     * The unboxing assumes camera str reports this characteristic.
     */
    public final int getSensorOrientation(String str) throws CameraAccessException {
        return ((Integer) this.cameraManager.getCameraCharacteristics(str).get(
                CameraCharacteristics.SENSOR_ORIENTATION)).intValue();
    }

    public final StreamConfigurationMap getStreamConfigurationMap(String str) throws CameraAccessException {
        return (StreamConfigurationMap) this.cameraManager.getCameraCharacteristics(str).get(
                CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
    }

    /**
     * Blocks until the open lock is free, so it waits for a pending open to reach its callback.
     * The session is closed before its device. Both fields are cleared, so a second call only
     * takes and releases the lock.
     */
    public final void closeCamera() throws InterruptedException {
        try {
            this.cameraOpenLock.acquire();
            CameraCaptureSession cameraCaptureSession = this.captureSession;
            if (cameraCaptureSession != null) {
                cameraCaptureSession.close();
                this.captureSession = null;
            }
            CameraDevice cameraDevice2 = this.cameraDevice;
            if (cameraDevice2 != null) {
                cameraDevice2.close();
                this.cameraDevice = null;
            }
        } finally {
            this.cameraOpenLock.release();
        }
    }

    /**
     * Builds captureRequestBuilder from template i2, then opens a session with every surface in
     * list as an output. Mode 1 targets all surfaces in the request. Any other mode targets only
     * the first surface, which must exist, and turns on ranging when laser autofocus is flagged or
     * supported. A null device is reported as InterruptedException.
     */
    public final void createCaptureSession(int i, int i2, List<Surface> list, CameraCaptureSession.StateCallback stateCallback, Handler handler) throws CameraAccessException, InterruptedException {
        CameraDevice cameraDevice2 = this.cameraDevice;
        if (cameraDevice2 != null) {
            CaptureRequest.Builder createCaptureRequest = cameraDevice2.createCaptureRequest(i2);
            this.captureRequestBuilder = createCaptureRequest;
            if (i == 1) {
                for (Surface addTarget : list) {
                    createCaptureRequest.addTarget(addTarget);
                }
            } else {
                createCaptureRequest.addTarget(list.get(0));
                if (FeatureFlags.isFlagEnabled("support_laser_detection_autofocus")
                        || DeviceFeatures.isSupported("support_laser_detection_autofocus")) {
                    this.captureRequestBuilder.set(CameraCaptureKeys.rangingEnabledKey, true);
                }
            }
            this.cameraDevice.createCaptureSession(list, stateCallback, handler);
            return;
        }
        throw new InterruptedException("createCaptureSession() cameraDevice = null.");
    }

    /**
     * Same as createCaptureSession, but the request targets are the surfaces of the
     * OutputConfiguration entries.
     */
    public final void createCaptureSessionByOutputConfigurations(int i, int i2, List<OutputConfiguration> list, CameraCaptureSession.StateCallback stateCallback, Handler handler) throws CameraAccessException, InterruptedException {
        CameraDevice cameraDevice2 = this.cameraDevice;
        if (cameraDevice2 != null) {
            CaptureRequest.Builder createCaptureRequest = cameraDevice2.createCaptureRequest(i2);
            this.captureRequestBuilder = createCaptureRequest;
            if (i == 1) {
                for (OutputConfiguration surface : list) {
                    createCaptureRequest.addTarget(surface.getSurface());
                }
            } else {
                createCaptureRequest.addTarget(list.get(0).getSurface());
                if (FeatureFlags.isFlagEnabled("support_laser_detection_autofocus")
                        || DeviceFeatures.isSupported("support_laser_detection_autofocus")) {
                    this.captureRequestBuilder.set(CameraCaptureKeys.rangingEnabledKey, true);
                }
            }
            this.cameraDevice.createCaptureSessionByOutputConfigurations(list, stateCallback, handler);
            return;
        }
        throw new InterruptedException("createCaptureSessionByOutputConfigurations() cameraDevice = null.");
    }

    /**
     * Waits up to 2500 ms for the open lock. On success the lock stays held after return, until a
     * device state callback releases it. If openCamera throws, no callback will come, so the lock
     * is released here before rethrowing.
     */
    public final void openCamera2(String str, CameraDevice.StateCallback stateCallback, Handler handler) throws CameraAccessException, InterruptedException {
        if (this.cameraOpenLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
            try {
                this.cameraManager.openCamera(str, stateCallback, handler);
            } catch (CameraAccessException | RuntimeException e) {
                this.cameraOpenLock.release();
                throw e;
            }
            return;
        }
        throw new InterruptedException("openCamera() Time out waiting to lock camera opening.");
    }

    /**
     * Sends one still capture into surface on the current session, so cameraDevice and
     * captureSession must already be set. The JPEG orientation comes from TriageUtils, using
     * camera str's characteristics and i.
     */
    public final void capturePicture(String str, int i, Surface surface, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        CaptureRequest.Builder createCaptureRequest = this.cameraDevice.createCaptureRequest(2);
        createCaptureRequest.addTarget(surface);
        createCaptureRequest.set(CaptureRequest.CONTROL_AF_MODE, 4);
        createCaptureRequest.set(CaptureRequest.JPEG_ORIENTATION,
                TriageUtils.getDisplayRotationDegrees(this.cameraManager.getCameraCharacteristics(str), i));
        if (FeatureFlags.isFlagEnabled("support_laser_detection_autofocus")
                || DeviceFeatures.isSupported("support_laser_detection_autofocus")) {
            createCaptureRequest.set(CameraCaptureKeys.rangingEnabledKey, true);
        }
        // The repeating preview is stopped unless the device may capture without interrupting it.
        if (!FeatureFlags.isFlagEnabled("camera_request_insert_nonstop")
                && !DeviceFeatures.isSupported("camera_request_insert_nonstop")) {
            // Stopping the repeating request and aborting queued ones lets the still capture go
            // next.
            this.captureSession.stopRepeating();
            this.captureSession.abortCaptures();
        }
        this.captureSession.capture(createCaptureRequest.build(), captureCallback, null);
    }
}
