package unnamed;

import java.util.function.Consumer;

/**
 * Writes one SIM ({@link SimInfoBuilder.SimInfo}) into a SIM check's texts: its name and state on
 * the summary, and its name, SIM state, data setting and data state on the detail (one line each
 * SIM).
 */
public final class SimDetailsAppender implements Consumer<Object> {
    private final StringBuilder detail;
    private final StringBuilder summary;

    /** @param kind 6, the only layout: summary and detail lines */
    public SimDetailsAppender(StringBuilder detail, StringBuilder summary, int kind) {
        this.detail = detail;
        this.summary = summary;
    }

    @Override
    public void accept(Object value) {
        SimInfoBuilder.SimInfo sim = (SimInfoBuilder.SimInfo) value;
        Object state = SimStateLabels.SIM_STATE_LABELS.getOrDefault(sim.simState, "Unknown");
        if (summary.length() > 0) {
            summary.append('\n');
        }
        summary.append(sim.getName()).append(": ").append(state);
        if (detail.length() > 0) {
            detail.append(',');
        }
        detail.append(sim.getName())
                .append(" sim=").append(state)
                .append(" dataEnabled=").append(sim.dataEnabled)
                .append(" data=").append(SimStateLabels.DATA_STATE_LABELS.getOrDefault(sim.dataState, "Unknown"));
    }
}
