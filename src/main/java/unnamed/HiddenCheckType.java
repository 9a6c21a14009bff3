package unnamed;

import java.util.function.Supplier;

/** A kind of hidden sensor check; each kind supplies the pass rule of its sensors. */
public enum HiddenCheckType implements Supplier<SensorPassCriteria> {
    /** The magnetic field on three axes. */
    MAGNETIC(15);

    private final int criteriaKind;

    HiddenCheckType(int criteriaKind) {
        this.criteriaKind = criteriaKind;
    }

    @Override
    public SensorPassCriteria get() {
        return new PassCriteriaSupplier(criteriaKind).get();
    }
}
