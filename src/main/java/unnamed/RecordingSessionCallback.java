/*
 * Capture-session callback for video recording. Once the session is configured, it stores the
 * session on the activity's CameraController, starts recording and posts startRunnable to the UI
 * thread. A configuration failure is only logged.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import com.google.android.apps.diagnosticstool.checker.camera.Camera2VideoActivity;

public final class RecordingSessionCallback extends CameraCaptureSession.StateCallback {
    public RecordingSessionCallback(Camera2VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfigured(CameraCaptureSession session) {
        Camera2VideoActivity activity = this.activity;
        CameraController cameraHelper = activity.cameraController;

        // If the device was cleared before configuration finished, the session is not kept and
        // recording never starts.
        if (cameraHelper.cameraDevice == null) {
            activity.logError("startRecordingVideo() onConfigured mCameraDevice = null");
            return;
        }
        cameraHelper.captureSession = session;
        // Recording starts on the callback's thread, and only the follow-up runnable is moved to
        // the UI thread.
        activity.startRecording();

        activity.runOnUiThread(activity.startRunnable);
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession session) {
        activity.logError("CameraCaptureSession.StateCallback() onConfigureFailed");
    }

    final Camera2VideoActivity activity;
}
