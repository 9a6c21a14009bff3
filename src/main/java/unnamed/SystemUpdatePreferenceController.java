/*
 * Reports whether a system update is pending, as one settings key on the system update screen.
 * getAllPreferencesMetadata advertises only that key, and getPreference answers only that key. For
 * it, getPreference asks DevicePolicyManager for pending update info and returns a boolean plus an
 * intent for the system update settings.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import android.app.admin.DevicePolicyManager;
import android.app.admin.SystemUpdateInfo;
import android.content.Intent;

import java.util.Objects;

public final class SystemUpdatePreferenceController implements BluetoothUtil {
    private static final Intent SYSTEM_UPDATE_INTENT = new Intent("android.settings.SYSTEM_UPDATE_SETTINGS");
    private static final String SYSTEM_UPDATE_KEY = PreferenceKey.BDL_SYSTEM_UPDATE.prefKey;
    private static final String SYSTEM_UPDATE_SCREEN = BdlScreen.BDL_SYSTEM_UPDATE_SCR.key;
    private final UtilType category;
    /**
     * Source of pending update info; it is dereferenced whenever the supported key is requested.
     */
    private final DevicePolicyManager devicePolicyManager;

    public SystemUpdatePreferenceController(DevicePolicyManager devicePolicyManager) {
        this.devicePolicyManager = devicePolicyManager;
        this.category = UtilType.UTIL_TYPE_SYSTEM_UPDATE;
    }

    @Override // unnamed.BluetoothUtil
    public final UtilType getCategory() {
        return this.category;
    }

    @Override // unnamed.BluetoothUtil
    public final Object getAllPreferencesMetadata(Continuation continuation) {
        BdlLogKt.logInfo("SystemUpdateUtil", "getAllPreferencesMetadata");
        return CollectionUtils2.listOf(new KeyMetadata(SYSTEM_UPDATE_KEY, SYSTEM_UPDATE_SCREEN, "com.android.settings", null, null));
    }

    @Override // unnamed.BluetoothUtil
    public final Object getPreference(KeyMetadata keyMetadata, Continuation continuation) {
        Objects.toString(keyMetadata);
        BdlLogKt.logInfo("SystemUpdateUtil", "getPreference for ".concat(keyMetadata.toString()));
        // Any other local key gets API_UNSUPPORTED with no data.
        if (!ObjectUtils.equal(keyMetadata.localKey, SYSTEM_UPDATE_KEY)) {
            ApiStatusBuilder createBuilder = ApiStatusMessage.DEFAULT_INSTANCE.createBuilder();
            createBuilder.getClass();
            HealthStatsUtils.setStatus(ApiStatusCode.API_UNSUPPORTED, createBuilder);
            return new SettingsResponse(HealthStatsUtils.buildLoggingProto(createBuilder), null);
        }
        // A null result is read as no pending update.
        SystemUpdateInfo pendingSystemUpdate = this.devicePolicyManager.getPendingSystemUpdate(null);
        Objects.toString(pendingSystemUpdate);
        BdlLogKt.logInfo("SystemUpdateUtil", "systemUpdate: " + ((Object) pendingSystemUpdate));
        ApiStatusBuilder createBuilder2 = ApiStatusMessage.DEFAULT_INSTANCE.createBuilder();
        createBuilder2.getClass();
        HealthStatsUtils.setStatus(ApiStatusCode.API_COMPLETE_SUCCESS, createBuilder2);
        // The status is always success for this key; the data is true when an update is pending
        // and false otherwise, so false does not signal an error.
        SettingsData data = new SettingsData(Boolean.valueOf(pendingSystemUpdate != null), SYSTEM_UPDATE_INTENT);
        return new SettingsResponse(HealthStatsUtils.buildLoggingProto(createBuilder2), data);
    }
}
