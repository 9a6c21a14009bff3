/*
 * Captures ImmutableList of SerializedEntry as a Gson type token, keeping its element type despite
 * erasure.
 */
package com.google.android.apps.diagnosticstool.main;

import unnamed.SerializedEntry;
import com.google.common.collect.ImmutableList;
import com.google.gson.reflect.TypeToken;

class SerializedEntryListTypeToken extends TypeToken<ImmutableList<SerializedEntry>> {
    public SerializedEntryListTypeToken() {}
}
