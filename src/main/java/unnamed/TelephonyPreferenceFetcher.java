/*
 * Computes one telephony or package-feature value for a requested key inside a coroutine and wraps
 * it in a status response. invoke builds a fresh copy through create and runs invokeSuspend, whose
 * label field drives a small state machine. The call-forwarding key is delegated to PhoneCallUtil
 * and may suspend. Every other key is read synchronously from the TelephonyManager,
 * SubscriptionManager, PackageManager or carrier config reachable through PhoneCallUtil. A
 * non-null value becomes API_COMPLETE_SUCCESS and a null one API_UNSUPPORTED, so unknown keys,
 * missing data and null platform answers all map to unsupported.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PersistableBundle;
import android.telephony.CarrierConfigManager;
import android.telephony.NetworkRegistrationInfo;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Two-argument suspend lambda; one instance serves one request, and its fields carry that request
 * across a suspension.
 */
final class TelephonyPreferenceFetcher extends SuspendLambda implements Function2 {
    /**
     * State of the machine: 0 before the first run, 1 while awaiting the call-forwarding delegate,
     * 2 once the direct lookup path has been taken.
     */
    int label;
    /**
     * Request and helper are copied into each instance by create, so a resumed instance still sees
     * the same key and the same data sources.
     */
    final KeyMetadata request;
    final PhoneCallUtil phoneCallUtil;

    /**
     * Arity 2 matches Function2; the continuation receives the final response.
     */
    public TelephonyPreferenceFetcher(KeyMetadata keyMetadata, PhoneCallUtil phoneCallUtil, Continuation continuation) {
        super(2, continuation);
        this.request = keyMetadata;
        this.phoneCallUtil = phoneCallUtil;
    }

    /**
     * Runs a new instance made by create rather than this one, so label starts at 0; the first
     * argument passes to create, which does not use it.
     */
    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((TelephonyPreferenceFetcher) ((Continuation) create(obj, (Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object buildResult;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        boolean z = true;
        switch (i) {
            case 0:
                CollectionUtils2.throwOnFailure(obj);
                KeyMetadata keyMetadata = this.request;
                BdlLogKt.logInfo("PhoneCallUtil", AudioTextUtils.wrap((byte) 93, keyMetadata, "getPreference for ["));
                // Call forwarding is the only key that can suspend. label is set to 1 before the
                // call so that a later resume returns the delegate's result, which is already a
                // full response and is not wrapped again.
                if (ObjectUtils.equal(keyMetadata.localKey, PreferenceKey.BDL_TM_CALLING_FORWARDING.prefKey)) {
                    this.label = 1;
                    Object callForwarding = this.phoneCallUtil.getCallForwarding2(keyMetadata, this);
                    if (callForwarding == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return callForwarding;
                }
                PhoneCallUtil phoneCallUtil = this.phoneCallUtil;
                // Direct lookup path: with label 2, a resume lands in the default branch, which
                // wraps obj.
                this.label = 2;
                String str = keyMetadata.localKey;
                if (ObjectUtils.equal(str, PreferenceKey.BDL_TM_SIGNAL_STRENGTH.prefKey)) {
                    // A null SignalStrength yields null and so API_UNSUPPORTED; otherwise the
                    // boxed level is returned.
                    SignalStrength signalStrength = ((TelephonyManager) phoneCallUtil.contextHolder.telephonyManager).getSignalStrength();
                    buildResult = signalStrength != null ? new Integer(signalStrength.getLevel()) : null;
                } else if (ObjectUtils.equal(str, PreferenceKey.BDL_TM_SIM_STATE.prefKey)) {
                    // Primitive results such as this int are boxed and never null, so these keys
                    // always report success whatever value the platform gives.
                    int simState = ((TelephonyManager) phoneCallUtil.contextHolder.telephonyManager).getSimState();
                    buildResult = new Integer(simState);
                } else if (ObjectUtils.equal(str, PreferenceKey.BDL_TM_PHONE_TYPE.prefKey)) {
                    int phoneType = ((TelephonyManager) phoneCallUtil.contextHolder.telephonyManager).getPhoneType();
                    buildResult = new Integer(phoneType);
                } else if (ObjectUtils.equal(str, PreferenceKey.BDL_TM_DATA_STATE.prefKey)) {
                    int dataState = ((TelephonyManager) phoneCallUtil.contextHolder.telephonyManager).getDataState();
                    buildResult = new Integer(dataState);
                } else if (ObjectUtils.equal(str, PreferenceKey.BDL_TM_DATA_NETWORK_TYPE.prefKey)) {
                    int dataNetworkType = ((TelephonyManager) phoneCallUtil.contextHolder.telephonyManager).getDataNetworkType();
                    buildResult = new Integer(dataNetworkType);
                } else if (ObjectUtils.equal(str, PreferenceKey.BDL_TM_SIM_OPERATOR_NAME.prefKey)) {
                    // Strings from the platform pass through unchanged: a null string becomes
                    // unsupported, while an empty one still counts as success.
                    buildResult = ((TelephonyManager) phoneCallUtil.contextHolder.telephonyManager).getSimOperatorName();
                } else if (ObjectUtils.equal(str, PreferenceKey.BDL_TM_SIM_DISPLAY_NAME.prefKey)) {
                    // Looks up the default subscription; a missing subscription or a null display
                    // name gives null, reported as unsupported.
                    SubscriptionInfo activeSubscriptionInfo = ((SubscriptionManager) phoneCallUtil.contextHolder.subscriptionManager).getActiveSubscriptionInfo(SubscriptionManager.getDefaultSubscriptionId());
                    if (activeSubscriptionInfo != null) {
                        CharSequence displayName = activeSubscriptionInfo.getDisplayName();
                        if (displayName != null) {
                            buildResult = displayName.toString();
                        } else {
                            buildResult = null;
                        }
                    } else {
                        buildResult = null;
                    }
                } else if (ObjectUtils.equal(str, PreferenceKey.BDL_TM_NETWORK_OPERATOR_NAME.prefKey)) {
                    buildResult = ((TelephonyManager) phoneCallUtil.contextHolder.telephonyManager).getNetworkOperatorName();
                } else if (ObjectUtils.equal(str, PreferenceKey.BDL_TM_IS_NETWORK_ROAMING.prefKey)) {
                    buildResult = ((TelephonyManager) phoneCallUtil.contextHolder.telephonyManager).isNetworkRoaming();
                } else if (ObjectUtils.equal(str, PreferenceKey.BDL_TM_ACTIVE_SUBSCRIPTION_INFO_LIST.prefKey)) {
                    // A null list from the platform is replaced with DefaultSession.EMPTY instead
                    // of leaving the result null.
                    buildResult = ((SubscriptionManager) phoneCallUtil.contextHolder.subscriptionManager).getActiveSubscriptionInfoList();
                    if (buildResult == null) {
                        buildResult = DefaultSession.EMPTY;
                    }
                } else {
                    if (ObjectUtils.equal(str, PreferenceKey.BDL_TM_ALL_SUBSCRIPTION_INFO_LIST.prefKey)) {
                        BatteryManagerWrapper batteryManagerWrapper = phoneCallUtil.contextHolder;
                        // Requires SDK 34; older releases return DefaultSession.EMPTY without
                        // querying.
                        if (Build.VERSION.SDK_INT >= 34) {
                            buildResult = ((SubscriptionManager) batteryManagerWrapper.subscriptionManager).getAllSubscriptionInfoList();
                            if (buildResult == null) {
                                buildResult = DefaultSession.EMPTY;
                            }
                        } else {
                            buildResult = DefaultSession.EMPTY;
                        }
                    } else if (ObjectUtils.equal(str, PreferenceKey.BDL_TM_UICC_SLOTS_INFO.prefKey)) {
                        // Whatever the platform returns is passed through, so a null array ends as
                        // unsupported.
                        buildResult = ((TelephonyManager) phoneCallUtil.contextHolder.telephonyManager).getUiccSlotsInfo();
                    } else if (ObjectUtils.equal(str, PreferenceKey.BDL_TM_CALL_STATE_FOR_SUBSCRIPTION.prefKey)) {
                        int callStateForSubscription = ((TelephonyManager) phoneCallUtil.contextHolder.telephonyManager).getCallStateForSubscription();
                        buildResult = new Integer(callStateForSubscription);
                    } else if (ObjectUtils.equal(str, PreferenceKey.BDL_TM_VOICE_NETWORK_TYPE.prefKey)) {
                        int voiceNetworkType = ((TelephonyManager) phoneCallUtil.contextHolder.telephonyManager).getVoiceNetworkType();
                        buildResult = new Integer(voiceNetworkType);
                    } else if (ObjectUtils.equal(str, PreferenceKey.BDL_TM_IS_DEVICE_VOICE_CAPABLE.prefKey)) {
                        BatteryManagerWrapper batteryManagerWrapper2 = phoneCallUtil.contextHolder;
                        // Below SDK 35 the answer is Boolean.FALSE, which is non-null and so
                        // reported as success; callers cannot tell it from a real false.
                        if (Build.VERSION.SDK_INT >= 35) {
                            buildResult = ((TelephonyManager) batteryManagerWrapper2.telephonyManager).isDeviceVoiceCapable();
                        } else {
                            buildResult = Boolean.FALSE;
                        }
                    } else if (ObjectUtils.equal(str, PreferenceKey.BDL_TM_VOICE_ACTIVATION_STATE.prefKey)) {
                        int voiceActivationState = ((TelephonyManager) phoneCallUtil.contextHolder.telephonyManager).getVoiceActivationState();
                        buildResult = new Integer(voiceActivationState);
                    } else if (ObjectUtils.equal(str, PreferenceKey.BDL_TM_DATA_ACTIVATION_STATE.prefKey)) {
                        int dataActivationState = ((TelephonyManager) phoneCallUtil.contextHolder.telephonyManager).getDataActivationState();
                        buildResult = new Integer(dataActivationState);
                    } else if (ObjectUtils.equal(str, PreferenceKey.BDL_PM_FEATURE_TELEPHONY.prefKey)) {
                        // The base telephony feature check has no SDK gate, unlike the four
                        // sub-feature checks below.
                        buildResult = Boolean.valueOf(((PackageManager) phoneCallUtil.contextHolder.packageManager).hasSystemFeature("android.hardware.telephony"));
                    } else if (ObjectUtils.equal(str, PreferenceKey.BDL_PM_FEATURE_TELEPHONY_CALLING.prefKey)) {
                        BatteryManagerWrapper batteryManagerWrapper3 = phoneCallUtil.contextHolder;
                        // The calling, radio access, data and subscription feature checks need SDK
                        // 33; on SDK 32, for example, this branch yields FALSE and the response is
                        // API_COMPLETE_SUCCESS carrying false.
                        if (Build.VERSION.SDK_INT >= 33) {
                            buildResult = Boolean.valueOf(((PackageManager) batteryManagerWrapper3.packageManager).hasSystemFeature("android.hardware.telephony.calling"));
                        } else {
                            buildResult = Boolean.FALSE;
                        }
                    } else if (ObjectUtils.equal(str, PreferenceKey.BDL_PM_FEATURE_TELEPHONY_RADIO_ACCESS.prefKey)) {
                        BatteryManagerWrapper batteryManagerWrapper4 = phoneCallUtil.contextHolder;
                        if (Build.VERSION.SDK_INT >= 33) {
                            buildResult = Boolean.valueOf(((PackageManager) batteryManagerWrapper4.packageManager).hasSystemFeature("android.hardware.telephony.radio.access"));
                        } else {
                            buildResult = Boolean.FALSE;
                        }
                    } else if (ObjectUtils.equal(str, PreferenceKey.BDL_PM_FEATURE_TELEPHONY_DATA.prefKey)) {
                        BatteryManagerWrapper batteryManagerWrapper5 = phoneCallUtil.contextHolder;
                        if (Build.VERSION.SDK_INT >= 33) {
                            buildResult = Boolean.valueOf(((PackageManager) batteryManagerWrapper5.packageManager).hasSystemFeature("android.hardware.telephony.data"));
                        } else {
                            buildResult = Boolean.FALSE;
                        }
                    } else if (ObjectUtils.equal(str, PreferenceKey.BDL_PM_FEATURE_TELEPHONY_SUBSCRIPTION.prefKey)) {
                        BatteryManagerWrapper batteryManagerWrapper6 = phoneCallUtil.contextHolder;
                        if (Build.VERSION.SDK_INT >= 33) {
                            buildResult = Boolean.valueOf(((PackageManager) batteryManagerWrapper6.packageManager).hasSystemFeature("android.hardware.telephony.subscription"));
                        } else {
                            buildResult = Boolean.FALSE;
                        }
                    } else if (ObjectUtils.equal(str, PreferenceKey.BDL_TM_IMEI.prefKey)) {
                        // Single IMEI string; a null IMEI becomes unsupported.
                        buildResult = ((TelephonyManager) phoneCallUtil.contextHolder.telephonyManager).getImei();
                    } else if (ObjectUtils.equal(str, PreferenceKey.BDL_TM_IMEI_LIST.prefKey)) {
                        BatteryManagerWrapper batteryManagerWrapper7 = phoneCallUtil.contextHolder;
                        // Needs SDK 30 for getActiveModemCount. It calls getImei once per index in
                        // the range built from 0 and the modem count and drops null IMEIs. The
                        // list can therefore be empty yet still count as success, since it is
                        // non-null.
                        if (Build.VERSION.SDK_INT >= 30) {
                            TelephonyManager telephonyManager = (TelephonyManager) batteryManagerWrapper7.telephonyManager;
                            IntRange until = CollectionUtils2.until(0, telephonyManager.getActiveModemCount());
                            ArrayList arrayList = new ArrayList();
                            IntIterator it = until.iterator();
                            while (it.hasNext()) {
                                String imei = telephonyManager.getImei(it.nextInt());
                                if (imei != null) {
                                    arrayList.add(imei);
                                }
                            }
                            buildResult = arrayList;
                        } else {
                            buildResult = DefaultSession.EMPTY;
                        }
                    } else if (ObjectUtils.equal(str, PreferenceKey.BDL_TM_NETWORK_COUNTRY_ISO.prefKey)) {
                        buildResult = ((TelephonyManager) phoneCallUtil.contextHolder.telephonyManager).getNetworkCountryIso();
                        // Throws NullPointerException out of the coroutine if the platform returns
                        // null, rather than producing an unsupported status.
                        buildResult.getClass();
                    } else if (ObjectUtils.equal(str, PreferenceKey.BDL_TM_IS_SERVICE_STATE_IN_DATA_ROAMING.prefKey)) {
                        ServiceState serviceState = ((TelephonyManager) phoneCallUtil.contextHolder.telephonyManager).getServiceState();
                        // A missing service state or a missing registration info yields false;
                        // only roaming types 3 and 2 count as true.
                        NetworkRegistrationInfo networkRegistrationInfo = serviceState != null ? serviceState.getNetworkRegistrationInfo(2, 1) : null;
                        buildResult = Boolean.valueOf(networkRegistrationInfo != null && (networkRegistrationInfo.getRoamingType() == 3 || networkRegistrationInfo.getRoamingType() == 2));
                    } else if (ObjectUtils.equal(str, PreferenceKey.BDL_TM_DEFAULT_DATA_SUBSCRIPTION_ID.prefKey)) {
                        // Static defaults that need no held manager; the boxed id is never null,
                        // so this always reports success.
                        int defaultDataSubscriptionId = SubscriptionManager.getDefaultDataSubscriptionId();
                        buildResult = new Integer(defaultDataSubscriptionId);
                    } else if (ObjectUtils.equal(str, PreferenceKey.BDL_TM_DEFAULT_VOICE_SUBSCRIPTION_ID.prefKey)) {
                        int defaultVoiceSubscriptionId = SubscriptionManager.getDefaultVoiceSubscriptionId();
                        buildResult = new Integer(defaultVoiceSubscriptionId);
                    } else if (ObjectUtils.equal(str, PreferenceKey.BDL_CARRIER_WFC_IMS_AVAILABLE.prefKey)) {
                        // Builds one pair of subscription id and boolean per active subscription
                        // whose carrier config passes isConfigForIdentifiedCarrier; a subscription
                        // that fails the check is logged and left out.
                        CarrierConfigHolder carrierConfigHolder = phoneCallUtil.telephonyHelper;
                        List<SubscriptionInfo> activeSubscriptionInfoList = ((SubscriptionManager) carrierConfigHolder.subscriptionManager).getActiveSubscriptionInfoList();
                        if (activeSubscriptionInfoList != null && !activeSubscriptionInfoList.isEmpty()) {
                            ArrayList arrayList2 = new ArrayList();
                            Iterator<SubscriptionInfo> it2 = activeSubscriptionInfoList.iterator();
                            while (it2.hasNext()) {
                                int subscriptionId = it2.next().getSubscriptionId();
                                PersistableBundle persistableBundle;
                                // On SDK 34 and up only this one key is fetched for the
                                // subscription; older releases use an empty bundle instead of
                                // querying.
                                if (Build.VERSION.SDK_INT >= 34) {
                                    CarrierConfigManager carrierConfigManager = (CarrierConfigManager) carrierConfigHolder.carrierConfigManager;
                                    persistableBundle = carrierConfigManager.getConfigForSubId(subscriptionId, "carrier_wfc_ims_available_bool");
                                } else {
                                    persistableBundle = new PersistableBundle();
                                }
                                if (!CarrierConfigManager.isConfigForIdentifiedCarrier(persistableBundle)) {
                                    HealthStatsUtils.formatLogMessage("CarrierConfigManagerWrapperImpl", AudioTextUtils.prefixWithId(subscriptionId, "Carrier config bundle is null or empty or system default value for subId: "));
                                    buildResult = null;
                                } else {
                                    // getBoolean returns false when the key is absent from the
                                    // bundle.
                                    buildResult = new Pair2(subscriptionId, Boolean.valueOf(persistableBundle.getBoolean("carrier_wfc_ims_available_bool", false)));
                                }
                                // buildResult is only a per-iteration holder here; it is
                                // overwritten once the loop ends.
                                if (buildResult != null) {
                                    arrayList2.add(buildResult);
                                }
                            }
                            // The collected pairs, possibly none if every subscription failed the
                            // check, go through asResultList as the final value.
                            buildResult = CollectionUtils2.asResultList(arrayList2);
                        } else {
                            // A null or empty active list produces EmptyResult.EMPTY instead of a
                            // result list.
                            HealthStatsUtils.formatLogMessage("CarrierConfigManagerWrapperImpl", "No active subscriptions found.");
                            buildResult = EmptyResult.EMPTY;
                        }
                    } else {
                        // Preset to null so that unknown keys, SDK below 31 and a failed bitmask
                        // read all end as unsupported.
                        buildResult = null;
                        if (ObjectUtils.equal(str, PreferenceKey.BDL_TM_5G_PREFERRED_BY_USER.prefKey)) {
                            BatteryManagerWrapper batteryManagerWrapper8 = phoneCallUtil.contextHolder;
                            if (Build.VERSION.SDK_INT >= 31) {
                                Long valueOf;
                                try {
                                    // SDK 33 and up read allowed network types for reason 0, while
                                    // SDK 31 and 32 read the preferred bitmask; any exception is
                                    // logged and treated as no value.
                                    valueOf = Build.VERSION.SDK_INT >= 33
                                            ? ((TelephonyManager) batteryManagerWrapper8.telephonyManager).getAllowedNetworkTypesForReason(0)
                                            : ((TelephonyManager) batteryManagerWrapper8.telephonyManager).getPreferredNetworkTypeBitmask();
                                } catch (Exception e) {
                                    Log.e("TelephonyManagerWrapper", "getPreferredNetworkTypeBitmask failed: ", e);
                                    valueOf = null;
                                }
                                if (valueOf != null) {
                                    // True when the mask shares any bit with 524288: a mask of
                                    // 524288 gives true and 0 gives false.
                                    buildResult = Boolean.valueOf((valueOf.longValue() & 524288) != 0);
                                }
                            }
                        }
                    }
                }
                if (buildResult == coroutineSingletons) {
                    return coroutineSingletons;
                }
                // Hands the computed value to the shared wrapping step after the switch.
                obj = buildResult;
                break;
            // Resume after the call-forwarding delegate suspended; its result is returned as is,
            // without wrapping.
            case 1:
                CollectionUtils2.throwOnFailure(obj);
                return obj;
            // Any other label, including 2 from the direct path, falls through to wrap obj.
            default:
                CollectionUtils2.throwOnFailure(obj);
                break;
        }
        // Null becomes API_UNSUPPORTED and anything else API_COMPLETE_SUCCESS, always with an
        // empty message.
        if (obj == null) {
            z = false;
        }
        return PhoneCallUtil.buildResult(z ? ApiStatusCode.API_COMPLETE_SUCCESS : ApiStatusCode.API_UNSUPPORTED, "", obj);
    }

    @Override // unnamed.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // New instance with label 0 that shares this request and helper; the first argument is not
        // used.
        return new TelephonyPreferenceFetcher(this.request, this.phoneCallUtil, continuation);
    }
}
