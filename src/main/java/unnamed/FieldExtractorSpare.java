package unnamed;

import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.android.apps.diagnosticstool.main.DiagnosticsToolApplication;
import java.util.Comparator;
import java.util.Map;
import java.util.function.Function;

/**
 * Kinds of FieldExtractor that nothing the app reaches creates: 3, 5, 6, 8, 16 and 18 are created
 * nowhere; 0, 2 and 4 only by Comparators (the retry-report builder's spare twin of ResultsTracker, which
 * nothing constructs) and 12 only by CheckerRegistry (the spare twin of IsolationCheckerPlanner, which
 * nothing constructs). They read ActivityInfo2/CheckResult/SensorInfo fields, ConfigMode and
 * DiagnosticsToolApplication.lookupName of another version. Kept out of the build.
 */
final class FieldExtractorSpare {

    // case 0:
    static void case0() {
        return ((ActivityInfo2) target).groupIndex;
    }

    // case 2:
    static void case2() {
        return ((ActivityInfo2) target).itemIndex;
    }

    // case 3:
    static void case3() {
        return ((CheckResult) target).name;
    }

    // case 4:
    static void case4() {
        return ((ActivityInfo2) target).displayName;
    }

    // case 5:
    static void case5() {
        return ((ActivityInfo2) target).activityName;
    }

    // case 6:
    static void case6() {
        ActivityInfo2 tmp = (ActivityInfo2) target;
        Comparator order = Comparators.ORDER;
        return tmp;
    }

    // case 8:
    static void case8() {
        return ((CheckResult) target).name;
    }

    // case 12:
    static void case12() {
        return ((SensorInfo) target).unit;
    }

    // case 16:
    static void case16() {
        // Kind 16 throws IllegalArgumentException for a name that is not a ConfigMode constant,
        // and NullPointerException for null.
        return (ConfigMode) Enum.valueOf(ConfigMode.class, (String) target);
    }

    // case 18:
    static void case18() {
        return DiagnosticsToolApplication.lookupName((String) target);
    }
}
