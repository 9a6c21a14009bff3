/*
 * Holds a three-part lookup key made of sensor, criteria and applied case, with value equality so
 * it can key maps such as the loader's config. The of and create factories lower-case each part
 * with ASCII rules before building the key, so lookups through them ignore the case of A–Z. The
 * three-argument constructor stores its strings unchanged. A key built with it matches a
 * factory-made key only if its parts are already lower case.
 */
package unnamed;

import com.google.common.base.Ascii;

/** Combination of key elements to look up matching acoustic config. */
public final class AcousticConfigKey {

  public final String sensorName;

  public final String criteriaName;

  public final String appliedCase;

  /**
   * Every call throws a NullPointerException, so working instances come only from the
   * three-argument constructor.
   */
  public AcousticConfigKey() {
    throw null;
  }

  /**
   * Only ASCII letters change, e.g. ("Speaker", "FR", "Music") becomes ("speaker", "fr", "music").
   */
  public static AcousticConfigKey of(
        String sensorName,
        String criteriaName,
        String appliedCase) {
    return new AcousticConfigKey(
        Ascii.toLowerCase(sensorName),
        Ascii.toLowerCase(criteriaName),
        Ascii.toLowerCase(appliedCase));
  }

  /** The same key as of(sensorName, criteriaName, appliedCase). */
  public static AcousticConfigKey create(
        String sensorName,
        String criteriaName,
        String appliedCase) {
    return of(sensorName, criteriaName, appliedCase);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AcousticConfigKey) {
      AcousticConfigKey other = (AcousticConfigKey) o;
      if (sensorName.equals(other.sensorName)
          && criteriaName.equals(other.criteriaName)
          && appliedCase.equals(other.appliedCase)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each step XORs in the next field's hash and then multiplies by 1000003 (0xf4243 is the same
    // constant), wrapping on int overflow. Equal fields therefore give equal hashes, as equals
    // requires.
    return ((sensorName.hashCode() ^ 0xf4243) * 1000003 ^ criteriaName.hashCode()) * 1000003
        ^ appliedCase.hashCode();
  }

  @Override
  public final String toString() {
    return "AcousticConfigKey{sensorName=" + sensorName + ", criteriaName=" + criteriaName
        + ", appliedCase=" + appliedCase + "}";
  }

  /**
   * Parts are checked in field order, so the message names the first null one.
   */
  public AcousticConfigKey(String sensorName, String criteriaName, String appliedCase) {
    if (sensorName == null) {
      throw new NullPointerException("Null sensorName");
    }
    this.sensorName = sensorName;
    if (criteriaName == null) {
      throw new NullPointerException("Null criteriaName");
    }
    this.criteriaName = criteriaName;
    if (appliedCase == null) {
      throw new NullPointerException("Null appliedCase");
    }
    this.appliedCase = appliedCase;
  }
}
