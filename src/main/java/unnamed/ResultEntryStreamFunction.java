/*
 * Maps a String to a stream over the entries of the map that the checker returns for that string
 * and the stored flag. This lets a flatMap join per-string maps into one entry stream.
 */
package unnamed;


import java.util.function.Function;

public final class ResultEntryStreamFunction implements Function {
    public final CameraAutoChecker checker;
    public final boolean cameraFlag;

    public ResultEntryStreamFunction(CameraAutoChecker cameraAutoChecker, boolean cameraFlag) {
        this.checker = cameraAutoChecker;
        this.cameraFlag = cameraFlag;
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        // A non-String input throws ClassCastException.
        return this.checker.getCorrespondingPhysicalCameraIds((String) obj, this.cameraFlag).entrySet().stream();
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
