/*
 * Answers diagnostic preference queries about Bluetooth. getAllPreferencesMetadata lists eleven
 * keys. getPreference first maps the requested key to the runtime permission it needs and returns
 * a permission-denied status if that permission is missing. Otherwise it reads the value through
 * the battery manager wrapper's package manager and Bluetooth adapter. A successful answer pairs
 * the value with a shared intent that opens Bluetooth settings. Keys without a reader branch get
 * an unsupported status, and a SecurityException becomes a permission-denied status carrying the
 * exception message.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.time.Duration;

import java.util.Collection;
import java.util.concurrent.Executor;
import kotlin.coroutines.Continuation;
import dagger.Lazy;
import kotlin.coroutines.CoroutineContext;
import com.google.protobuf.GeneratedMessageLite;

public final class BluetoothUtilImpl implements BluetoothUtil {
    private final Context context;

    private final BatteryManagerWrapper adapter;

    private final UtilType utilType;

    /**
     * Built once in the static block and attached to every successful response.
     */
    private static final Intent bluetoothSettingsIntent;

    static {
        bluetoothSettingsIntent = new Intent("android.settings.BLUETOOTH_SETTINGS");
        Duration.ofSeconds(30L).getClass();
        Duration.ofSeconds(30L).getClass();
    }

    public BluetoothUtilImpl(
            Context paramContext,
            BatteryManagerWrapper paramBatteryManagerWrapper,
            Lazy paramLazy,
            Executor paramExecutor,
            CoroutineContext paramCoroutineContext) {
        // The getClass calls reject null arguments; these three dependencies are not stored.
        paramLazy.getClass();
        paramExecutor.getClass();
        paramCoroutineContext.getClass();
        this.context = paramContext;
        this.adapter = paramBatteryManagerWrapper;
        // Fixed at construction and returned unchanged by getUtilType.
        this.utilType = UtilType.UTIL_TYPE_BLUETOOTH;
    }

    @Override
    public final UtilType getUtilType() {
        return this.utilType;
    }

    @Override
    public final Object getAllPreferencesMetadata(Continuation paramContinuation) {
        BdlLogKt.logInfo("BluetoothUtil", "getAllPreferencesMetadata");
        // Keys are returned in this order; the three SET_BUILD keys have no reader branch in
        // getPreference and fall through to the unsupported status.
        return CollectionUtils2.listOfArray(new KeyMetadata[]{DiagnosticsUtils.buildBluetoothSettingsKey(PreferenceKey.BDL_PM_FEATURE_BLUETOOTH),
                DiagnosticsUtils.buildBluetoothSettingsKey(PreferenceKey.BDL_BT_ADAPTER_ENABLED),
                DiagnosticsUtils.buildBluetoothSettingsKey(PreferenceKey.BDL_BT_LOCAL_NAME),
                DiagnosticsUtils.buildBluetoothSettingsKey(PreferenceKey.BDL_BT_LOCAL_ADDRESS),
                DiagnosticsUtils.buildBluetoothSettingsKey(PreferenceKey.BDL_BT_SCANMODE_ENABLED),
                DiagnosticsUtils.buildBluetoothSettingsKey(PreferenceKey.BDL_BT_HAS_PAIRED_DEVICES),
                DiagnosticsUtils.buildBluetoothSettingsKey(PreferenceKey.BDL_BT_HAS_CONNECTED_HEADSET_PROFILE),
                DiagnosticsUtils.buildBluetoothSettingsKey(PreferenceKey.BDL_BT_HAS_CONNECTED_A2DP_PROFILE),
                DiagnosticsUtils.buildBluetoothSettingsKey(PreferenceKey.BDL_BT_SET_BUILD_A2DP_CONNECTION),
                DiagnosticsUtils.buildBluetoothSettingsKey(PreferenceKey.BDL_BT_SET_BUILD_HFP_CONNECTION),
                DiagnosticsUtils.buildBluetoothSettingsKey(PreferenceKey.BDL_BT_SET_BUILD_LEA_CONNECTION)});
    }

    @Override
    public final Object getPreference(KeyMetadata paramKeyMetadata, Continuation paramContinuation) {
        BdlLogKt.logInfo("BluetoothUtil", AudioTextUtils.format((byte) 93, paramKeyMetadata, "getPreference for ["));
        try {
            String localKey = paramKeyMetadata.localKey;
            String localNameKey = PreferenceKey.BDL_BT_LOCAL_NAME.prefKey;
            // the permission that guards the requested key, if any
            Pair pair;
            // Local name, paired devices, headset and A2DP state need BLUETOOTH_CONNECT; scan mode
            // needs BLUETOOTH_SCAN; every other key skips the permission check.
            if (!ObjectUtils.equal(localKey, localNameKey)
                    && !ObjectUtils.equal(localKey, PreferenceKey.BDL_BT_HAS_PAIRED_DEVICES.prefKey)
                    && !ObjectUtils.equal(localKey, PreferenceKey.BDL_BT_HAS_CONNECTED_HEADSET_PROFILE.prefKey)
                    && !ObjectUtils.equal(localKey, PreferenceKey.BDL_BT_HAS_CONNECTED_A2DP_PROFILE.prefKey)) {
                if (ObjectUtils.equal(localKey, PreferenceKey.BDL_BT_SCANMODE_ENABLED.prefKey)) {
                    pair = new Pair("android.permission.BLUETOOTH_SCAN", "BLUETOOTH_SCAN");
                } else {
                    pair = null;
                }
            } else {
                pair = new Pair("android.permission.BLUETOOTH_CONNECT", "BLUETOOTH_CONNECT");
            }
            if (pair != null) {
                String permission = (String) pair.first;
                String permissionName = (String) pair.second;
                // 0 is PackageManager.PERMISSION_GRANTED
                if (this.context.checkSelfPermission(permission) != 0) {
                    BdlLogKt.logWarning("BluetoothUtil", permissionName + " permission not granted for [" + localKey + "]");
                    GeneratedMessageLite.Builder protoBuilder = ApiStatusMessage.DEFAULT_INSTANCE.createBuilder();
                    protoBuilder.getClass();
                    HealthStatsUtils.setStatus(ApiStatusCode.API_PERMISSION_DENIED, protoBuilder);
                    ApiStatusMessage apiStatusMessage = HealthStatsUtils.buildLoggingProto(protoBuilder);
                    return new SettingsResponse(apiStatusMessage, null);
                }
            }
            // Holds a boxed Boolean or the adapter's name or address String, depending on the key.
            Object readerValue;
            if (ObjectUtils.equal(localKey, PreferenceKey.BDL_PM_FEATURE_BLUETOOTH.prefKey)) {
                // Answers whether the device declares the Bluetooth hardware feature, without
                // touching the adapter.
                readerValue = this.adapter.packageManager.hasSystemFeature("android.hardware.bluetooth");
            } else if (ObjectUtils.equal(localKey, PreferenceKey.BDL_BT_ADAPTER_ENABLED.prefKey)) {
                readerValue = this.adapter.getBluetoothAdapter().isEnabled();
            } else if (ObjectUtils.equal(localKey, localNameKey)) {
                readerValue = this.adapter.getBluetoothAdapter().getName();
                // A null name or address throws NullPointerException here, which the
                // SecurityException handler below does not catch.
                readerValue.getClass();
            } else if (ObjectUtils.equal(localKey, PreferenceKey.BDL_BT_LOCAL_ADDRESS.prefKey)) {
                readerValue = this.adapter.getBluetoothAdapter().getAddress();
                readerValue.getClass();
            } else {
                boolean bool = ObjectUtils.equal(localKey, PreferenceKey.BDL_BT_SCANMODE_ENABLED.prefKey);
                boolean bool1 = true;
                if (bool) {
                    // 20 is BluetoothAdapter.SCAN_MODE_NONE
                    readerValue = this.adapter.getBluetoothAdapter().getScanMode() == 20 ? false : bool1;
                } else if (ObjectUtils.equal(localKey, PreferenceKey.BDL_BT_HAS_PAIRED_DEVICES.prefKey)) {
                    Collection collection = this.adapter.getBluetoothAdapter().getBondedDevices();
                    // A null bonded set and an empty one both count as no paired devices.
                    readerValue = collection == null || collection.isEmpty() ? false : bool1;
                } else if (ObjectUtils.equal(localKey, PreferenceKey.BDL_BT_HAS_CONNECTED_HEADSET_PROFILE.prefKey)) {
                    // profile 1 is HEADSET; state 2 is STATE_CONNECTED
                    readerValue = this.adapter.getProfileConnectionState(1) != 2 ? false : bool1;
                } else {
                    // Reached by any key not matched above, including unknown keys, and returns
                    // API_UNSUPPORTED with no data.
                    if (!ObjectUtils.equal(localKey, PreferenceKey.BDL_BT_HAS_CONNECTED_A2DP_PROFILE.prefKey)) {
                        GeneratedMessageLite.Builder protoBuilder = ApiStatusMessage.DEFAULT_INSTANCE.createBuilder();
                        protoBuilder.getClass();
                        HealthStatsUtils.setStatus(ApiStatusCode.API_UNSUPPORTED, protoBuilder);
                        ApiStatusMessage apiStatusMessage = HealthStatsUtils.buildLoggingProto(protoBuilder);
                        return new SettingsResponse(apiStatusMessage, null);
                    }
                    // profile 2 is A2DP; state 2 is STATE_CONNECTED
                    readerValue = this.adapter.getProfileConnectionState(2) != 2 ? false : bool1;
                }
            }
            GeneratedMessageLite.Builder protoBuilder = ApiStatusMessage.DEFAULT_INSTANCE.createBuilder();
            protoBuilder.getClass();
            HealthStatsUtils.setStatus(ApiStatusCode.API_COMPLETE_SUCCESS, protoBuilder);
            ApiStatusMessage apiStatusMessage = HealthStatsUtils.buildLoggingProto(protoBuilder);
            // Every successful answer carries the same settings intent alongside the value.
            SettingsData settingsData = new SettingsData(readerValue, bluetoothSettingsIntent);
            return new SettingsResponse(apiStatusMessage, settingsData);
        } catch (SecurityException securityException) {
            BdlLogKt.logWarning("BluetoothUtil", "SecurityException while getting preference for [" + paramKeyMetadata.localKey + "]: " + securityException);
            GeneratedMessageLite.Builder protoBuilder = ApiStatusMessage.DEFAULT_INSTANCE.createBuilder();
            protoBuilder.getClass();
            HealthStatsUtils.setStatus(ApiStatusCode.API_PERMISSION_DENIED, protoBuilder);
            String str = securityException.getMessage();
            // A null message becomes an empty string, so the status name is always set.
            if (str == null)
                str = "";
            HealthStatsUtils.setName(str, protoBuilder);
            ApiStatusMessage apiStatusMessage = HealthStatsUtils.buildLoggingProto(protoBuilder);
            return new SettingsResponse(apiStatusMessage, null);
        }
    }
}
