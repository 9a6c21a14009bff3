package unnamed;

import android.text.TextUtils;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.function.Consumer;

/**
 * Turns the triage code numbers of the failed checks into the triage codes of the summary.
 * caseId picks the use.
 */
public final class PairConsumer implements Consumer {
    private final int caseId;
    public final TriageCodeCollection collection;
    public final ImmutableList.Builder builder;

    public PairConsumer(TriageCodeCollection collection, ImmutableList.Builder builder, int caseId) {
        this.caseId = caseId;
        this.collection = collection;
        this.builder = builder;
    }

    @Override
    public final void accept(Object codeNumber) {
        switch (caseId) {
            case 10: {
                // The code table entry with this number (letters ignored). With the color LED
                // supported, the camera-flash code T077 also covers the LED. Numbers the table does
                // not have are left out.
                Optional found = Iterables.tryFind(
                        collection.triageCodes, new TriageCodePredicate(codeNumber, 0));
                if (!found.isPresent()) {
                    return;
                }
                TriageCodesModel code = (TriageCodesModel) found.get();
                if (FeatureFlags.isFlagEnabled("support_color_led")
                        && TextUtils.equals(code.triageCodeNumber.replaceAll("[a-zA-Z]", ""),
                                "T077".replaceAll("[a-zA-Z]", ""))) {
                    TriageCodesModelBuilder copy = new TriageCodesModelBuilder(code);
                    copy.setTriageCodeDescription("Camera Flash & Color LED not working");
                    code = copy.build();
                }
                builder.add(code);
                return;
            }
            default:
                throw new IllegalStateException("Unknown consumer case " + caseId);
        }
    }
}
