package com.google.android.apps.diagnosticstool.main;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import androidx.camera.lifecycle.ProcessCameraProvider;

import org.junit.rules.ExternalResource;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AcousticCompensatorLoader;
import unnamed.ApiConfig;
import unnamed.AudioAnalysisChecker;
import unnamed.BatteryHealthSettings;
import unnamed.ClassNames;
import unnamed.DeviceSpecs;
import unnamed.FeatureFlags;
import unnamed.SpeakerChecks;
import unnamed.TriageCodeFactory;
import unnamed.TriageCodeRegistry;

/**
 * Test support, a rule for each test that logs in or sets the app's process-wide state: what a
 * login and its server configuration set (the feature flags, mode and station, hardware and product
 * specs, triage table, chamber criteria, thresholds and compensation) is put back after the test
 * as it was before it, and the camera provider that the app's camera sessions started is shut
 * down (it would keep the test's cameras). Robolectric keeps the statics from one test to the next.
 */
public final class AppState extends ExternalResource {
  private static final Class<?>[] HOLDERS = {FeatureFlags.class, TriageCodeRegistry.class,
      TriageCodeFactory.class, DeviceSpecs.class, SpeakerChecks.class, AudioAnalysisChecker.class,
      ApiConfig.class, ClassNames.class, BatteryHealthSettings.class};

  private final Map<Field, Object> saved = new HashMap<>();
  private final Map<Object, Object> flags = new HashMap<>();

  @Override
  protected void before() throws IllegalAccessException {
    for (Class<?> holder : HOLDERS) {
      for (Field field : holder.getDeclaredFields()) {
        if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
          field.setAccessible(true);
          saved.put(field, field.get(null));
        }
      }
    }
    flags.putAll(ReflectionHelpers.<Map<Object, Object>>getStaticField(FeatureFlags.class, "flags"));
  }

  @Override
  protected void after() {
    saved.forEach((field, value) -> ReflectionHelpers.setStaticField(field, value));
    ReflectionHelpers.<Map<Object, Object>>getStaticField(FeatureFlags.class, "flags").putAll(flags);
    // Made again from the bundled parameters on its next use, as in a new process.
    ReflectionHelpers.setStaticField(AcousticCompensatorLoader.class, "instance", null);
    ProcessCameraProvider.shutdown();
  }
}
