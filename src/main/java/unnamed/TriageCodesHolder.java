/*
 * Lets a holder expose and replace its TriageCodeCollection through one getter and one setter.
 */
package unnamed;

public interface TriageCodesHolder {
    TriageCodeCollection getTriageCodes();

    void setTriageCodes(TriageCodeCollection triageCodesByGroupCollection);
}
