package com.google.android.apps.diagnosticstool.main;

import unnamed.SerializedEntry;
import unnamed.dpx;
import unnamed.efj;

class SerializedEntryListTypeToken extends efj<dpx<SerializedEntry>> {
    public SerializedEntryListTypeToken() {}
}
