package com.google.android.apps.diagnosticstool.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.avc;
import unnamed.avi;
import unnamed.bfq;
import unnamed.bfr;
import unnamed.SmsListenerTask;
import unnamed.ActivityClickListener;
import unnamed.ProxyJsonRequest;
import unnamed.RequestTokenGenerator;
import unnamed.BaseLoginActivity;
import unnamed.LoginObserver;
import unnamed.LoginDialogListener;
import unnamed.LoginErrorListener;
import unnamed.LoginResponseListener;
import unnamed.LoginViewModel;
import unnamed.CountryCode;
import unnamed.PinCodeView;
import unnamed.SmsPinParser;
import unnamed.cvk;
import unnamed.cvu;
import unnamed.SmsReader;
import unnamed.duk;
import unnamed.ehp;
import unnamed.PhoneNumberInitState;
import unnamed.ehv;
import unnamed.ehw;
import unnamed.ehz;
import unnamed.eip;
import unnamed.ejx;
import unnamed.PhoneNumberHelper;
import unnamed.ete;
import unnamed.fg;

/** Activity for the Customer facing Login page. */
public class CustomerFacingLoginActivity extends BaseLoginActivity implements PinCodeView {

    public static final duk logger =
            duk.j("com/google/android/apps/diagnosticstool/login/CustomerFacingLoginActivity");

    public TextInputLayout countryLayout;
    private TextInputLayout phoneLayout;
    private TextInputLayout pinLayout;
    public TextView errorText;
    private PhoneNumberHelper telephonyHelper;
    private SmsReader smsReader;
    public String regionCode;
    private String formattedPhoneNumber;

    private cvk permissionHelper;
    static final String[] smsPermissions =
            new String[] {
                Manifest.permission.READ_SMS,
                Manifest.permission.RECEIVE_SMS,
                Manifest.permission.READ_PHONE_STATE
            };

    private CheckBox consentCheckBox;
    bfr successListener;
    bfq errorListener;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        permissionHelper = new cvk((Object) this);

        // One-time initialization of the phone number helper.
        if (!PhoneNumberInitState.initialized) {
            synchronized (PhoneNumberInitState.lock) {
                if (!PhoneNumberInitState.initialized) {
                    PhoneNumberHelper.initialize(this);
                    PhoneNumberInitState.initialized = true;
                }
            }
        }
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TelephonyManager.class);
        telephonyHelper = new PhoneNumberHelper(telephonyManager);

        regionCode = "";
        TextView consentText = findViewById(R.id.consent_text);
        consentText.setMovementMethod(LinkMovementMethod.getInstance());

        consentCheckBox = findViewById(R.id.consent_box);
        consentCheckBox.setOnClickListener(
                view -> {
                    if (((CheckBox) view).isChecked()) {
                        errorText.setVisibility(View.INVISIBLE);
                    }
                });

        errorText = findViewById(R.id.error_text);
        initPhoneInput();
        countryLayout = findViewById(R.id.country_input_layout);
        phoneLayout = findViewById(R.id.phone_number_input_layout);
        pinLayout = findViewById(R.id.pincode_layout);
        pinLayout.m(getString(R.string.pincode_input_hint));
        loadingView = findViewById(R.id.loading_view);
        this.errorContainer = findViewById(R.id.error_container);
        EditText countryInput = countryLayout.c;
        String simCountry = ((TelephonyManager) telephonyHelper.telephonyManager).getNetworkCountryIso();
        if (true==TextUtils.isEmpty(simCountry)) {
            simCountry = "";
        }

        String regionName = "";
        if (!TextUtils.isEmpty(simCountry)) {
            String normalizedCountry = cvu.R(simCountry);
            List<CountryCode> countries = (List<CountryCode>) telephonyHelper.countries;
            Iterator<CountryCode> iter =
                    countries.iterator();
            while (iter.hasNext()) {
                CountryCode country = iter.next();
                if (TextUtils.equals(country.regionCode, normalizedCountry)) {
                    regionName = country.getDisplayText();
                    break;
                }
            }
        }

        countryInput.setText(regionName);
        countryLayout.c.setOnClickListener(new ActivityClickListener(this, 4));

        cvk viewModelStore = ag();
        avc factory = H();
        avi extras = fg.d(this);
        LoginViewModel viewModel = (LoginViewModel) fg.e(LoginViewModel.class, viewModelStore, factory, extras);
        viewModel.loginState.d(this, new LoginObserver(this, 0));

        checkSmsPermissionAndFill();
    }

    private final void checkSmsPermissionAndFill() {
        if (!permissionHelper.M(smsPermissions)) {
            permissionHelper.O(smsPermissions);
        } else {
            fillPinFromSms();
        }
    }

    private final void fillPinFromSms() {
        SmsPinParser smsCallback = new SmsPinParser(this);
        smsReader = new SmsReader(this, smsCallback);
        SmsPinParser parser = (SmsPinParser) smsReader.parser;
        parser.reader = smsReader;
        Context parserContext = parser.context;
        Uri smsInboxUri = Uri.parse("content://sms/inbox");
        Cursor smsCursor = parserContext.getContentResolver().query(smsInboxUri, null, null, null, null);
        // Reads the inbox until a message yields the pin code.
        while (smsCursor != null && smsCursor.moveToNext()
                && !parser.parseMessage(smsCursor.getString(2), smsCursor.getString(12))) {}
        if (smsCursor != null) {
            smsCursor.close();
        }
        ((PinCodeView) smsReader.listener).setPinCode(((SmsPinParser) smsReader.parser).pinCode);
        Context context = getApplicationContext();
        new SmsListenerTask(context, this, smsCallback, 4);
    }

    @Override
    protected final void resetState() {}

    @Override
    protected final void authenticateUser() {
        String pinValue = pinLayout.c.getText().toString();
        try {
            JSONObject json = new JSONObject();
            json.put("phone_number", formattedPhoneNumber);
            json.put("pin_code", pinValue);

            json.put("imei", "");

            Context appContext = getApplicationContext();
            String pkgName = appContext.getPackageName();
            String packageSuffix = pkgName.substring(pkgName.length() - 16);

            String packagePrefix = pkgName.substring(0, 16);
            int packageNameLength = appContext.getPackageName().length();
            String token = RequestTokenGenerator.generate(packageSuffix, packagePrefix, packageNameLength);

            String endpointPath = getString(2132017444);
            successListener = new LoginResponseListener(this, 1);

            ProxyJsonRequest request = new ProxyJsonRequest(
                    this,
                    "https://service-host.example/api/v1/" + endpointPath + token,
                    json,
                    successListener ,
                    errorListener =  new LoginErrorListener(this, 1));
            requestQueue.a(request);
        } catch (JSONException je) {
            logger.e().g(je).h("com/google/android/apps/diagnosticstool/login/CustomerFacingLoginActivity", "authenticateUser", 180, "CustomerFacingLoginActivity.java").p("verifyUserPassword error");
            return;
        }
    }

    @Override
    protected final boolean verifyUserInput() {
        countryLayout.k(null);
        phoneLayout.k(null);
        pinLayout.k(null);
        errorText.setVisibility(View.INVISIBLE);
        String country = countryLayout.c.getText().toString();
        String phoneNumber = phoneLayout.c.getText().toString();
        String pinCode = pinLayout.c.getText().toString();

        String rawNumber = new StringBuilder(country).append(phoneNumber).toString();
        if (!TextUtils.isEmpty(country)) {
            if (TextUtils.isEmpty(phoneNumber)) {
                phoneLayout.k(getString(R.string.error_input_empty));
                phoneLayout.requestFocus();
                return false;
            }

            try {
                // Parses the raw number for the current region.
                ehp region = ehp.a(regionCode);
                ejx numberBuilder = eip.i.createBuilder();

                if (rawNumber.length() > 250){
                    throw new ehv(5, "The string supplied was too long to parse.");
                }
                StringBuilder stringBuilder = new StringBuilder();
                String rawNumber1 = rawNumber.toString();
                int indexOfPhoneContext = rawNumber1.indexOf(";phone-context=");
                String formattedNumber = "";
                String phoneContext = null;
                if (indexOfPhoneContext != -1) {
                    int i = indexOfPhoneContext + ";phone-context=".length();
                    if (i >= rawNumber1.length()) {
                        phoneContext = "";
                    } else {
                        // 59 is ';'.
                        int indexOfSemicolon = rawNumber1.indexOf(59, i);
                        if (indexOfSemicolon != -1) {
                            phoneContext = rawNumber1.substring(i, indexOfSemicolon);
                        } else {
                            phoneContext = rawNumber1.substring(i);
                        }
                    }
                }
                if (phoneContext != null && (phoneContext.isEmpty() || !ehz.f.matcher(phoneContext).matches() && !ehz.g.matcher(phoneContext).matches())) {
                    throw new ehv(2, "The phone-context value is invalid.");
                }
                if (phoneContext != null) {
                    if (phoneContext.charAt(0) == '+') {
                        stringBuilder.append(phoneContext);
                    }

                    int indexOfPrefix = rawNumber1.indexOf("");
                    stringBuilder.append(rawNumber1.substring(indexOfPrefix >= 0 ? indexOfPrefix + 4 : 0, indexOfPhoneContext));
                } else {
                    Matcher matcher = ehz.c.matcher(rawNumber1);
                    CharSequence valSequence;
                    if (matcher.find()) {
                        valSequence = rawNumber1.subSequence(matcher.start(), rawNumber1.length());
                        Matcher matcher1 = ehz.e.matcher(valSequence);
                        if (matcher1.find()) {
                            valSequence = valSequence.subSequence(0, matcher1.start());
                        }

                        Matcher matcher2 = ehz.d.matcher(valSequence);
                        if (matcher2.find()) {
                            valSequence = valSequence.subSequence(0, matcher2.start());
                        }
                    } else {
                        valSequence = "";
                    }
                    stringBuilder.append(valSequence);
                }

                int indexOfIsub = stringBuilder.indexOf(";isub=");
                if (indexOfIsub > 0) {
                    stringBuilder.delete(indexOfIsub, stringBuilder.length());
                }

                if (!ehz.l(stringBuilder)) {
                    throw new ehv(2, "The string supplied did not seem to be a phone number.");
                }
                ehz phoneNumberUtil = (ehz) telephonyHelper.phoneNumberUtil;
                if (!phoneNumberUtil.k(region) && (stringBuilder.length() == 0 || !ehz.b.matcher(stringBuilder).lookingAt())) {
                    throw new ehv(1, "Missing or invalid default region.");
                }

                // Extracts and removes an extension, if any.
                Matcher extensionMatcher = ehz.h.matcher(stringBuilder);
                String extension;
                extractExtension: {
                    if (extensionMatcher.find() && ehz.l(stringBuilder.substring(0, extensionMatcher.start()))) {
                        int groupCount = extensionMatcher.groupCount();

                        for (int ix = 1; ix <= groupCount; ++ix) {
                            if (extensionMatcher.group(ix) != null) {
                                extension = extensionMatcher.group(ix);
                                stringBuilder.delete(extensionMatcher.start(), stringBuilder.length());
                                break extractExtension;
                            }
                        }
                    }
                    extension = "";
                }

                if (extension.length() > 0) {
                    numberBuilder.copyOnWrite();
                    eip extensionInstance = (eip) numberBuilder.instance;
                    extensionInstance.a |= 4;
                    extensionInstance.d = extension;
                }

                ehw metadata = phoneNumberUtil.c(region);
                StringBuilder primaryNumber = new StringBuilder();
                int countryCode;
                try {
                    countryCode = phoneNumberUtil.u(stringBuilder, metadata, primaryNumber, numberBuilder);
                } catch (ehv parseException) {
                    Matcher plusMatcher = ehz.b.matcher(stringBuilder);
                    if (parseException.a != 1 || !plusMatcher.lookingAt()) {
                        throw new ehv(parseException.a, parseException.getMessage());
                    }

                    String afterPlusSign = stringBuilder.substring(plusMatcher.end());
                    countryCode = phoneNumberUtil.u(afterPlusSign, metadata, primaryNumber, numberBuilder);
                    if (countryCode == 0) {
                        throw new ehv(1, "Could not interpret numbers after plus-sign.");
                    }
                }

                if (countryCode != 0) {
                    ehp numberRegion = phoneNumberUtil.a(countryCode);
                    if (!numberRegion.equals(region)) {
                        metadata = phoneNumberUtil.d(countryCode, numberRegion);
                    }
                } else {
                    ehz.s(stringBuilder);
                    primaryNumber.append(stringBuilder);
                    int defaultCountryCode = metadata.o;
                    numberBuilder.copyOnWrite();
                    eip countryCodeInstance = (eip) numberBuilder.instance;
                    countryCodeInstance.a |= 1;
                    countryCodeInstance.b = defaultCountryCode;
                }

                if (primaryNumber.length() < 2) {
                    throw new ehv(4, "The string supplied is too short to be a phone number.");
                }
                if (metadata != null) {
                    StringBuilder temporaryNationalNumber = new StringBuilder();
                    StringBuilder nationalNumberCandidate = new StringBuilder(primaryNumber);
                    phoneNumberUtil.r(nationalNumberCandidate, metadata, temporaryNationalNumber);
                    int validationResult = phoneNumberUtil.n(nationalNumberCandidate, metadata);
                    if (validationResult != 4 && validationResult != 2 && validationResult != 5) {
                        primaryNumber = nationalNumberCandidate;
                    }
                }

                int numberLength = primaryNumber.length();
                if (numberLength < 2) {
                    throw new ehv(4, "The string supplied is too short to be a phone number.");
                }
                if (numberLength > 17) {
                    throw new ehv(5, "The string supplied is too long to be a phone number.");
                }
                if (primaryNumber.length() > 1 && primaryNumber.charAt(0) == '0') {
                    numberBuilder.copyOnWrite();
                    eip leadingZeroInstance = (eip) numberBuilder.instance;
                    leadingZeroInstance.a |= 8;
                    leadingZeroInstance.e = true;

                    int index;
                    for (index = 1; index < primaryNumber.length() - 1 && primaryNumber.charAt(index) == '0'; ++index) {}

                    if (index != 1) {
                        numberBuilder.copyOnWrite();
                        eip zeroCountInstance = (eip) numberBuilder.instance;
                        zeroCountInstance.a |= 0x10;
                        zeroCountInstance.f = index;
                    }
                }

                long parsedNationalNumber = Long.parseLong(primaryNumber.toString());
                numberBuilder.copyOnWrite();
                eip nationalNumberInstance = (eip) numberBuilder.instance;
                nationalNumberInstance.a |= 2;
                nationalNumberInstance.c = parsedNationalNumber;
                eip eipDetailedPhoneNumber = (eip) numberBuilder.build();

                // Formats the parsed number.
                formatNumber: {
                    if (eipDetailedPhoneNumber != null) {
                        int callingCode = eipDetailedPhoneNumber.b;
                        if (phoneNumberUtil.j(callingCode)) {
                            ejx copyBuilder = eipDetailedPhoneNumber.toBuilder();
                            copyBuilder.copyOnWrite();
                            eip copyInstance = (eip) copyBuilder.instance;
                            copyInstance.a &= ~4;
                            copyInstance.d = eip.i.d;
                            eip parsedNumber = (eip) copyBuilder.build();
                            ehp countryRegion = phoneNumberUtil.a(callingCode);
                            ehp numberRegion = phoneNumberUtil.b(parsedNumber);
                            int parsedCallingCode = parsedNumber.b;
                            ehw countryMetadata = phoneNumberUtil.d(parsedCallingCode, numberRegion);
                            int numberType;
                            if (countryMetadata == null) {
                                numberType = 12;
                            } else {
                                String nationalSignificantNumber = phoneNumberUtil.f(parsedNumber);
                                numberType = phoneNumberUtil.m(nationalSignificantNumber, countryMetadata);
                            }

                            if (region.equals(countryRegion)) {
                                boolean shouldInsertCountryCallingCode;
                                if (numberType != 1 && numberType != 2) {
                                    shouldInsertCountryCallingCode = numberType == 3;
                                } else {
                                    shouldInsertCountryCallingCode = true;
                                }

                                if (countryRegion.equals(ehp.BR)) {
                                    if (shouldInsertCountryCallingCode) {
                                        if (parsedNumber.h.length() > 0) {
                                            if (parsedNumber.h.length() > 0) {
                                                formattedNumber = parsedNumber.h;
                                            }

                                            int carrierCallingCode = parsedNumber.b;
                                            String formattedNationalNumber = phoneNumberUtil.f(parsedNumber);
                                            if (!phoneNumberUtil.j(carrierCallingCode)) {
                                                formattedNumber = formattedNationalNumber;
                                            } else {
                                                ehp carrierRegion = phoneNumberUtil.a(carrierCallingCode);
                                                ehw carrierMetadata = phoneNumberUtil.d(carrierCallingCode, carrierRegion);
                                                StringBuilder carrierFormatted = new StringBuilder(20);
                                                carrierFormatted.append(phoneNumberUtil.p(formattedNationalNumber, carrierMetadata, 3, formattedNumber));
                                                phoneNumberUtil.w(parsedNumber, carrierMetadata, carrierFormatted);
                                                phoneNumberUtil.q(carrierCallingCode, 3, carrierFormatted);
                                                formattedNumber = carrierFormatted.toString();
                                            }
                                        }
                                        formattedNumber = ehz.t(formattedNumber, ehz.formatNormalizer);
                                        break formatNumber;
                                    }
                                    shouldInsertCountryCallingCode = false;
                                }

                                if (callingCode == 1) {
                                    ehw regionMetadata = phoneNumberUtil.c(region);
                                    if (phoneNumberUtil.i(parsedNumber)) {
                                        String regionNationalNumber = phoneNumberUtil.f(parsedNumber);
                                        if (phoneNumberUtil.n(regionNationalNumber, regionMetadata) != 4) {
                                            formattedNumber = phoneNumberUtil.o(parsedNumber, 2);
                                        } else {
                                            formattedNumber = phoneNumberUtil.o(parsedNumber, 3);
                                        }
                                    } else {
                                        formattedNumber = phoneNumberUtil.o(parsedNumber, 3);
                                    }
                                } else if (!countryRegion.equals(ehz.i) && (!countryRegion.equals(ehp.MX) && !countryRegion.equals(ehp.CL) && !countryRegion.equals(ehp.UZ) || !shouldInsertCountryCallingCode) || !phoneNumberUtil.i(parsedNumber)) {
                                    formattedNumber = phoneNumberUtil.o(parsedNumber, 3);
                                } else {
                                    formattedNumber = phoneNumberUtil.o(parsedNumber, 2);
                                }

                                formattedNumber = ehz.t(formattedNumber, ehz.formatNormalizer);
                            } else if (numberType != 12 && phoneNumberUtil.i(parsedNumber)) {
                                formattedNumber = phoneNumberUtil.o(parsedNumber, 1);
                            } else {
                                formattedNumber = ehz.t(formattedNumber, ehz.formatNormalizer);
                            }
                        } else if ((eipDetailedPhoneNumber.a & 32) != 0) {
                            formattedNumber = eipDetailedPhoneNumber.g;
                        }
                    } else {
                        formattedNumber = rawNumber;
                    }
                }

                formattedPhoneNumber = formattedNumber;

            }catch (ehv e) {
                logger.e().g(e).h("com/google/android/apps/diagnosticstool/login/CustomerFacingLoginActivity", "verifyUserInput", 124, "CustomerFacingLoginActivity.java").s("NumberParseException rawNumber: %s", rawNumber);
                phoneLayout.k(getString(R.string.error_phone_format_invalid));
                phoneLayout.requestFocus();

                return false;
            }
            if (TextUtils.isEmpty(pinCode)) {
                pinLayout.k(getString(R.string.error_input_empty));
                pinLayout.requestFocus();
                return false;
            } else if (TextUtils.getTrimmedLength(pinCode) != 6) {
                pinLayout.k(getString(R.string.pincode_length_error_title));
                pinLayout.requestFocus();
                return false;
            } else if (!consentCheckBox.isChecked()) {
                errorText.setVisibility(View.VISIBLE);
                consentCheckBox.requestFocus();
                return false;
            } else {
                return true;
            }

        } else {
            countryLayout.k(getString(R.string.error_input_empty));
            countryLayout.requestFocus();

            return false;
        }
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            checkSmsPermissionAndFill();
        }
    }

    @Override
    public final void setPinCode(String pinCode) {
        pinLayout.c.setText(pinCode);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantedResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantedResults); // Delegate.
        if (requestCode == 100) {
            if (!cvk.N(grantedResults)) {
                fillPinFromSms();
            } else if (permissionHelper.L(permissions)) {
                String string = getString(R.string.sms_permission_string);
                LoginDialogListener cancelDialogListener = new LoginDialogListener(this, 0);
                String body = String.format(getString(R.string.permission_denied_title), string);
                ete dialog = new ete(this, R.style.NoElevationMaterialAlertDialogStyle);
                dialog.g(body);
                dialog.d();
                dialog.j(R.string.permission_denied_cancel_button, cancelDialogListener);
                dialog.c().show();
            } else {
                permissionHelper.O(smsPermissions);
            }
        }
    }
}
