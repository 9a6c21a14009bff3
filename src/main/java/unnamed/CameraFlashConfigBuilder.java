/*
 * Collects the settings for a CameraFlashConfig and builds it only when all five are present. The
 * two float setters record their presence in bits 1 and 2 of presentFlags. Bit 4 stands for
 * passedCriteriaPercent, which has no setter here, so a caller must set that public field and OR 4
 * into presentFlags itself.
 */
package unnamed;

import java.time.Duration;

public final class CameraFlashConfigBuilder {
    private String rearPhysicalCameraId;
    private float cameraZoomRatio;
    private float brightnessMean;
    public float passedCriteriaPercent;
    private Duration takePictureDelayDurationMs;
    public byte presentFlags;

    public final void setRearPhysicalCameraId(String str) {
        if (str == null) {
            throw new NullPointerException("Null rearPhysicalCameraId");
        }
        this.rearPhysicalCameraId = str;
    }

    public final void setCameraZoomRatio(float f) {
        this.cameraZoomRatio = f;
        this.presentFlags = (byte) (this.presentFlags | 1);
    }

    public final void setBrightnessMean(float f) {
        this.brightnessMean = f;
        this.presentFlags = (byte) (this.presentFlags | 2);
    }

    public final void setTakePictureDelayDurationMs(Duration duration) {
        if (duration == null) {
            throw new NullPointerException("Null takePictureDelayDurationMs");
        }
        this.takePictureDelayDurationMs = duration;
    }

    public final CameraFlashConfig build() {
        // Requires exactly 7, meaning all three float bits are set; for example, flags of 3 fall
        // through to the error even when both object fields are set.
        if (this.presentFlags == 7) {
            String str = this.rearPhysicalCameraId;
            if (str != null) {
                Duration duration = this.takePictureDelayDurationMs;
                if (duration != null) {
                    return new CameraFlashConfig(str, this.cameraZoomRatio, this.brightnessMean, this.passedCriteriaPercent, duration);
                }
            }
        }
        // Names each missing property in turn. If only the two float setters were called, the
        // message ends with " rearPhysicalCameraId passedCriteriaPercent
        // takePictureDelayDurationMs".
        StringBuilder sb = new StringBuilder();
        if (this.rearPhysicalCameraId == null) {
            sb.append(" rearPhysicalCameraId");
        }
        if ((this.presentFlags & 1) == 0) {
            sb.append(" cameraZoomRatio");
        }
        if ((this.presentFlags & 2) == 0) {
            sb.append(" brightnessMean");
        }
        if ((this.presentFlags & 4) == 0) {
            sb.append(" passedCriteriaPercent");
        }
        if (this.takePictureDelayDurationMs == null) {
            sb.append(" takePictureDelayDurationMs");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }
}
