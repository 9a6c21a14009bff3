package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main list offers a check the device's features gate only where the device has the feature. */
@RunWith(RobolectricTestRunner.class)
public class CheckGroupFeatureGateTest {

  @After
  public void reset() {
    FeatureFlags.setMode(ToolMode.DEFAULT_MODE);
    FeatureFlags.setFlag("support_infrared_camera", false);
  }

  @Test
  public void theIrCameraIsListedOnlyWhereTheDeviceHasOne() {
    Application app = RuntimeEnvironment.getApplication();
    FeatureFlags.setMode(ToolMode.ASP_MODE);
    assertFalse(new CheckGroup(app).getAllItemNames().contains("IR camera"));

    FeatureFlags.setFlag("support_infrared_camera", true);
    assertTrue(new CheckGroup(app).getAllItemNames().contains("IR camera"));
  }
}
