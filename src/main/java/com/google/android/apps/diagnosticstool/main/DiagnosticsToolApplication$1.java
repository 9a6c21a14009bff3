package com.google.android.apps.diagnosticstool.main;

import java.util.List;

import unnamed.ere;

public class DiagnosticsToolApplication$1 extends ere<List<String>> {
}
