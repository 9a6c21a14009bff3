package com.google.android.apps.diagnosticstool.main;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/** Type token for a list of strings. */
public class StringListTypeToken extends TypeToken<List<String>> {}
