package com.google.android.apps.diagnosticstool.main;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.TriageCodesModel;

/** The manifest's application reads its triage-code table from raw/g4n_config. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticsToolApplicationTest {

  /** A check's codes come from the bundled table (a login's configuration drops those of parts the device lacks). */
  @Test
  public void aChecksTriageCodesComeFromTheBundledTable() {
    DiagnosticsToolApplication app = (DiagnosticsToolApplication) RuntimeEnvironment.getApplication();
    List<String> speakerCodes = ((List<?>) app.getTriageCodes().getTriageCodes("Speaker", "")).stream()
        .map(code -> ((TriageCodesModel) code).triageCodeNumber).collect(Collectors.toList());
    assertEquals(List.of("T023", "T024", "T025"), speakerCodes);
  }
}
