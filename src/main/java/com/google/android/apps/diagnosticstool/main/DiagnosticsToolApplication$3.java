package com.google.android.apps.diagnosticstool.main;

import unnamed.DiagnosticResult2;
import unnamed.dzy;
import unnamed.ere;

class DiagnosticsToolApplication$3 extends ere<dzy<DiagnosticResult2>> {
    public DiagnosticsToolApplication$3() {
    }
}
