package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Map;

/**
 * A mapping step of RunnerManager. caseId picks the step.
 */
public final class MappingLambda implements ValueTransform {
    private final int caseId;
    public final RunnerManager manager;
    public final ImmutableList hardwareSpecs;

    public MappingLambda(RunnerManager manager, ImmutableList hardwareSpecs, int caseId) {
        this.caseId = caseId;
        this.manager = manager;
        this.hardwareSpecs = hardwareSpecs;
    }

    @Override
    public final Object transform(Object value) {
        switch (caseId) {
            case 2: {
                // Each runner gets the hardware specs of the units under test before it runs;
                // runners that check specs keep the ones they need.
                BaseRunner runner = (BaseRunner) value;
                runner.setHardwareSpecList(hardwareSpecs);
                // Each runner runs under the test type its class is listed for (its key in the
                // runner list), which its checks, files and messages are named by; the status
                // listener moves on when a message of that name reports the runner finished.
                if (manager.config instanceof RunnerSource) {
                    for (Object entry : ((RunnerSource) manager.config).runnerNames.entrySet()) {
                        Map.Entry listed = (Map.Entry) entry;
                        if (listed.getKey() instanceof TestType
                                && runner.getClass().getCanonicalName().equals(listed.getValue())) {
                            runner.setExecutionName((TestType) listed.getKey());
                            break;
                        }
                    }
                }
                return runner;
            }
            default:
                throw new IllegalStateException("Unknown mapping case " + caseId);
        }
    }
}
