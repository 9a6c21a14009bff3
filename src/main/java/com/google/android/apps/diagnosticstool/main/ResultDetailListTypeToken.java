package com.google.android.apps.diagnosticstool.main;

import unnamed.ResultDetail2;
import unnamed.ddg;
import unnamed.dre;

class ResultDetailListTypeToken extends dre<ddg<ResultDetail2>>
{ }
