package com.google.android.apps.diagnosticstool.triagecode.builder;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import unnamed.TriageCodesModel;

/**
 * The type of the triage code table (a list of TriageCodesModel), for Gson.fromJson. Subclassing
 * fixes the element type in the class signature, so reflection can read it.
 */
public class TriageCodesBuilder$1 extends TypeToken<List<TriageCodesModel>> {
    public TriageCodesBuilder$1() {
    }
}
