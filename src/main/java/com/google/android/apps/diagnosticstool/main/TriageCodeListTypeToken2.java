/*
 * Captures List<String> for Gson at runtime, the same type TriageCodeListTypeToken captures.
 */
package com.google.android.apps.diagnosticstool.main;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class TriageCodeListTypeToken2 extends TypeToken<List<String>>
{ }
