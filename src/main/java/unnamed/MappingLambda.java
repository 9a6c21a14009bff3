package unnamed;

import com.google.common.collect.ImmutableList;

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
                return runner;
            }
            default:
                throw new IllegalStateException("Unknown mapping case " + caseId);
        }
    }
}
