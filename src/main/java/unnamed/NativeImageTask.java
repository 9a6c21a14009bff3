package unnamed;

import com.google.android.apps.diagnosticstool.common.imageanalysis.jni.NativeImageAnalysis;

import java.util.concurrent.Callable;

/**
 * A native image call run on NativeImageAnalysis.EXECUTOR (the library is single-threaded): kind 3
 * finds the display area in the image at the path and returns its mask, an OpenCvMat.
 */
public final class NativeImageTask implements Callable {
    private final String imagePath;
    private final int kind;

    public NativeImageTask(String imagePath, int kind) {
        this.imagePath = imagePath;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        if (kind == 3) {
            return NativeImageAnalysis.nativeFindDisplayArea(imagePath);
        }
        throw new IllegalStateException("No native image task of kind " + kind);
    }
}
