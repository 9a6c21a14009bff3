package unnamed;

import java.util.function.Supplier;

/** A kind of sensor a hidden check watches; each kind supplies its pass rule. */
public enum SensorKind implements Supplier<SensorPassCriteria> {
    /** Ambient and object temperature: passes once both readings are valid. */
    TEMPERATURE(17);

    private final int criteriaKind;

    SensorKind(int criteriaKind) {
        this.criteriaKind = criteriaKind;
    }

    @Override
    public SensorPassCriteria get() {
        return new PassCriteriaSupplier(criteriaKind).get();
    }
}
