package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The battery-event util lists its two defender keys and reads each from the battery state. */
@RunWith(RobolectricTestRunner.class)
public class BatteryEventFeatureTest {

  private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
    return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
  }

  @Test
  public void listsAndReadsDefendersAndRejectsUnknownKeys() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_CHARGING_STATUS, BatteryManager.CHARGING_POLICY_ADAPTIVE_LONGLIFE)
        .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD));
    // As BatteryEventHelperProvider and SystemManagerProvider build it.
    BatteryEventFeature feature = new BatteryEventFeature(
        new BatteryEventServiceWrapper(app, CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault())));

    List<KeyMetadata> keys = run((scope, c) -> feature.getAllPreferencesMetadata(c));
    assertEquals(2, keys.size());
    assertEquals(new KeyMetadata("bdl_dwell_defend", "bdl_battery_event_screen", "com.android.settings", null, null), keys.get(0));
    assertEquals("bdl_temp_defend", keys.get(1).localKey);

    SettingsResponse dwell = run((scope, c) -> feature.getPreference(keys.get(0), c));
    assertEquals(ApiStatusCode.API_COMPLETE_SUCCESS.getNumber(), dwell.response.getStatus());
    assertEquals(1, dwell.data.currentValue);
    assertEquals("android.settings.BATTERYEVENTUTIL_SETTINGS", dwell.data.launchIntent.getAction());
    SettingsResponse temp = run((scope, c) -> feature.getPreference(keys.get(1), c));
    assertEquals(0, temp.data.currentValue);

    SettingsResponse unknown = run((scope, c) -> feature.getPreference(
        new KeyMetadata("bdl_other", "bdl_battery_event_screen", "com.android.settings", null, null), c));
    assertEquals(ApiStatusCode.API_UNSUPPORTED.getNumber(), unknown.response.getStatus());
    assertNull(unknown.data);
  }
}
