package com.google.android.apps.diagnosticstool.main.results;

import unnamed.ResultItemTypeAdapter;
import unnamed.ResultItemDetailTypeAdapter;
import unnamed.DiagnosticResult2;
import unnamed.ResultItem;
import unnamed.IsolationResultItemTypeAdapter;
import unnamed.IsolationResultItem;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/** AutoValue Gson result item adapter factory for JSON (de-)serialization. */
public final class AutoValueGson_AutoValueGsonTypeAdapterFactory
    extends AutoValueGsonTypeAdapterFactory {

  public AutoValueGson_AutoValueGsonTypeAdapterFactory() {}

  /** The int argument is ignored: the same factory as the no-argument constructor. */
  public AutoValueGson_AutoValueGsonTypeAdapterFactory(int variant) {}

  @SuppressWarnings("unchecked") // we use a runtime check to guarantee that the cast is safe
  @Override
  public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    // Checks use isAssignableFrom in this order, so a type assignable to more than one of these
    // gets the first matching adapter.
    if (DiagnosticResult2.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new ResultItemTypeAdapter(gson);
    }
    if (ResultItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new ResultItemDetailTypeAdapter(gson);
    }
    if (IsolationResultItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) new IsolationResultItemTypeAdapter(gson);
    }
    // Returning null tells Gson this factory does not handle the type, so Gson asks the next
    // factory.
    return null;
  }
}
