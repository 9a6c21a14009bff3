/*
 * Serves one example preference through a map from that key's string to a case-0 CaseSupplier,
 * which reads the value from the battery-manager wrapper. getAllPreferencesMetadata turns each map
 * key into metadata on the example screen. getPreference looks up the requested local key in the
 * same map and answers in one of three ways. An unknown key gets an unsupported status, a null
 * value gets a complete-failure status, and any other value gets success with the value and the
 * settings intent. Neither method suspends, though both take a continuation.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import kotlin.coroutines.Continuation;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class ExampleSettingsProvider implements BluetoothUtil {
    private static final Intent settingsIntent = new Intent("android.settings.EXAMPLE_SETTINGS");
    public final BatteryManagerWrapper utilContext;
    private final UtilType utilType = UtilType.UTIL_TYPE_EXAMPLE;
    /**
     * Passing this before the constructor body runs works because the supplier reads utilContext
     * only when supply is called.
     */
    private final Map providers = CollectionUtils2.mapOfSingle(new Pair2(PreferenceKey.BDL_EXAMPLE.prefKey, new CaseSupplier(this, 0)));

    public ExampleSettingsProvider(BatteryManagerWrapper utilContext) {
        this.utilContext = utilContext;
    }

    @Override
    public final UtilType getUtilType() {
        return utilType;
    }

    @Override
    public final Object getAllPreferencesMetadata(Continuation continuation) {
        Iterable keys = providers.keySet();
        ArrayList arrayList = new ArrayList(CollectionUtils2.expectedSize(keys));
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            arrayList.add(new KeyMetadata((String) it.next(), BdlScreen.BDL_EXAMPLE_SCR.key, "com.android.settings", null, null));
        }
        return arrayList;
    }

    @Override
    public final Object getPreference(KeyMetadata keyMetadata, Continuation continuation) {
        BdlLogKt.logInfo("ExampleUtil", "getPreference for [" + keyMetadata + "]");
        Supplier2 supplier = (Supplier2) providers.get(keyMetadata.localKey);
        if (supplier == null) {
            GeneratedMessageLite.Builder builder = ApiStatusMessage.DEFAULT_INSTANCE.createBuilder();
            builder.getClass();
            HealthStatsUtils.setStatus(ApiStatusCode.API_UNSUPPORTED, builder);
            return new SettingsResponse(HealthStatsUtils.buildLoggingProto(builder), null);
        }
        // An exception from the supplier propagates to the caller instead of becoming a failure
        // status.
        Object supply = supplier.supply();
        if (supply == null) {
            GeneratedMessageLite.Builder builder2 = ApiStatusMessage.DEFAULT_INSTANCE.createBuilder();
            builder2.getClass();
            HealthStatsUtils.setStatus(ApiStatusCode.API_COMPLETE_FAILURE, builder2);
            return new SettingsResponse(HealthStatsUtils.buildLoggingProto(builder2), null);
        }
        GeneratedMessageLite.Builder builder3 = ApiStatusMessage.DEFAULT_INSTANCE.createBuilder();
        builder3.getClass();
        HealthStatsUtils.setStatus(ApiStatusCode.API_COMPLETE_SUCCESS, builder3);
        return new SettingsResponse(HealthStatsUtils.buildLoggingProto(builder3), new SettingsData(supply, settingsIntent));
    }
}
