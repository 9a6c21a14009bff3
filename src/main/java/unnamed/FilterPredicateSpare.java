package unnamed;

import com.google.common.collect.ImmutableList;
import androidx.appcompat.app.AppCompatActivity;
import com.google.common.collect.Range;
import com.google.protobuf.Timestamp;
import android.text.TextUtils;
import android.widget.ProgressBar;
import com.google.android.apps.diagnosticstool.login.barcode.BarcodeScanActivity;
import com.google.android.apps.diagnosticstool.main.results.log.AudioCriteriaResultData;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayLogData;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayPredictionLogData;
import java.time.Instant;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Pattern;

/**
 * The default kind of FilterPredicate (kinds 18 and up), which nothing in the tree creates: another
 * version's test of a result value's time (ResultValue with a TimeOnly or TimeDetails value case),
 * whose ResultValue and TimeOnly types this tree does not have. Kept out of the build.
 */
final class FilterPredicateSpare {

    // default:
    static void caseDefault() {
                // Every kind outside 0 to 17 lands here.
                Instant instant;
                ResultValue resultValue = (ResultValue) arg;
                int valueCase = resultValue.valueCase;
                // Case 1 reads a TimeOnly value, and case 3 reads TimeDetails. Any other case
                // falls back to the default TimeDetails, and a null timestamp falls back to evk.a.
                if (valueCase == 1) {
                    final evk timestamp = ((TimeOnly) resultValue.value).timestamp;
                    instant = DeviceNameUtils.toInstant(timestamp == null ? evk.a : timestamp);
                } else {
                    TimeDetails timeDetails = valueCase == 3 ? (TimeDetails) resultValue.value : TimeDetails.DEFAULT_INSTANCE;
                    final evk timestamp2 = timeDetails.timestamp;
                    instant = DeviceNameUtils.toInstant(timestamp2 == null ? evk.a : timestamp2);
                }
                // isAfter is strict, so a timestamp equal to the captured instant fails the test.
                return instant.isAfter((Instant) kid);
    }
}
