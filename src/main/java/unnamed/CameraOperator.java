package unnamed;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Size;
import android.view.Surface;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Takes the automatic camera check's pictures and videos, with no screen: for each camera of the
 * map (physical camera id to camera id, in map order) one still picture to {@code <path>.jpg} and
 * one short video to {@code <path>.mp4}, where path is the camera's entry of the file paths (same
 * index). When every camera is done, onComplete runs on the main thread. A camera that cannot be
 * opened, or a step that fails or does not answer within STEP_TIMEOUT_MS, is logged and passed
 * over: its file is then missing, which CameraChecker grades as a failure.
 */
public final class CameraOperator {
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/checker/camera/CameraOperator");
    /** How long each video is recorded. */
    public static final long VIDEO_DURATION_MS = 3000;
    /** How long one step (opening, configuring a session, a picture) may take. */
    public static final long STEP_TIMEOUT_MS = 5000;
    public static final String PICTURE_FILE_EXTENSION = ".jpg";
    public static final String VIDEO_FILE_EXTENSION = ".mp4";

    private final Context context;
    private final CameraInfoHelper cameraInfo;
    private final Runnable onComplete;
    /** One capture run at a time: a second startCapture waits for the first to finish. */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CameraOperator(Context context, CameraInfoHelper cameraInfo, Runnable onComplete) {
        this.context = context;
        this.cameraInfo = cameraInfo;
        this.onComplete = onComplete;
    }

    /**
     * Captures every camera of cameraMap in the background and then runs onComplete. filePaths
     * holds one path, without extension, per entry of cameraMap.
     */
    public void startCapture(ImmutableMap<String, String> cameraMap, List<String> filePaths, boolean isFrontSide) {
        ImmutableList<Map.Entry<String, String>> cameras = cameraMap.entrySet().asList();
        ImmutableList<String> paths = ImmutableList.copyOf(filePaths);
        worker.execute(() -> {
            captureAll(cameras, paths, isFrontSide);
            mainHandler.post(onComplete);
        });
    }

    private void captureAll(List<Map.Entry<String, String>> cameras, List<String> paths, boolean isFrontSide) {
        HandlerThread thread = new HandlerThread("CameraOperator");
        thread.start();
        Handler handler = new Handler(thread.getLooper());
        try {
            for (int i = 0; i < cameras.size() && i < paths.size(); i++) {
                String physicalCameraId = cameras.get(i).getKey();
                String cameraId = cameras.get(i).getValue();
                String path = paths.get(i);
                LOGGER.atInfo().log("Capture %s camera %s (physical %s) to %s", isFrontSide ? "front" : "rear", cameraId, physicalCameraId, path);
                CameraDevice device = null;
                try {
                    device = openCamera(cameraId, handler);
                    takePicture(device, physicalCameraId, path + PICTURE_FILE_EXTENSION, handler);
                    recordVideo(device, physicalCameraId, path + VIDEO_FILE_EXTENSION, handler);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    LOGGER.atWarning().withCause(e).log("Capture of camera %s interrupted", cameraId);
                    return;
                } catch (CameraAccessException | IOException | RuntimeException e) {
                    LOGGER.atSevere().withCause(e).log("Capture of camera %s (physical %s) failed", cameraId, physicalCameraId);
                } finally {
                    if (device != null) {
                        device.close();
                    }
                }
            }
        } finally {
            thread.quitSafely();
        }
    }

    private CameraDevice openCamera(String cameraId, Handler handler) throws CameraAccessException, IOException, InterruptedException {
        CountDownLatch opened = new CountDownLatch(1);
        AtomicReference<CameraDevice> deviceRef = new AtomicReference<>();
        cameraInfo.cameraManager.openCamera(cameraId, new CameraDevice.StateCallback() {
            @Override
            public void onOpened(CameraDevice camera) {
                deviceRef.set(camera);
                opened.countDown();
            }

            @Override
            public void onDisconnected(CameraDevice camera) {
                camera.close();
                opened.countDown();
            }

            @Override
            public void onError(CameraDevice camera, int error) {
                LOGGER.atSevere().log("Camera %s error %d", cameraId, error);
                camera.close();
                opened.countDown();
            }
        }, handler);
        if (!opened.await(STEP_TIMEOUT_MS, TimeUnit.MILLISECONDS) || deviceRef.get() == null) {
            throw new IOException("Cannot open camera " + cameraId);
        }
        return deviceRef.get();
    }

    /**
     * A session over the given surfaces; outputs are bound to the physical camera when it is not
     * the opened camera itself.
     */
    private CameraCaptureSession createSession(CameraDevice device, String physicalCameraId, List<Surface> surfaces, Handler handler) throws CameraAccessException, IOException, InterruptedException {
        CountDownLatch configured = new CountDownLatch(1);
        AtomicReference<CameraCaptureSession> sessionRef = new AtomicReference<>();
        CameraCaptureSession.StateCallback callback = new CameraCaptureSession.StateCallback() {
            @Override
            public void onConfigured(CameraCaptureSession session) {
                sessionRef.set(session);
                configured.countDown();
            }

            @Override
            public void onConfigureFailed(CameraCaptureSession session) {
                configured.countDown();
            }
        };
        if (TextUtils.equals(device.getId(), physicalCameraId)) {
            device.createCaptureSession(surfaces, callback, handler);
        } else {
            List<OutputConfiguration> outputs = new ArrayList<>();
            for (Surface surface : surfaces) {
                OutputConfiguration output = new OutputConfiguration(surface);
                output.setPhysicalCameraId(physicalCameraId);
                outputs.add(output);
            }
            device.createCaptureSessionByOutputConfigurations(outputs, callback, handler);
        }
        if (!configured.await(STEP_TIMEOUT_MS, TimeUnit.MILLISECONDS) || sessionRef.get() == null) {
            throw new IOException("Cannot configure a session of camera " + physicalCameraId);
        }
        return sessionRef.get();
    }

    private void takePicture(CameraDevice device, String physicalCameraId, String file, Handler handler) throws CameraAccessException, IOException, InterruptedException {
        Size size = cameraInfo.getPictureSize(physicalCameraId);
        ImageReader reader = ImageReader.newInstance(size.getWidth(), size.getHeight(), ImageFormat.JPEG, 1);
        CountDownLatch saved = new CountDownLatch(1);
        AtomicReference<IOException> failure = new AtomicReference<>();
        reader.setOnImageAvailableListener(imageReader -> {
            try (Image image = imageReader.acquireNextImage()) {
                writeJpeg(image, new File(file));
            } catch (IOException e) {
                failure.set(e);
            } finally {
                saved.countDown();
            }
        }, handler);
        CameraCaptureSession session = null;
        try {
            List<Surface> surfaces = new ArrayList<>();
            surfaces.add(reader.getSurface());
            session = createSession(device, physicalCameraId, surfaces, handler);
            CaptureRequest.Builder request = device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            request.addTarget(reader.getSurface());
            request.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            request.set(CaptureRequest.JPEG_ORIENTATION, cameraInfo.getOrientation(physicalCameraId));
            session.capture(request.build(), null, handler);
            if (!saved.await(STEP_TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
                throw new IOException("No picture from camera " + physicalCameraId);
            }
            if (failure.get() != null) {
                throw failure.get();
            }
        } finally {
            if (session != null) {
                session.close();
            }
            reader.close();
        }
    }

    private static void writeJpeg(Image image, File file) throws IOException {
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (FileOutputStream output = new FileOutputStream(file)) {
            output.write(bytes);
        }
    }

    private void recordVideo(CameraDevice device, String physicalCameraId, String file, Handler handler) throws CameraAccessException, IOException, InterruptedException {
        Size size = cameraInfo.getVideoSize(physicalCameraId);
        File parent = new File(file).getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        MediaRecorder recorder = new MediaRecorder(context);
        CameraCaptureSession session = null;
        boolean recording = false;
        try {
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setOutputFile(file);
            recorder.setVideoEncodingBitRate(10_000_000);
            recorder.setVideoFrameRate(30);
            recorder.setVideoSize(size.getWidth(), size.getHeight());
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setOrientationHint(cameraInfo.getOrientation(physicalCameraId));
            recorder.prepare();
            Surface surface = recorder.getSurface();
            List<Surface> surfaces = new ArrayList<>();
            surfaces.add(surface);
            session = createSession(device, physicalCameraId, surfaces, handler);
            CaptureRequest.Builder request = device.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
            request.addTarget(surface);
            session.setRepeatingRequest(request.build(), null, handler);
            recorder.start();
            recording = true;
            Thread.sleep(VIDEO_DURATION_MS);
            session.stopRepeating();
        } finally {
            try {
                if (recording) {
                    // Throws when no frame was recorded; the file is then unplayable and fails.
                    recorder.stop();
                }
            } finally {
                recorder.release();
                if (session != null) {
                    session.close();
                }
            }
        }
    }
}
