package com.google.android.apps.diagnosticstool.main;

import java.util.List;

import unnamed.dre;

class TriageCodeListTypeToken2 extends dre<List<String>>
{ }
