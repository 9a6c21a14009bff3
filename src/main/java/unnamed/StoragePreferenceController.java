/*
 * Answers settings queries about storage. One map from preference key to value supplier drives
 * both the list of advertised keys and the lookup of a single key. Each lookup returns a
 * SettingsResponse whose status is unsupported, success or failure. A successful response also
 * carries the value and an intent for the internal storage settings screen.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class StoragePreferenceController implements BluetoothUtil {
    /**
     * Attached to every successful response so the caller can open the internal storage settings
     * screen.
     */
    private static final Intent STORAGE_SETTINGS_INTENT = new Intent("android.settings.INTERNAL_STORAGE_SETTINGS");
    public final StorageInfo context;
    private final UtilType category;
    /**
     * Key-to-supplier table; its key set is exactly what getAllPreferencesMetadata advertises and
     * what getPreference accepts.
     */
    private final Map preferenceMap;

    public StoragePreferenceController(StorageInfo storageInfo) {
        this.context = storageInfo;
        this.category = UtilType.UTIL_TYPE_STORAGE;
        // Registers one entry, the total capacity key, whose value comes from a CaseSupplier bound
        // to this controller.
        this.preferenceMap = CollectionUtils2.mapOf(new Pair2(PreferenceKey.BDL_STORAGE_TOTAL_CAPACITY_BYTES.prefKey, new CaseSupplier(this, 6)));
    }

    @Override // unnamed.BluetoothUtil
    public final UtilType getCategory() {
        return this.category;
    }

    @Override // unnamed.BluetoothUtil
    public final Object getAllPreferencesMetadata(Continuation continuation) {
        Set<String> keySet = this.preferenceMap.keySet();
        ArrayList arrayList = new ArrayList(keySet.size());
        // One KeyMetadata per map key, all tied to the storage screen and the settings package;
        // the getClass call throws NullPointerException on a null key.
        for (String str : keySet) {
            str.getClass();
            arrayList.add(new KeyMetadata(str, BdlScreen.BDL_STORAGE_SCR.key, "com.android.settings", null, null));
        }
        return arrayList;
    }

    @Override // unnamed.BluetoothUtil
    public final Object getPreference(KeyMetadata keyMetadata, Continuation continuation) {
        BdlLogKt.logInfo("StorageUtil", "getPreference for [" + keyMetadata + "]");
        Map map = this.preferenceMap;
        String str = keyMetadata.localKey;
        // A key that is absent, or mapped to null, is reported as API_UNSUPPORTED with no data.
        if (map.get(str) == null) {
            ApiStatusBuilder createBuilder = ApiStatusMessage.DEFAULT_INSTANCE.createBuilder();
            createBuilder.getClass();
            HealthStatsUtils.setStatus(ApiStatusCode.API_UNSUPPORTED, createBuilder);
            return new SettingsResponse(HealthStatsUtils.buildLoggingProto(createBuilder), null);
        }
        Supplier2 supplier = (Supplier2) this.preferenceMap.get(str);
        Object obj = supplier != null ? supplier.get() : null;
        // A non-null value gives success with the value and the storage intent; a null value falls
        // through to API_COMPLETE_FAILURE below, unlike the unsupported case above.
        if (obj != null) {
            ApiStatusBuilder createBuilder2 = ApiStatusMessage.DEFAULT_INSTANCE.createBuilder();
            createBuilder2.getClass();
            HealthStatsUtils.setStatus(ApiStatusCode.API_COMPLETE_SUCCESS, createBuilder2);
            ApiStatusMessage buildLoggingProto = HealthStatsUtils.buildLoggingProto(createBuilder2);
            SettingsData data = new SettingsData(obj, STORAGE_SETTINGS_INTENT);
            return new SettingsResponse(buildLoggingProto, data);
        }
        ApiStatusBuilder createBuilder3 = ApiStatusMessage.DEFAULT_INSTANCE.createBuilder();
        createBuilder3.getClass();
        HealthStatsUtils.setStatus(ApiStatusCode.API_COMPLETE_FAILURE, createBuilder3);
        return new SettingsResponse(HealthStatsUtils.buildLoggingProto(createBuilder3), null);
    }
}
