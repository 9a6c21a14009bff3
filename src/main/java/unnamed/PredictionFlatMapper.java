package unnamed;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Stream;

/**
 * Turns the captured files of one camera (an entry of camera id to image paths) into the
 * predictions of its images (kind 2): each image goes through the rear camera model and the RES
 * checks of the analyzer (ImageResultMapper), which gives its ImagePredictionLogData, or null when
 * the model or the checks gave nothing. The images are read lazily, when the caller's stream runs.
 */
public final class PredictionFlatMapper implements Function {
    private final CameraImageAnalyzer analyzer;
    private final int kind;

    public PredictionFlatMapper(CameraImageAnalyzer analyzer, int kind) {
        this.analyzer = analyzer;
        this.kind = kind;
    }

    @Override
    public Object apply(Object entry) {
        if (kind != 2) {
            throw new IllegalStateException("PredictionFlatMapper kind " + kind);
        }
        Map.Entry cameraFiles = (Map.Entry) entry;
        Stream<File> images = ((List<String>) cameraFiles.getValue()).stream().map(File::new);
        return images.map(new ImageResultMapper(analyzer, cameraFiles));
    }
}
