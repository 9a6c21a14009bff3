package com.google.android.apps.diagnosticstool.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppComponent;
import unnamed.MetricsStartup;
import unnamed.ToolMode;
import unnamed.TriageCodeCollection;
import unnamed.TriageCodesModel;

/** The manifest's application starts a session: its graph, its state and its triage-code table. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticsToolApplicationTest {

  @Test
  public void theApplicationStartsWithItsGraphSessionStateAndTriageTable() {
    DiagnosticsToolApplication app = (DiagnosticsToolApplication) RuntimeEnvironment.getApplication();

    // The dependency graph is built once; it handed the application its startup, which ran.
    Object graph = app.getInjectedObject();
    assertTrue(graph instanceof AppComponent);
    assertSame(graph, app.getInjectedObject());
    assertTrue(((MetricsStartup) app.checkerRunner.delegate).isStarted());

    // A new session: the default tool mode, no results yet, six separate result logs.
    assertEquals(ToolMode.DEFAULT_MODE, app.diagnosticMode);
    assertEquals(0, app.resultArray.length());
    Set<Object> loggers = Sets.newIdentityHashSet();
    loggers.addAll(List.of(app.getAutoLogger(), app.getChamberLogger(), app.getCheckerLogger(),
        app.getIsolationLogger(), app.getManualLogger(), app.getTriageLogger()));
    assertEquals(6, loggers.size());

    // The triage-code table is read from raw/g4n_config, once.
    TriageCodeCollection table = app.getTriageCodes();
    assertSame(table, app.getTriageCodes());
    assertEquals(106, table.triageCodes.size());
    List<String> speakerCodes = ((List<?>) table.getTriageCodes("Speaker", "")).stream()
        .map(code -> ((TriageCodesModel) code).triageCodeNumber).collect(Collectors.toList());
    assertEquals(List.of("T023", "T024", "T025"), speakerCodes);
  }
}
