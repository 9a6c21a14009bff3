package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.List;

/**
 * Collects the six properties of a SensorQualityMask while its JSON is read; a property not set
 * yet is null. The limit lists are kept as immutable copies.
 */
public final class SensorQualityMaskBuilder {
    public String productName;
    public String sensorTypeName;
    public String criteriaName;
    public String appliedCase;
    public ImmutableList upperControlLimitOnFrequencyIndex;
    public ImmutableList lowerControlLimitOnFrequencyIndex;

    public SensorQualityMaskBuilder() {
    }

    public SensorQualityMaskBuilder setProductName(String productName) {
        if (productName == null) {
            throw new NullPointerException("Null productName");
        }
        this.productName = productName;
        return this;
    }

    public SensorQualityMaskBuilder setSensorTypeName(String sensorTypeName) {
        if (sensorTypeName == null) {
            throw new NullPointerException("Null sensorTypeName");
        }
        this.sensorTypeName = sensorTypeName;
        return this;
    }

    public SensorQualityMaskBuilder setCriteriaName(String criteriaName) {
        if (criteriaName == null) {
            throw new NullPointerException("Null criteriaName");
        }
        this.criteriaName = criteriaName;
        return this;
    }

    public SensorQualityMaskBuilder setAppliedCase(String appliedCase) {
        if (appliedCase == null) {
            throw new NullPointerException("Null appliedCase");
        }
        this.appliedCase = appliedCase;
        return this;
    }

    public SensorQualityMaskBuilder setUpperControlLimitOnFrequencyIndex(List limits) {
        this.upperControlLimitOnFrequencyIndex = ImmutableList.copyOf(limits);
        return this;
    }

    public SensorQualityMaskBuilder setLowerControlLimitOnFrequencyIndex(List limits) {
        this.lowerControlLimitOnFrequencyIndex = ImmutableList.copyOf(limits);
        return this;
    }
}
