package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.function.Consumer;

/**
 * Splits each camera image prediction (ImagePredictionLogData) of a run over three list builders
 * (kind 3): its prediction types go to labels, the component (camera) id of a failed image to
 * reasons, and its summary result to codes. It is DispatchingConsumer's kind 3, under the name
 * CameraAutoChecker gives it.
 */
public final class PredictionSplitter implements Consumer {
    private final DispatchingConsumer delegate;

    public PredictionSplitter(
            ImmutableList.Builder labels,
            ImmutableList.Builder reasons,
            ImmutableList.Builder codes,
            int kind) {
        this.delegate = new DispatchingConsumer((Object) labels, (Object) reasons, (Object) codes, kind);
    }

    @Override
    public void accept(Object prediction) {
        delegate.accept(prediction);
    }
}
