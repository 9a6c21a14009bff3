package com.google.android.apps.diagnosticstool.main;

import java.util.List;

import unnamed.efj;

/** Type token for a list of strings. */
public class StringListTypeToken extends efj<List<String>> {}
