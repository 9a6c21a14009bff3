/*
 * Captures ImmutableList<DiagnosticResult2> so getType() returns the full parameterized type
 * despite erasure.
 */
package com.google.android.apps.diagnosticstool.main;

import unnamed.DiagnosticResult2;
import com.google.common.collect.ImmutableList;
import com.google.gson.reflect.TypeToken;

class DiagnosticsToolApplication$3 extends TypeToken<ImmutableList<DiagnosticResult2>> {
    public DiagnosticsToolApplication$3() {
    }
}
