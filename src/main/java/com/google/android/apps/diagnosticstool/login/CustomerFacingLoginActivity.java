/*
 * Collects a customer's country, phone number, six-character PIN and consent, checks them, and
 * sends a login request whose answer drives a LoginViewModel state. onCreate builds the form,
 * prefills the country from the network country code, and tries to fill the PIN from the SMS
 * inbox, asking for SMS and phone-state permissions first when they are missing. verifyUserInput
 * stores the formatted phone number that authenticateUser sends and startMainActivity passes on,
 * so it must run before them. The response and error handlers write loginState, and
 * onLoginStateChanged then opens the main screen or shows the error.
 */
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
import android.view.inputmethod.EditorInfo;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.android.volley.Response;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.google.android.apps.diagnosticstool.main.MainActivity;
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
import unnamed.ContextPermissionHelper;
import java.util.Locale;
import unnamed.SmsReader;
import com.google.common.flogger.GoogleLogger;
import unnamed.PhoneNumberInitState;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import unnamed.PhoneNumberHelper;
import androidx.lifecycle.ViewModelStore;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** Activity for the Customer facing Login page. */
public class CustomerFacingLoginActivity extends BaseLoginActivity implements PinCodeView {

    public static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/login/CustomerFacingLoginActivity");

    public TextInputLayout countryLayout;
    private TextInputLayout phoneLayout;
    private TextInputLayout pinLayout;
    public TextView errorText;
    private PhoneNumberHelper telephonyHelper;
    private SmsReader smsReader;
    /**
     * Region given to the phone number parser. It stays empty until a country is picked in
     * showCountryPicker, because the network-based prefill in onCreate fills only the text field.
     */
    public String regionCode;
    /**
     * Set only by a successful parse in verifyUserInput and read by authenticateUser and
     * startMainActivity.
     */
    private String formattedPhoneNumber;

    private ContextPermissionHelper permissionHelper;
    /**
     * Requested and checked together; all three must be granted before the inbox is read.
     */
    static final String[] smsPermissions =
            new String[] {
                Manifest.permission.READ_SMS,
                Manifest.permission.RECEIVE_SMS,
                Manifest.permission.READ_PHONE_STATE
            };

    private CheckBox consentCheckBox;
    Response.Listener successListener;
    Response.ErrorListener errorListener;

    /** The progress view shown while logging in (the base's progressView). */
    private View loadingView;
    /** The container of the error text under the inputs. */
    private View errorContainer;
    /** The login's state, which the login's answer sets and LoginObserver 0 follows. */
    private LoginViewModel loginViewModel;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        permissionHelper = new ContextPermissionHelper(this);

        // One-time initialization of the phone number helper.
        if (!PhoneNumberInitState.initialized) {
            // The flag is read again under the lock so that two screens created at once cannot
            // both run PhoneNumberHelper.initialize; the outer read skips the lock once it is set.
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
        // The lambda uses errorText, which is assigned a few lines later; this works because the
        // lambda runs only on a click after onCreate. Ticking the box hides the consent error, and
        // unticking leaves it as it is.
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
        pinLayout.setHint(getString(R.string.pincode_input_hint));
        loadingView = findViewById(R.id.loading_view);
        this.errorContainer = findViewById(R.id.error_container);
        // The base's loading switch (setLoadingVisible) shows loadingView in place of the form;
        // its login button (retry_button) runs the base's checkNetwork: the input check
        // (verifyUserInput), then the login request (authenticateUser).
        progressView = loadingView;
        contentView = findViewById(R.id.view_content);
        setupRetryButton();
        EditText countryInput = countryLayout.getEditText();
        String simCountry = ((TelephonyManager) telephonyHelper.telephonyManager).getNetworkCountryIso();
        // A null or empty network country becomes an empty string, which skips the lookup below
        // and leaves the country field empty.
        if (true==TextUtils.isEmpty(simCountry)) {
            simCountry = "";
        }

        String regionName = "";
        if (!TextUtils.isEmpty(simCountry)) {
            // The code is upper-cased with Locale.ROOT so the device locale cannot change the
            // letters, e.g. "us" matches a CountryCode whose regionCode is "US". The first match
            // wins, and no match leaves the field empty.
            String normalizedCountry = simCountry.toUpperCase(Locale.ROOT);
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
        countryLayout.getEditText().setOnClickListener(new ActivityClickListener(this, 4));

        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        // Scoped to this activity's ViewModelStore, so the same LoginViewModel and its loginState
        // survive a configuration change; the observer is tied to this activity's lifecycle.
        LoginViewModel viewModel = (LoginViewModel) new ViewModelProvider(viewModelStore, factory, extras).get(LoginViewModel.class);
        viewModel.loginState.observe(this, new LoginObserver(this, 0));
        loginViewModel = viewModel;

        // Runs at every creation, so a recreated screen reads the inbox or asks for permissions
        // again.
        checkSmsPermissionAndFill();
    }

    /**
     * The country input's picker (ActivityClickListener 4): a list of the known countries; the one
     * chosen fills the country input and becomes the region the phone number is parsed for.
     */
    public final void showCountryPicker() {
        List<CountryCode> countries = (List<CountryCode>) telephonyHelper.countries;
        String[] names = new String[countries.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = countries.get(i).getDisplayText();
        }
        new MaterialAlertDialogBuilder(this, R.style.NoElevationMaterialAlertDialogStyle)
                .setItems(names, (dialog, which) -> {
                    // which indexes both names and countries, because names was built from the
                    // same list in the same order.
                    CountryCode country = countries.get(which);
                    regionCode = country.regionCode;
                    countryLayout.getEditText().setText(country.getDisplayText());
                    countryLayout.setError(null);
                    dialog.dismiss();
                })
                .show();
    }

    /** The PIN input's done key starts the login, as the login button does. */
    private void initPhoneInput() {
        TextInputLayout pinInput = findViewById(R.id.pincode_layout);
        pinInput.getEditText().setOnEditorActionListener((view, actionId, event) -> {
            // Other editor actions return false so the keyboard's default handling still applies.
            if (actionId != EditorInfo.IME_ACTION_DONE) {
                return false;
            }
            checkNetwork();
            return true;
        });
    }

    /** The input check of the base's login flow: see verifyUserInput(). */
    @Override
    protected final boolean shouldSkipLogin() {
        return verifyUserInput();
    }

    /** The login request of the base's login flow: see authenticateUser(). */
    @Override
    protected final void onLoginReady() {
        authenticateUser();
    }

    /** The step after the login request: none (see resetState()). */
    @Override
    protected final void onLoginFlowStart() {
        resetState();
    }

    /**
     * The server's answer to the login request (LoginResponseListener 1): {"result": "pass"} logs the
     * customer in; any other answer is a refusal.
     */
    public final void onLoginResponse(JSONObject response) {
        // optString gives "" for a missing key, so {} writes false, as does {"result": "fail"}.
        loginViewModel.loginState.setValue("pass".equals(response.optString("result")));
    }

    /**
     * A failed login request (LoginErrorListener 1): 401 is the server's refusal of the phone number
     * or PIN; any other failure is shown as a network or server error.
     */
    public final void onLoginError(VolleyError error) {
        NetworkResponse response = error.networkResponse;
        // A null networkResponse means no HTTP answer arrived, e.g. a timeout or no connection,
        // and shows the network message. Any other status, e.g. 500, shows the login error
        // message. Only 401 goes through loginState.
        if (response != null && response.statusCode == 401) {
            loginViewModel.loginState.setValue(false);
            return;
        }
        logger.atWarning().withCause(error).log(
                "customer login failed: %s", response == null ? "no response" : response.statusCode);
        setLoadingVisible(false);
        showErrorDialog(getString(
                response == null ? R.string.network_error_message : R.string.login_error_message));
    }

    /**
     * The login's state (LoginObserver 0): once accepted, the diagnostics start for the phone
     * number and the main screen opens; once refused, the form is shown again with the error. The
     * state is cleared once acted on, so a recreated screen does not act on it again.
     */
    public final void onLoginStateChanged(Boolean passed) {
        // The null written just below is itself delivered to this observer, so null must be
        // ignored here.
        if (passed == null) {
            return;
        }
        loginViewModel.loginState.setValue(null);
        if (passed) {
            // formattedPhoneNumber is the value stored by the verifyUserInput that came before
            // this login.
            startDiagnostics(formattedPhoneNumber, this::startMainActivity);
        } else {
            setLoadingVisible(false);
            showErrorDialog(getString(R.string.login_error_message));
        }
    }

    /**
     * Opens the main screen once the diagnostics are set up; the login id is the phone number (a
     * customer enters no IMEI or serial number). The login screen leaves the back stack.
     */
    private void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("loginId", formattedPhoneNumber);
        intent.putExtra("loginImei", "");
        intent.putExtra("loginSerialNumber", "");
        startActivity(intent);
        finish();
    }

    private final void checkSmsPermissionAndFill() {
        // Any missing permission triggers a request for all three; the answer arrives in
        // onRequestPermissionsResult.
        if (!permissionHelper.hasPermissions(smsPermissions)) {
            permissionHelper.requestPermissions(smsPermissions);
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
        // A null projection returns every column, so the getString calls below pick columns by
        // their position in the provider's order; a null cursor skips reading entirely.
        Cursor smsCursor = parserContext.getContentResolver().query(smsInboxUri, null, null, null, null);
        // Reads the inbox until a message yields the pin code.
        while (smsCursor != null && smsCursor.moveToNext()
                && !parser.parseMessage(smsCursor.getString(2), smsCursor.getString(12))) {}
        // The cursor is closed before the PIN is shown. Whatever pinCode the parser holds is
        // passed on, even when no message matched.
        if (smsCursor != null) {
            smsCursor.close();
        }
        ((PinCodeView) smsReader.listener).setPinCode(((SmsPinParser) smsReader.parser).pinCode);
        Context context = getApplicationContext();
        // The task gets the application context, this screen and the same parser instance; it is
        // kept in no field.
        new SmsListenerTask(context, this, smsCallback, 4);
    }

    @Override
    protected final void resetState() {}

    @Override
    protected final void authenticateUser() {
        // The PIN is sent as typed, untrimmed, although verifyUserInput counted its trimmed
        // length.
        String pinValue = pinLayout.getEditText().getText().toString();
        try {
            JSONObject json = new JSONObject();
            json.put("phone_number", formattedPhoneNumber);
            json.put("pin_code", pinValue);

            json.put("imei", "");

            Context appContext = getApplicationContext();
            String pkgName = appContext.getPackageName();
            // The package name must be at least 16 characters long, or substring throws
            // StringIndexOutOfBoundsException, which the JSONException handler below does not
            // catch. For a 20-character name the suffix is characters 4 to 19, the prefix is
            // characters 0 to 15, and the length argument is 20.
            String packageSuffix = pkgName.substring(pkgName.length() - 16);

            String packagePrefix = pkgName.substring(0, 16);
            int packageNameLength = appContext.getPackageName().length();
            String token = RequestTokenGenerator.generate(packageSuffix, packagePrefix, packageNameLength);

            // The token is appended directly after the endpoint path from resources to form the
            // request URL.
            String endpointPath = getString(R.string.customer_login_endpoint);
            successListener = new LoginResponseListener(this, 1);

            ProxyJsonRequest request = new ProxyJsonRequest(
                    this,
                    "https://service-host.example/api/v1/" + endpointPath + token,
                    json,
                    successListener ,
                    errorListener =  new LoginErrorListener(this, 1));
            // Sent through the base's requestQueue; the answer comes back later through the two
            // listeners kept in fields.
            requestQueue.add(request);
        } catch (JSONException je) {
            // Only JSONObject.put can throw here; on failure nothing is sent.
            logger.atSevere().withCause(je).withInjectedLogSite("com/google/android/apps/diagnosticstool/login/CustomerFacingLoginActivity", "authenticateUser", 180, "CustomerFacingLoginActivity.java").log("verifyUserPassword error");
            return;
        }
    }

    @Override
    protected final boolean verifyUserInput() {
        // Earlier errors are cleared first. Only the first problem found is then shown, checked in
        // the order country, phone, parse, PIN empty, PIN length, consent.
        countryLayout.setError(null);
        phoneLayout.setError(null);
        pinLayout.setError(null);
        errorText.setVisibility(View.INVISIBLE);
        String country = countryLayout.getEditText().getText().toString();
        String phoneNumber = phoneLayout.getEditText().getText().toString();
        String pinCode = pinLayout.getEditText().getText().toString();

        String rawNumber = new StringBuilder(country).append(phoneNumber).toString();
        if (!TextUtils.isEmpty(country)) {
            if (TextUtils.isEmpty(phoneNumber)) {
                phoneLayout.setError(getString(R.string.error_input_empty));
                phoneLayout.requestFocus();
                return false;
            }

            try {
                // Parses the raw number for the current region.
                String formattedNumber = "";
                PhoneNumberUtil phoneNumberUtil = (PhoneNumberUtil) telephonyHelper.phoneNumberUtil;
                // With regionCode still empty, the library has no default region and must find the
                // country code in rawNumber itself. If it cannot, parse throws
                // NumberParseException and the format error is shown.
                Phonenumber.PhoneNumber eipDetailedPhoneNumber = phoneNumberUtil.parse(rawNumber, regionCode);

                // Formats the parsed number.
                formatNumber: {
                    if (eipDetailedPhoneNumber != null) {
                        formattedNumber = phoneNumberUtil.formatNumberForMobileDialing(eipDetailedPhoneNumber, regionCode, false);
                    } else {
                        formattedNumber = rawNumber;
                    }
                }

                // Stored only on a successful parse, so a failed check keeps the number from an
                // earlier successful one.
                formattedPhoneNumber = formattedNumber;

            }catch (NumberParseException e) {
                logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/diagnosticstool/login/CustomerFacingLoginActivity", "verifyUserInput", 124, "CustomerFacingLoginActivity.java").log("NumberParseException rawNumber: %s", rawNumber);
                phoneLayout.setError(getString(R.string.error_phone_format_invalid));
                phoneLayout.requestFocus();

                return false;
            }
            if (TextUtils.isEmpty(pinCode)) {
                pinLayout.setError(getString(R.string.error_input_empty));
                pinLayout.requestFocus();
                return false;
            } else if (TextUtils.getTrimmedLength(pinCode) != 6) {
                // getTrimmedLength ignores leading and trailing spaces and control characters, so
                // " 123456 " passes and "12345" fails.
                pinLayout.setError(getString(R.string.pincode_length_error_title));
                pinLayout.requestFocus();
                return false;
            } else if (!consentCheckBox.isChecked()) {
                // The consent error is the shared errorText, which ticking the box hides again.
                errorText.setVisibility(View.VISIBLE);
                consentCheckBox.requestFocus();
                return false;
            } else {
                return true;
            }

        } else {
            // An empty country fails before anything else is read, e.g. when the network country
            // matched no entry and none was picked.
            countryLayout.setError(getString(R.string.error_input_empty));
            countryLayout.requestFocus();

            return false;
        }
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 is acted on. It re-runs the permission check, which reads the
        // inbox if all permissions are now held or asks again.
        if (requestCode == 100) {
            checkSmsPermissionAndFill();
        }
    }

    @Override
    public final void setPinCode(String pinCode) {
        pinLayout.getEditText().setText(pinCode);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantedResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantedResults); // Delegate.
        if (requestCode == 100) {
            // Any denied entry in the results blocks reading; if every permission was granted, the
            // inbox is read at once.
            if (!ContextPermissionHelper.hasDeniedResult(grantedResults)) {
                fillPinFromSms();
            } else if (permissionHelper.isPermanentlyDenied(permissions)) {
                String string = getString(R.string.sms_permission_string);
                LoginDialogListener cancelDialogListener = new LoginDialogListener(this, 0);
                String body = String.format(getString(R.string.permission_denied_title), string);
                MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(this, R.style.NoElevationMaterialAlertDialogStyle);
                dialog.setMessage(body);
                dialog.setCancelable(false);
                dialog.setPositiveButton(R.string.permission_denied_cancel_button, cancelDialogListener);
                dialog.create().show();
            } else {
                permissionHelper.requestPermissions(smsPermissions);
            }
        }
    }
}
