package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.common.flogger.GoogleLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * The walk-in center's isolation planning as the other build's checker list reads it: the log and
 * the checker activity to auto test map are those of {@link IsolationCheckerPlanner}; an instance
 * collects the checks to isolate (HardwareSpecAccumulator adds them).
 */
public final class Filters {

    public static final GoogleLogger LOGGER = IsolationCheckerPlanner.LOGGER;
    /** Checker activity class name to the name of the chamber test that isolates it. */
    public static final ImmutableMap AUTO_CHECKER_TYPES = IsolationCheckerPlanner.activityToCheckType;

    /** The checks to isolate, in the order found. */
    public final List checkers = new ArrayList();
}
