package com.google.android.apps.diagnosticstool.main;

import java.util.List;

import unnamed.efj;

/** Type Token for triage codes List arrays. */
class CheckerTriageCodesTypeToken extends efj<List<String>> {
    public CheckerTriageCodesTypeToken() {}
}
