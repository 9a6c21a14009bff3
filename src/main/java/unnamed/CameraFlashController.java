/*
 * Sets up a rear-camera flash check. It finds the logical back camera that holds the configured
 * physical camera and derives per-camera output paths under a timestamped prefix in the chamber
 * directory. It then configures a camera helper to shoot with the torch on. The helper reports
 * through a kind-0 CameraFlashCallback, whose event calls capture and whose result path reports an
 * empty list to the callback. All camera settings come from the static DisplayTester.colorProfile,
 * which must be set before construction.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.util.ArrayMap;


import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Set;

public final class CameraFlashController extends TestResultBase {
    public final fls cameraIds;
    public final cx context;

    public final SceneBrightnessAnalysis analysis;
    protected final AudioCheckCallback callback;
    public final CameraXOperationUtil camera;
    public final fls outputPaths;

    public CameraFlashController(cx context, AudioCheckCallback callback) {
        super();
        this.context = context;
        this.callback = callback;
        // Must run before outputPaths is derived, since the paths are built from these entries.
        cameraIds = findFlashCamera();
        Locale locale = Locale.getDefault();
        String strf = new SimpleDateFormat("yyyyMMddHHmmss", locale).format(Calendar.getInstance().getTime());
        File directory = ChamberFileUtils.getChamberDirectory(context, ExecutionName.AUTO_CAMERA_FLASH);
        String str2 = directory.getPath();
        File file = new File(str2);
        file.mkdirs();
        String directoryName = ExecutionName.AUTO_CAMERA_FLASH.value;
        StringBuilder builder = new StringBuilder(directoryName.length() + 1 + strf.length() + 1);
        builder.append(directoryName);
        builder.append("_");
        builder.append(strf);
        builder.append("_");
        // The prefix is the execution name, an underscore, a yyyyMMddHHmmss timestamp and a
        // trailing underscore, so names appended to it carry the run time.
        String prefix = builder.toString();
        File targetPath = new File(file, prefix);
        String targetPathStr = targetPath.getPath();
        outputPaths = (fls) cameraIds.entrySet().stream().collect(fju.a(new IndexedFunction(10), new DispatchFunction(targetPathStr, 14)));
        analysis = new SceneBrightnessAnalysis(DisplayTester.colorProfile);
        camera = new CameraXOperationUtil(context, ajd.b, new CameraFlashCallback(this, 0));

        camera.options.mode = 0;

        ww builder2 = new ww();
        // FLASH_MODE 2 is torch mode, and CONTROL_AWB_MODE 1 is automatic white balance.
        builder2.b(CaptureRequest.FLASH_MODE, 2);
        builder2.b(CaptureRequest.CONTROL_AWB_MODE, 1);
        builder2.b(CaptureRequest.CONTROL_ZOOM_RATIO, DisplayTester.colorProfile.cameraZoomRatio);
        camera.setCaptureOptions(builder2.a());
        // The helper's timeout takes the configured picture delay.
        camera.timeout = DisplayTester.colorProfile.takePictureDelayDurationMs;
    }

    /**
     * Reached from the helper's event callback; the timer is started before the AUTO_CAMERA_FLASH
     * result is created and sent to the callback.
     */
    public final void capture() {
        startTimer();
        flm results = flm.q(createResult(ExecutionName.AUTO_CAMERA_FLASH.value).build());
        callback.onLogsReady(results);
    }

    /**
     * Maps the configured physical id to the first camera id that faces back (LENS_FACING 1), is
     * not at the LIMITED hardware level (0) and lists that physical id. If no camera matches, or
     * camera access or a null value throws, the map stays empty.
     */
    protected final fls findFlashCamera() {
        String rearPhysicalCameraId = DisplayTester.colorProfile.rearPhysicalCameraId;
        ArrayMap flashCameraId = new ArrayMap();

        try {
            CameraManager cameraManager = context.getSystemService(CameraManager.class);
            for (String idString : cameraManager.getCameraIdList()) {
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(idString);
                Integer lensFacing = (Integer) characteristics.get(CameraCharacteristics.LENS_FACING);
                Integer hardwareLevel = (Integer) characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
                Set physicalCameraIds = characteristics.getPhysicalCameraIds();
                if (lensFacing != null && lensFacing == 1 && hardwareLevel != null && hardwareLevel != 0 && physicalCameraIds.contains(rearPhysicalCameraId)) {
                    return fls.k(rearPhysicalCameraId, idString);
                }

            }
        } catch (CameraAccessException | NullPointerException unused) {
        }
        return fls.j(flashCameraId);
    }
}
