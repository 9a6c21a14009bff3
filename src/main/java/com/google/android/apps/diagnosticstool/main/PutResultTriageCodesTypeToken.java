package com.google.android.apps.diagnosticstool.main;

import java.util.List;

import unnamed.efj;

/** Type Token for triage codes List arrays. */
class PutResultTriageCodesTypeToken extends efj<List<String>> {
    public PutResultTriageCodesTypeToken() {}
}
