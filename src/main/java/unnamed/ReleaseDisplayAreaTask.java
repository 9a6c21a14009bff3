package unnamed;

import com.google.android.apps.diagnosticstool.common.imageanalysis.jni.NativeImageAnalysis;

/**
 * The task NativeImageAnalysis queues on its image executor to free the native display-area
 * resources (kind 7, the only kind built).
 */
public final class ReleaseDisplayAreaTask implements Runnable {
    private final int kind;

    public ReleaseDisplayAreaTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        NativeImageAnalysis.nativeReleaseDisplayAreaResources();
    }
}
