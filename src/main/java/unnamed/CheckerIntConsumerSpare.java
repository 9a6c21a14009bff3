package unnamed;

/**
 * Cases of CheckerIntConsumer that nothing in the tree creates (kinds made: 1-8), over a class the tree does not have (ValueChangeTracker); kept out of the build.
 */
final class CheckerIntConsumerSpare {

    // kind 0
    static void kind_0() {
                ValueChangeTracker tracker = (ValueChangeTracker) this.first;
                float[] values = tracker.values;
                // Counts how often axis i changes and keeps the latest value.
                float previous = values[i];
                float current = ((float[]) this.second)[i];
                if (previous != current) {
                    values[i] = current;
                    tracker.counts[i]++;
                }
                break;
    }
}
