package unnamed;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.android.apps.diagnosticstool.hiddencheck.checker.sensor.SensorHiddenChecker;

/**
 * A case of MultiModeFunction that nothing in the tree creates (no new MultiModeFunction with
 * case 3 exists): it calls a lambda body of another version's SensorHiddenChecker, which this
 * tree's SensorHiddenChecker does not have. Kept out of the build until a caller shows what it is.
 */
final class MultiModeFunctionSpare {

    // apply(element), case 3:
    static Object apply(int caseId, Object delegate, Object element) {
    switch (caseId) {
      case 3: return SensorHiddenChecker.$r8$lambda$9ZirgvXsovdVkF850z056eE8ua0(((SensorHiddenChecker)delegate)
          , ((HardwareSpec) element));
    }
    throw new IllegalArgumentException();
    }
}
