package unnamed;

import java.util.stream.Stream;

/**
 * Helper class for ChamberDisplayPrediction json fields related operations.
 */
public final class ChamberDisplayPredictionFields {
    public static final Logger2 logger =
            Logger2.forClassName("com/google/android/apps/diagnosticstool/common/config/server/field/ChamberDisplayPredictionFieldOperation");

    /**
     * A null array gives an empty stream rather than an exception, so callers can always consume
     * the result.
     */
    public static Stream<JsonObjectWrapper> streamDisplayPredictions(
            JsonArrayWrapper json) {
        ImmutableList<JsonValueWrapper> predictionList =
                (json != null ? ImmutableList.copyOf(json) : ImmutableList.of());

        // The filter runs before the map, so the mapping step only sees elements the filter kept.
        return predictionList.stream().filter(new SwitchPredicate1(18))
                .map(new SwitchFunction1(20));
    }
}
