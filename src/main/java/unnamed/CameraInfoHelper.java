package unnamed;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaRecorder;
import android.util.Size;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * What the automatic camera check (CameraOperator) reads of a camera before it captures: the size
 * of its largest JPEG picture, the size it records video at and the rotation of its pictures. A
 * physical camera id is read the same way as a logical one.
 */
public final class CameraInfoHelper {
    /** Videos are recorded at most at this size (1080p), the largest size MediaRecorder offers within it. */
    public static final int MAX_VIDEO_WIDTH = 1920;
    public static final int MAX_VIDEO_HEIGHT = 1080;

    public final CameraManager cameraManager;

    public CameraInfoHelper(Context context) {
        this.cameraManager = context.getSystemService(CameraManager.class);
    }

    public CameraCharacteristics getCharacteristics(String cameraId) throws CameraAccessException {
        return cameraManager.getCameraCharacteristics(cameraId);
    }

    private StreamConfigurationMap getStreamConfigurationMap(String cameraId) throws CameraAccessException {
        StreamConfigurationMap map = getCharacteristics(cameraId).get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (map == null) {
            throw new IllegalStateException("No stream configuration for camera " + cameraId);
        }
        return map;
    }

    /** The largest JPEG output of the camera, by area. */
    public Size getPictureSize(String cameraId) throws CameraAccessException {
        Size[] sizes = getStreamConfigurationMap(cameraId).getOutputSizes(ImageFormat.JPEG);
        if (sizes == null || sizes.length == 0) {
            throw new IllegalStateException("No JPEG output for camera " + cameraId);
        }
        return (Size) Collections.max(Arrays.asList(sizes), new SizeComparator(6));
    }

    /**
     * The largest MediaRecorder output of the camera within MAX_VIDEO_WIDTH x MAX_VIDEO_HEIGHT, or
     * its smallest output when none fits.
     */
    public Size getVideoSize(String cameraId) throws CameraAccessException {
        Size[] sizes = getStreamConfigurationMap(cameraId).getOutputSizes(MediaRecorder.class);
        if (sizes == null || sizes.length == 0) {
            throw new IllegalStateException("No video output for camera " + cameraId);
        }
        List<Size> fitting = new ArrayList<>();
        for (Size size : sizes) {
            if (size.getWidth() <= MAX_VIDEO_WIDTH && size.getHeight() <= MAX_VIDEO_HEIGHT) {
                fitting.add(size);
            }
        }
        return fitting.isEmpty()
                ? (Size) Collections.min(Arrays.asList(sizes), new SizeComparator(6))
                : (Size) Collections.max(fitting, new SizeComparator(6));
    }

    /**
     * The clockwise rotation, in degrees, that turns the camera's pictures upright with the device
     * held in its natural orientation: the sensor orientation (0 when unknown).
     */
    public int getOrientation(String cameraId) throws CameraAccessException {
        Integer orientation = getCharacteristics(cameraId).get(CameraCharacteristics.SENSOR_ORIENTATION);
        return orientation == null ? 0 : orientation;
    }
}
