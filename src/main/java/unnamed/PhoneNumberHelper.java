package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The customer login's phone number tools: the telephony manager (network country), the number
 * parser and the countries it knows, sorted by name.
 */
public final class PhoneNumberHelper {
    public final TelephonyManager telephonyManager;
    public final PhoneNumberUtil phoneNumberUtil;
    public final List<CountryCode> countries;

    public PhoneNumberHelper(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
        this.phoneNumberUtil = PhoneNumberUtil.getInstance();
        List<CountryCode> list = new ArrayList<>();
        for (String region : phoneNumberUtil.getSupportedRegions()) {
            list.add(new CountryCode(region, phoneNumberUtil.getCountryCodeForRegion(region)));
        }
        list.sort(Comparator.comparing(country -> country.displayName));
        this.countries = Collections.unmodifiableList(list);
    }

    /** Loads the number parser's metadata once, ahead of the first parse (PhoneNumberInitState). */
    public static void initialize(Context context) {
        PhoneNumberUtil.getInstance();
    }
}
