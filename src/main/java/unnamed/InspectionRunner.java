package unnamed;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.common.collect.ImmutableList;

/**
 * A runner of the test unit or of the golden unit: the screen hands it the device's hardware specs
 * and, for runners that pair with the other unit, the message that unit sent.
 */
public interface InspectionRunner {

    /** The execution this runner performs. */
    ExecutionName getExecutionName();

    /** The hardware specs of the device under test; runners keep the ones they check. */
    void setHardwareSpec(ImmutableList<HardwareSpec> hardwareSpecs);

    /**
     * The message the other unit sent for this execution. Runners that read it (its execution id)
     * override this; the others have no use for it. A step message (ExecutionResult) goes to the
     * overload for it, which the runners that read its text or names override.
     */
    default void setMessageItems(MessageItems messageItems) {
        if (messageItems instanceof ExecutionResult) {
            setMessageItems((ExecutionResult) messageItems);
        }
        if (messageItems instanceof RunnerResult) {
            setMessageItems((RunnerResult) messageItems);
        }
    }

    /**
     * The message under the display defect runner's names (RunnerResult), which that runner
     * overrides; the others have no use for it.
     */
    default void setMessageItems(RunnerResult messageItems) {}

    /** The other unit's step message (its text, execution and checker names). */
    default void setMessageItems(ExecutionResult messageItems) {}
}
