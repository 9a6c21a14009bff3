// Stand-in for the performance metrics library's jank monitor ("Primes" JankMetricService), which
// the first commit does not show and this build cannot have (see MetricsStandIn).
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The jank monitor that the main screen attaches to its list. There is no metrics library here:
 * instrument() says so and throws, and the screen logs that and goes on.
 */
public final class JankMetricService {

    public void instrument(RecyclerView recyclerView, JankTracker tracker, Object options) {
        throw new UnsupportedOperationException(
                "Jank monitoring of " + tracker + " belongs to the performance metrics library, which"
                        + " this build does not have");
    }
}
