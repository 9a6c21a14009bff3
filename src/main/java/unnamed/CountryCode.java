package unnamed;

import java.util.Locale;

/** A country of the login's country picker: its region ("TW"), calling code (886) and name. */
public final class CountryCode {
    public final String regionCode;
    public final int callingCode;
    public final String displayName;

    public CountryCode(String regionCode, int callingCode) {
        this.regionCode = regionCode;
        this.callingCode = callingCode;
        this.displayName = new Locale("", regionCode).getDisplayCountry();
    }

    /**
     * "Taiwan (+886)": the country input shows it, and the login puts it before the typed number,
     * where the number parser reads only the "+886" part.
     */
    public String getDisplayText() {
        return displayName + " (+" + callingCode + ")";
    }

    @Override
    public String toString() {
        return getDisplayText();
    }
}
