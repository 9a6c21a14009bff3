package unnamed;

import java.util.function.Predicate;

/**
 * Keeps the physical camera ids of a logical camera whose sensor orientation matches the logical
 * camera's in the current fold state (CameraAutoChecker.isSameCameraOrientation; the check is
 * made for the front camera only). The same predicate as MatchPredicate's camera form, under the
 * name CameraAutoChecker gives it.
 */
public final class PhysicalCameraFilter implements Predicate {
    private final MatchPredicate delegate;

    public PhysicalCameraFilter(CameraAutoChecker checker, String cameraId, boolean isFrontCamera) {
        this.delegate = new MatchPredicate(checker, cameraId, isFrontCamera);
    }

    @Override
    public boolean test(Object physicalCameraId) {
        return delegate.test(physicalCameraId);
    }
}
