/*
 * Exposes four location preferences, each backed by a CaseSupplier with ids 2 to 5 over this
 * provider's HardwareTestConfig. They report whether location is enabled and whether the device
 * has the location, GPS and network-location features. getAllPreferencesMetadata turns each map
 * key into metadata on the location screen. getPreference answers unsupported when the local key
 * has no supplier. Otherwise it returns success with the Boolean value and the location-source
 * settings intent.
 */
package unnamed;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import com.google.protobuf.GeneratedMessageLite;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

public final class LocationPreferenceProvider implements BluetoothUtil {
    private static final Intent settingsIntent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
    public final HardwareTestConfig locationContext;
    private final UtilType utilType = UtilType.UTIL_TYPE_LOCATION;
    /**
     * Kotlin's mapOf keeps insertion order, so metadata lists these four keys in this order; the
     * suppliers read locationContext only when called, after the constructor has set it.
     */
    private final Map providers = MapsKt.mapOf(new Pair[]{new Pair(PreferenceKey.BDL_LOCATION_ENABLED.prefKey, new CaseSupplier(this, 2)), new Pair(PreferenceKey.BDL_PM_FEATURE_LOCATION.prefKey, new CaseSupplier(this, 3)), new Pair(PreferenceKey.BDL_PM_FEATURE_LOCATION_GPS.prefKey, new CaseSupplier(this, 4)), new Pair(PreferenceKey.BDL_PM_FEATURE_LOCATION_NETWORK.prefKey, new CaseSupplier(this, 5))});

    public LocationPreferenceProvider(HardwareTestConfig locationContext) {
        this.locationContext = locationContext;
    }

    @Override
    public final UtilType getUtilType() {
        return utilType;
    }

    @Override
    public final Object getAllPreferencesMetadata(Continuation continuation) {
        Iterable keys = providers.keySet();
        // Because keySet is a Collection, its size, here 4, is used and the default of 10 is not.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(keys, 10));
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            str.getClass();
            arrayList.add(new KeyMetadata(str, BdlScreen.BDL_LOCATION_SCR.key, "com.android.settings", null, null));
        }
        return arrayList;
    }

    @Override
    public final Object getPreference(KeyMetadata keyMetadata, Continuation continuation) {
        BdlLogKt.logInfo("LocationUtil", "getPreference for [" + keyMetadata + "]");
        if (providers.get(keyMetadata.localKey) == null) {
            GeneratedMessageLite.Builder builder = ApiStatusMessage.DEFAULT_INSTANCE.createBuilder();
            builder.getClass();
            HealthStatsUtils.setStatus(ApiStatusCode.API_UNSUPPORTED, builder);
            return new SettingsResponse(HealthStatsUtils.buildLoggingProto(builder), null);
        }
        Supplier2 supplier = (Supplier2) providers.get(keyMetadata.localKey);
        if (supplier != null) {
            // Any exception from the supplier propagates instead of yielding a failure status.
            Object supply = supplier.supply();
            ((Boolean) supply).getClass();
            GeneratedMessageLite.Builder builder2 = ApiStatusMessage.DEFAULT_INSTANCE.createBuilder();
            builder2.getClass();
            HealthStatsUtils.setStatus(ApiStatusCode.API_COMPLETE_SUCCESS, builder2);
            return new SettingsResponse(HealthStatsUtils.buildLoggingProto(builder2), new SettingsData(supply, settingsIntent));
        }
        GeneratedMessageLite.Builder builder3 = ApiStatusMessage.DEFAULT_INSTANCE.createBuilder();
        builder3.getClass();
        HealthStatsUtils.setStatus(ApiStatusCode.API_COMPLETE_FAILURE, builder3);
        return new SettingsResponse(HealthStatsUtils.buildLoggingProto(builder3), null);
    }
}
