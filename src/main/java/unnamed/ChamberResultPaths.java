package unnamed;

import java.util.Map;

/**
 * The chamber's result paths by test type under the name ActionConsumer kind 1 uses (the display
 * prediction model's path, stored under AUTO_DISPLAY): the same map as ChamberPathRegistry.PATHS.
 */
public final class ChamberResultPaths {

    public static final Map pathsByTestType = ChamberPathRegistry.PATHS;

    private ChamberResultPaths() {
    }
}
