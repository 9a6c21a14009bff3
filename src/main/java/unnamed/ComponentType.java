package unnamed;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

/**
 * The hardware spec of one component under check, as the hall effect and magnetic screens hold it
 * (their list of components is a list of these).
 */
public class ComponentType extends HardwareSpec {
    public ComponentType(HardwareSpec spec) {
        super(spec);
    }

    /** The spec as a component: the spec itself when it is one already, else a copy. */
    public static ComponentType of(Object spec) {
        return spec instanceof ComponentType ? (ComponentType) spec : new ComponentType((HardwareSpec) spec);
    }
}
