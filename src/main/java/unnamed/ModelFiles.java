package unnamed;

import java.io.File;

/** Where the image prediction model of a chamber test is kept on the device. */
public final class ModelFiles {

    private ModelFiles() {}

    /** The model file of the test (ChamberPaths.getPath). */
    public static String getModelPath(ExecutionType type) {
        return ChamberPaths.getPath(ExecutionName.fromValue(type.value));
    }

    /** Whether the test's model file is on the device. */
    public static boolean isModelExist(ExecutionType type) {
        return new File(getModelPath(type)).exists();
    }
}
