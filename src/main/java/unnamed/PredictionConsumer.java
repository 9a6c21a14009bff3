package unnamed;

import com.google.android.apps.diagnosticstool.main.results.log.DisplayPredictionLogData;
import com.google.common.collect.ImmutableList;

import java.util.Set;
import java.util.function.Consumer;

/**
 * Kind 4: collects a display prediction (DisplayPredictionLogData) into the run's summary: its
 * triage codes and prediction types into the two sets, its detail into the details builder (as
 * DispatchingConsumer kind 4 does).
 */
public final class PredictionConsumer implements Consumer {
    private final Set triageCodes;
    private final Set predictionTypes;
    private final ImmutableList.Builder details;
    private final int kind;

    public PredictionConsumer(Set triageCodes, Set predictionTypes, ImmutableList.Builder details, int kind) {
        this.triageCodes = triageCodes;
        this.predictionTypes = predictionTypes;
        this.details = details;
        this.kind = kind;
    }

    @Override
    public final void accept(Object input) {
        if (kind != 4) {
            throw new IllegalArgumentException("PredictionConsumer: no collection of kind " + kind);
        }
        DisplayPredictionLogData prediction = (DisplayPredictionLogData) input;
        triageCodes.addAll(prediction.getTriageCodeList());
        predictionTypes.addAll(prediction.getPredictionTypeList());
        details.add(prediction.getDisplayPredictionDetail());
    }
}
