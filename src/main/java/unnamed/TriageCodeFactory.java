package unnamed;

import android.content.Context;

import java.util.ArrayList;
import com.google.common.collect.ImmutableList;

public final class TriageCodeFactory {

    /**
     * Shared, mutable and static; getTriageCodes wraps this same list on every call.
     */
    public static ArrayList triageCodes = new ArrayList<>();

    /**
     * Creates a new Triage code with the given label and code.
     *
     * @param label The code label.
     * @param code The code.
     */
    public static TriageCode createTriageCode(String label, String code) {
        TriageCode.Builder builder = TriageCode.newBuilder();
        // A null label or code throws NullPointerException here.
        builder.setLabel(label);
        builder.setCode(code);
        return (TriageCode) builder.build();
    }

    /**
     * Creates a new Triage code with the resource ID of the code label and code.
     *
     * @param context The app context.
     * @param resourceId The resource ID of code label.
     * @param code The code.
     */
    public static TriageCode createTriageCodeFromResource(Context context, int resourceId, String code) {
        // Throws if resourceId names no string resource.
        String label = context.getResources().getString(resourceId);
        return createTriageCode(label, code);
    }

    /**
     * Returns a read-only Triage Code List.
     */
    public static ImmutableList getTriageCodes() {
        return ImmutableList.copyOf(triageCodes);
    }
}
