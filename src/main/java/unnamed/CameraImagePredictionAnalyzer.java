package unnamed;

import android.content.Context;

import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.gson.Gson;

/**
 * The camera image analyzer of a chamber camera test, as the camera auto checker uses it: the
 * analyzer of {@link CameraImageAnalyzer} for the execution of the same name as the test, plus the
 * predictions of the last run.
 */
public final class CameraImagePredictionAnalyzer extends CameraImageAnalyzer {

    public static final GoogleLogger LOG = logger;
    /** Serializes the prediction codes (doubles rounded, internal fields left out). */
    public static final Gson GSON = gson;

    /** The predictions of the last run; empty until a run. */
    public ImmutableList predictions = ImmutableList.of();

    public CameraImagePredictionAnalyzer(Context context, TestType cameraType) {
        super(context, ExecutionName.valueOf(cameraType.name()));
    }
}
