package com.google.android.apps.diagnosticstool.main;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.android.apps.diagnosticstool.login.LoginScreens;
import com.google.common.collect.ImmutableMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AcousticCompensatorLoader;
import unnamed.AcousticConfigKey;
import unnamed.AudioDataMapper;
import unnamed.CompensateParameters;

/**
 * What the server configuration gives reaches the parts that read it. (Its hardware specs reach
 * the checkers: SensorCheckersTest; its audio thresholds the chamber's analysis: ChamberAudioRunTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigurationReachesItsReadersTest {

  @Rule
  public final AppState state = new AppState();

  /**
   * A calibrated chamber's compensation parameters (stubs/server/data/configuration.json) join the
   * bundled ones in the acoustic compensator, which maps a value measured in that chamber onto the
   * reference chamber's scale.
   */
  @Test
  public void aCalibratedChambersParametersReachTheCompensator() throws Exception {
    // The technician's login at a walk-in center, whose configuration sets the chamber calibration
    // that reading them needs.
    MainScreen.afterLogin(LoginScreens.WIC);
    Application app = RuntimeEnvironment.getApplication();
    ImmutableMap config = AcousticCompensatorLoader.getInstance(app).config;
    CompensateParameters reference = (CompensateParameters)
        config.get(AcousticConfigKey.of("speaker", "acoustic_frequency_response", "reference"));
    CompensateParameters calibrated = (CompensateParameters)
        config.get(AcousticConfigKey.of("speaker", "acoustic_frequency_response", "calibrated"));
    // -46 in the calibrated chamber (mean -47, sigma bound -45) is -47.5 in the reference one
    // (mean -49, bound -46).
    Object mapped = new AudioDataMapper(reference, calibrated, ImmutableMap.of("1000", -46.0), 1).apply("1000");
    assertEquals(-47.5, (Double) mapped, 1e-9);
  }
}
