/*
 * Holds one triage code read from JSON: group, sub group, number, description, a covered-by-app
 * marker and a checked flag. The static Gson, set up with a generated AutoValue-Gson adapter
 * factory, is what TriageCodeCollection uses to parse code lists. The six-argument constructor
 * rejects null for each of its five Strings, so every instance has all of its text fields. equals,
 * hashCode and toString cover those six fields; code is a copy of the number and is left out of
 * them.
 */
package unnamed;

import android.os.Parcelable;

import com.google.android.apps.diagnosticstool.triagecode.builder.AutoValueGson_AutoValueGsonTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public abstract class TriageCodesModel implements Parcelable {
    public static final Gson GSON;
    public final boolean checked;
    /**
     * Stored as a plain String rather than a CoveredByAppState, so it is compared by exact,
     * case-sensitive text.
     */
    public final String coveredByApp;
    public final String triageCodeDescription;
    public final String triageCodeNumber;
    /** = triageCodeNumber, under the name the chamber runners report the code by. */
    public final String code;
    public final String triageGroupName;
    public final String triageSubGroup;

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapterFactory(new AutoValueGson_AutoValueGsonTypeAdapterFactory());
        GSON = gsonBuilder.create();
    }

    /** The triage code number (for example "T077"), the name a screen returns for a checked code. */
    public final String getCodeName() {
        return this.triageCodeNumber;
    }

    /** A builder with no field set yet; build() requires every String field. */
    public static TriageCodesModelBuilder builder() {
        return new TriageCodesModelBuilder((char[]) null);
    }

    public TriageCodesModel() {
        // Throws NullPointerException on every call, so instances come only from the six-argument
        // constructor.
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof TriageCodesModel) {
                TriageCodesModel triageCodesModel = (TriageCodesModel) obj;
                // checked is compared with ==, the strings with equals; leaving out code loses
                // nothing because it always equals triageCodeNumber.
                if (this.triageGroupName.equals(triageCodesModel.triageGroupName) && this.triageCodeNumber.equals(triageCodesModel.triageCodeNumber) && this.triageCodeDescription.equals(triageCodesModel.triageCodeDescription) && this.coveredByApp.equals(triageCodesModel.coveredByApp) && this.checked == triageCodesModel.checked && this.triageSubGroup.equals(triageCodesModel.triageSubGroup)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 1000003 between steps;
        // checked contributes 1231 for true and 1237 for false, the Boolean.hashCode values, and
        // int overflow simply wraps.
        return ((((((((((this.triageGroupName.hashCode() ^ 1000003) * 1000003) ^ this.triageCodeNumber.hashCode()) * 1000003) ^ this.triageCodeDescription.hashCode()) * 1000003) ^ this.coveredByApp.hashCode()) * 1000003) ^ (true != this.checked ? 1237 : 1231)) * 1000003) ^ this.triageSubGroup.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the six compared fields; code is not included.
        return "TriageCodesModel{triageGroupName=" + this.triageGroupName + ", triageCodeNumber=" + this.triageCodeNumber + ", triageCodeDescription=" + this.triageCodeDescription + ", coveredByApp=" + this.coveredByApp + ", checked=" + this.checked + ", triageSubGroup=" + this.triageSubGroup + "}";
    }

    public TriageCodesModel(String str, String str2, String str3, String str4, boolean z, String str5) {
        if (str == null) {
            throw new NullPointerException("Null triageGroupName");
        }
        this.triageGroupName = str;
        if (str2 == null) {
            throw new NullPointerException("Null triageCodeNumber");
        }
        this.triageCodeNumber = str2;
        // Set only here from the same argument, so code and triageCodeNumber never differ.
        this.code = str2;
        if (str3 == null) {
            throw new NullPointerException("Null triageCodeDescription");
        }
        this.triageCodeDescription = str3;
        if (str4 == null) {
            throw new NullPointerException("Null coveredByApp");
        }
        this.coveredByApp = str4;
        this.checked = z;
        if (str5 == null) {
            throw new NullPointerException("Null triageSubGroup");
        }
        this.triageSubGroup = str5;
    }
}
