/*
 * Holds an immutable quality-control mask made of three names and two maps of upper and lower
 * control limits. It gives value-based equality, hashing and a readable string over all five
 * fields. The class is abstract and declares Parcelable, so a concrete subclass must supply the
 * parcel writing; the code here only rejects nulls at construction and compares instances.
 */
package unnamed;

import android.os.Parcelable;
import com.google.common.collect.ImmutableMap;

public abstract class BoxQualityControlMask implements Parcelable {
    public final String sensorName;
    public final String criteriaName;
    public final String appliedCase;
    public final ImmutableMap upperControlLimitFrequencyMap;
    public final ImmutableMap lowerControlLimitFrequencyMap;

    /**
     * Checks the arguments in declaration order and throws a NullPointerException naming the first
     * null one, so a built mask never holds a null field; for example, a null criteriaName
     * together with a null appliedCase reports only criteriaName.
     */
    public BoxQualityControlMask(String sensorName, String criteriaName, String appliedCase, ImmutableMap upperControlLimitFrequencyMap, ImmutableMap lowerControlLimitFrequencyMap) {
        if (sensorName != null) {
            this.sensorName = sensorName;
            if (criteriaName != null) {
                this.criteriaName = criteriaName;
                if (appliedCase != null) {
                    this.appliedCase = appliedCase;
                    if (upperControlLimitFrequencyMap != null) {
                        this.upperControlLimitFrequencyMap = upperControlLimitFrequencyMap;
                        if (lowerControlLimitFrequencyMap != null) {
                            this.lowerControlLimitFrequencyMap = lowerControlLimitFrequencyMap;
                            return;
                        }
                        throw new NullPointerException("Null lowerControlLimitFrequencyMap");
                    }
                    throw new NullPointerException("Null upperControlLimitFrequencyMap");
                }
                throw new NullPointerException("Null appliedCase");
            }
            throw new NullPointerException("Null criteriaName");
        }
        throw new NullPointerException("Null sensorName");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Uses instanceof, so an instance of any subclass counts as equal when all five fields
        // match; the two maps compare by their entries, as Map equality defines.
        if (obj instanceof BoxQualityControlMask) {
            BoxQualityControlMask boxQualityControlMask = (BoxQualityControlMask) obj;
            if (this.sensorName.equals(boxQualityControlMask.sensorName) && this.criteriaName.equals(boxQualityControlMask.criteriaName) && this.appliedCase.equals(boxQualityControlMask.appliedCase) && this.upperControlLimitFrequencyMap.equals(boxQualityControlMask.upperControlLimitFrequencyMap) && this.lowerControlLimitFrequencyMap.equals(boxQualityControlMask.lowerControlLimitFrequencyMap)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts from 1000003, then for each later field in declaration order multiplies by
        // 1000003 and XORs in that field's hash, with int overflow wrapping; it uses the same five
        // fields as equals, so equal masks share a hash.
        return ((((((((this.sensorName.hashCode() ^ 1000003) * 1000003) ^ this.criteriaName.hashCode()) * 1000003) ^ this.appliedCase.hashCode()) * 1000003) ^ this.upperControlLimitFrequencyMap.hashCode()) * 1000003) ^ this.lowerControlLimitFrequencyMap.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        String str = this.sensorName;
        String str2 = this.criteriaName;
        String str3 = this.appliedCase;
        String obj = this.upperControlLimitFrequencyMap.toString();
        String obj2 = this.lowerControlLimitFrequencyMap.toString();
        return "BoxQualityControlMask{sensorName=" + str + ", criteriaName=" + str2 + ", appliedCase=" + str3 + ", upperControlLimitFrequencyMap=" + obj + ", lowerControlLimitFrequencyMap=" + obj2 + "}";
    }

    /**
     * Always throws a NullPointerException through throw null, so a usable instance can only come
     * from the five-argument constructor.
     */
    public BoxQualityControlMask() {
        throw null;
    }
}
