/*
 * Abstract parcelable value holding a product, sensor type, criteria and case name, plus upper and
 * lower control-limit lists indexed by frequency. All six are required and fixed at construction.
 * equals, hashCode and toString cover every field, so two masks with the same contents are
 * interchangeable as map keys or set members. Subclasses supply the parceling.
 */
package unnamed;

import android.os.Parcelable;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

public abstract class SensorQualityMask implements Parcelable {
  public final String productName;
  public final String sensorTypeName;
  public final String criteriaName;
  public final String appliedCase;
  public final ImmutableList upperControlLimitOnFrequencyIndex;
  public final ImmutableList lowerControlLimitOnFrequencyIndex;

  public SensorQualityMask() {
    // throw null raises NullPointerException, so this constructor can never produce a mask;
    // subclasses must call the six-argument one.
    throw null;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SensorQualityMask) {
      SensorQualityMask sensorQualityMask = (SensorQualityMask) o;
      // Strings compare with equals and the lists with Objects.equal; because equals is final and
      // checks instanceof, masks of different subclasses with equal fields count as equal.
      return this.productName.equals(sensorQualityMask.productName)
          && this.sensorTypeName.equals(sensorQualityMask.sensorTypeName)
          && this.criteriaName.equals(sensorQualityMask.criteriaName)
          && this.appliedCase.equals(sensorQualityMask.appliedCase)
          && Objects.equal(this.upperControlLimitOnFrequencyIndex, sensorQualityMask.upperControlLimitOnFrequencyIndex)
          && Objects.equal(this.lowerControlLimitOnFrequencyIndex, sensorQualityMask.lowerControlLimitOnFrequencyIndex);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts from productName's hash XOR 1000003, then for each later field multiplies by 1000003
    // and XORs in that field's hash, in declaration order. int overflow wraps, and equal masks get
    // equal hashes.
    return ((((((((((this.productName.hashCode() ^ 1000003) * 1000003) ^ this.sensorTypeName.hashCode()) * 1000003)
        ^ this.criteriaName.hashCode()) * 1000003) ^ this.appliedCase.hashCode()) * 1000003)
        ^ this.upperControlLimitOnFrequencyIndex.hashCode()) * 1000003)
        ^ this.lowerControlLimitOnFrequencyIndex.hashCode();
  }

  @Override
  public final String toString() {
    ImmutableList lowerControlLimitOnFrequencyIndex2 = this.lowerControlLimitOnFrequencyIndex;
    String upperText = upperControlLimitOnFrequencyIndex.toString();
    String lowerText = lowerControlLimitOnFrequencyIndex2.toString();
    // Lists print with their own toString, for example [1, 2].
    return "SensorQualityMask{productName=" + productName + ", sensorTypeName=" + sensorTypeName + ", criteriaName="
        + criteriaName + ", appliedCase=" + appliedCase + ", upperControlLimitOnFrequencyIndex=" + upperText
        + ", lowerControlLimitOnFrequencyIndex=" + lowerText + "}";
  }

  public SensorQualityMask(String productName, String sensorTypeName, String criteriaName, String appliedCase,
      ImmutableList upperControlLimitOnFrequencyIndex, ImmutableList lowerControlLimitOnFrequencyIndex) {
    // Null arguments are checked in parameter order, and the NullPointerException names the first
    // one found.
    if (productName == null) {
      throw new NullPointerException("Null productName");
    }
    this.productName = productName;
    if (sensorTypeName == null) {
      throw new NullPointerException("Null sensorTypeName");
    }
    this.sensorTypeName = sensorTypeName;
    if (criteriaName == null) {
      throw new NullPointerException("Null criteriaName");
    }
    this.criteriaName = criteriaName;
    if (appliedCase == null) {
      throw new NullPointerException("Null appliedCase");
    }
    this.appliedCase = appliedCase;
    if (upperControlLimitOnFrequencyIndex == null) {
      throw new NullPointerException("Null upperControlLimitOnFrequencyIndex");
    }
    this.upperControlLimitOnFrequencyIndex = upperControlLimitOnFrequencyIndex;
    if (lowerControlLimitOnFrequencyIndex == null) {
      throw new NullPointerException("Null lowerControlLimitOnFrequencyIndex");
    }
    this.lowerControlLimitOnFrequencyIndex = lowerControlLimitOnFrequencyIndex;
  }
}
