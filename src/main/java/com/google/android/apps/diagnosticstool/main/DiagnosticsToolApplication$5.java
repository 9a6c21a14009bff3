/*
 * Gives putResultToJson the List<String> type Gson needs to parse "t_codes" strings.
 */
package com.google.android.apps.diagnosticstool.main;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class DiagnosticsToolApplication$5 extends TypeToken<List<String>> {
    public DiagnosticsToolApplication$5() {
    }
}
