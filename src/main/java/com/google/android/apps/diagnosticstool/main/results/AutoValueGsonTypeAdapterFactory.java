package com.google.android.apps.diagnosticstool.main.results;

import com.google.gson.TypeAdapterFactory;

/** Gson type adapter factory for the AutoValue result types. */
abstract class AutoValueGsonTypeAdapterFactory implements TypeAdapterFactory {
  /**
   * Left abstract; AutoValueGson_AutoValueGsonTypeAdapterFactory supplies create().
   */
  public AutoValueGsonTypeAdapterFactory() {}
}
