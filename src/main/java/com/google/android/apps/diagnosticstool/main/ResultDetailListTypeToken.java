/*
 * Subclassing TypeToken keeps the ImmutableList<ResultDetail2> type argument available to Gson at
 * runtime.
 */
package com.google.android.apps.diagnosticstool.main;

import unnamed.ResultDetail2;
import com.google.common.collect.ImmutableList;
import com.google.gson.reflect.TypeToken;

class ResultDetailListTypeToken extends TypeToken<ImmutableList<ResultDetail2>>
{ }
