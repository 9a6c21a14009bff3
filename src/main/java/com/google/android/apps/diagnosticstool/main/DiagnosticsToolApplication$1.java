/*
 * Captures the generic type List<String> so Gson keeps it at runtime.
 */
package com.google.android.apps.diagnosticstool.main;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public class DiagnosticsToolApplication$1 extends TypeToken<List<String>> {
}
