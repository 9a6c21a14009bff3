/*
 * Supplies an object chosen by caseId: result providers for 0 to 2, Boolean.TRUE for 3, a new
 * empty TreeMap or ArrayList for 4 and 5, and null for any other value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.TreeMap;
import java.util.function.Supplier;

public final class ObjectSupplier implements Supplier {
  private final int caseId;

  public ObjectSupplier(int caseId) {
    this.caseId = caseId;
  }

  @Override
  public final Object get() {
    switch (this.caseId) {
      case 0:
        // The flag is read on every get(), so case 0 may return different provider types across
        // calls.
        if (FeatureFlags.isDisplayPredictionApplied()) {
          return new DistortionResultProvider();
        } else {
          return new NoiseResultProvider();
        }
      case 1:
        return new AudioIsolationResultProvider();
      case 2:
        return new FrequencyResultProvider();
      case 3:
        return Boolean.TRUE;
      case 4:
        return new TreeMap<>();
      case 5:
        return new ArrayList<>();
      default:
        {
          return null;
        }
    }
  }
}
