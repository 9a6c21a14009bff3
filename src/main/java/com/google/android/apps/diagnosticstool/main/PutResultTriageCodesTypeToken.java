package com.google.android.apps.diagnosticstool.main;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/** Type Token for triage codes List arrays. */
class PutResultTriageCodesTypeToken extends TypeToken<List<String>> {
    public PutResultTriageCodesTypeToken() {}
}
