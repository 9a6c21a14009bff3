package unnamed;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.common.collect.ImmutableList;

/**
 * The hardware specs of the device under test, as the golden unit's recorder is told them: the
 * specs of the executions the recording belongs to go with its result.
 */
public final class HardwareSpecHolder {
    public final ImmutableList<HardwareSpec> specs;

    public HardwareSpecHolder(ImmutableList<HardwareSpec> specs) {
        this.specs = specs == null ? ImmutableList.of() : specs;
    }

    /**
     * The specs whose "device_name" is the execution's value (ExecutionName.deviceName), in list
     * order; empty when none matches.
     */
    public ImmutableList<HardwareSpec> forExecution(ExecutionName executionName) {
        ImmutableList.Builder<HardwareSpec> builder = ImmutableList.builder();
        for (HardwareSpec spec : specs) {
            if (executionName.deviceName.equals(spec.getStringOrNull(HardwareSpec.DEVICE_NAME))) {
                builder.add(spec);
            }
        }
        return builder.build();
    }
}
