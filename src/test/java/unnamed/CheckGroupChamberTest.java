package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Where the chamber test runs, the run skips the manual checks it covers and lists its own items. */
@RunWith(RobolectricTestRunner.class)
public class CheckGroupChamberTest {

  @After
  public void reset() {
    FeatureFlags.station = DeviceType.UNKNOWN;
    FeatureFlags.setFlag("support_wic_chamber", false);
    FeatureFlags.setFlag("support_chamber_audio", false);
  }

  private static String firstCheck(Application app) {
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    CheckGroup list = new CheckGroup(app);
    GroupCheckRunner runner = new GroupCheckRunner(host, list);
    int audio = 0;
    while (!list.getGroupTitle(audio).equals("Audio")) {
      audio++;
    }
    runner.runFrom(audio);
    Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
    return started.getStringExtra("check_name");
  }

  @Test
  public void chamberAudioSkipsTheManualAudioChecks() {
    Application app = RuntimeEnvironment.getApplication();
    assertEquals("Speaker", firstCheck(app));

    // A walk-in center station with the chamber test (the build's meta-data and the server's flags).
    ApplicationInfo info =
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
    if (info.metaData == null) {
      info.metaData = new Bundle();
    }
    info.metaData.putBoolean("support_chamber_test", true);
    FeatureFlags.station = DeviceType.WIC;
    FeatureFlags.setFlag("support_wic_chamber", true);
    FeatureFlags.setFlag("support_chamber_audio", true);

    // The three audio checks are skipped: the run goes on with the camera group (no IR camera here).
    assertEquals("Front camera capture", firstCheck(app));
    CheckGroup chamber = new CheckGroup(app);
    assertEquals(false, chamber.getRequiredItemNames().contains("Microphone"));
    assertEquals(true, chamber.getRequiredItemNames().contains("auto_microphone"));
  }
}
