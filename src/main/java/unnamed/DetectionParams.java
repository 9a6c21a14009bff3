package unnamed;

/**
 * The display detection parameters under the name the test-unit display runner reads them by:
 * DEFAULT is the default DisplayParameter (expected display size, edge detection thresholds and
 * tolerance, camera ISO and exposure time, the peak infos it sends as detectionParams).
 */
public final class DetectionParams {

    public static final DisplayParameter DEFAULT = DefaultDisplayParameter.DEFAULT;

    private DetectionParams() {}
}
