/*
 * Filters objects for Guava collection helpers in one of two modes. filterValue holds a List or a
 * String, depending on the mode, and apply casts both it and the argument to match, so a wrong
 * pairing throws ClassCastException.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;
import com.google.common.base.Predicate;

public final class TriageCodePredicate implements Predicate {
    // 0 compares triage code numbers ignoring letters; any other value tests list membership.
    private final int switchingField;
    public final Object filterValue;

    public TriageCodePredicate(Object obj, int i) {
        this.switchingField = i;
        this.filterValue = obj;
    }

    @Override
    public final boolean apply(Object obj) {
        if (this.switchingField != 0) {
            AcousticConfigKey acousticConfigKey = (AcousticConfigKey) obj;
            return ((List) this.filterValue).contains(acousticConfigKey);
        }
        TriageCodesModel triageCodesModel = (TriageCodesModel) obj;
        // Only ASCII letters are stripped. Example: "T077" and "077b" both reduce to "077" and
        // match, while "77" does not.
        return TextUtils.equals(triageCodesModel.triageCodeNumber.replaceAll("[a-zA-Z]", ""), ((String) this.filterValue).replaceAll("[a-zA-Z]", ""));
    }
}
