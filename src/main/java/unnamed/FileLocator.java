package unnamed;

import android.content.Context;

import java.io.File;

/** Where a paired-unit execution keeps its files: ChamberPaths' directory of its test. */
public final class FileLocator {

    private FileLocator() {}

    /** The execution's output directory under the app's files directory (created if missing). */
    public static File getOutputDir(Context context, ExecutionName executionName) {
        return ChamberPaths.getOutputDirectory(context, TestType.fromValue(executionName.value));
    }
}
