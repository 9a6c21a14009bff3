package com.google.android.apps.diagnosticstool.main;

import java.util.List;

import unnamed.ere;

class DiagnosticsToolApplication$5 extends ere<List<String>> {
    public DiagnosticsToolApplication$5() {
    }
}
