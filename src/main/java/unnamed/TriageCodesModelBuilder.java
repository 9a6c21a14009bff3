package unnamed;

/**
 * Builds a TriageCodesModel. Every String field must be set (build names the missing ones); checked
 * defaults to false.
 */
public final class TriageCodesModelBuilder {
    private String triageGroupName;
    private String triageCodeNumber;
    private String triageCodeDescription;
    private String coveredByApp;
    private Boolean checked;
    private String triageSubGroup;

    /** An empty builder. The parameter only tells this constructor apart; callers pass null. */
    public TriageCodesModelBuilder(char[] unused) {}

    /** A builder holding a copy of every field of model, so a changed copy can be built. */
    public TriageCodesModelBuilder(TriageCodesModel model) {
        this.triageGroupName = model.triageGroupName;
        this.triageCodeNumber = model.triageCodeNumber;
        this.triageCodeDescription = model.triageCodeDescription;
        this.coveredByApp = model.coveredByApp;
        this.checked = model.checked;
        this.triageSubGroup = model.triageSubGroup;
    }

    public final void setTriageGroupName(String triageGroupName) {
        if (triageGroupName == null) {
            throw new NullPointerException("Null triageGroupName");
        }
        this.triageGroupName = triageGroupName;
    }

    public final void setTriageCodeNumber(String triageCodeNumber) {
        if (triageCodeNumber == null) {
            throw new NullPointerException("Null triageCodeNumber");
        }
        this.triageCodeNumber = triageCodeNumber;
    }

    public final void setTriageCodeDescription(String triageCodeDescription) {
        if (triageCodeDescription == null) {
            throw new NullPointerException("Null triageCodeDescription");
        }
        this.triageCodeDescription = triageCodeDescription;
    }

    /** = setTriageCodeDescription (the name the triage-list consumer calls). */
    public final void setCodeDescription(String codeDescription) {
        setTriageCodeDescription(codeDescription);
    }

    public final void setCoveredByApp(String coveredByApp) {
        if (coveredByApp == null) {
            throw new NullPointerException("Null coveredByApp");
        }
        this.coveredByApp = coveredByApp;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    public final void setTriageSubGroup(String triageSubGroup) {
        if (triageSubGroup == null) {
            throw new NullPointerException("Null triageSubGroup");
        }
        this.triageSubGroup = triageSubGroup;
    }

    /** The model; throws IllegalStateException naming every String field still unset. */
    public final TriageCodesModel build() {
        StringBuilder missing = new StringBuilder();
        if (triageGroupName == null) {
            missing.append(" triageGroupName");
        }
        if (triageCodeNumber == null) {
            missing.append(" triageCodeNumber");
        }
        if (triageCodeDescription == null) {
            missing.append(" triageCodeDescription");
        }
        if (coveredByApp == null) {
            missing.append(" coveredByApp");
        }
        if (triageSubGroup == null) {
            missing.append(" triageSubGroup");
        }
        if (missing.length() > 0) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new AutoValue_TriageCodesModel(triageGroupName, triageCodeNumber,
                triageCodeDescription, coveredByApp, checked != null && checked, triageSubGroup);
    }
}
