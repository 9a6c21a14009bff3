/*
 * Gives getTriageCodesNumberByCheckerName the List<String> type for parsing each "t_codes" string
 * with Gson.
 */
package com.google.android.apps.diagnosticstool.main;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class DiagnosticsToolApplication$4 extends TypeToken<List<String>> {
    public DiagnosticsToolApplication$4() {
    }
}
