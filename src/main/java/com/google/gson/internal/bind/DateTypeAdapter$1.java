/*
 * Adapter factory that returns a new DateAdapter only for the type java.util.Date, and null for
 * any other type.
 */
package com.google.gson.internal.bind;

import java.util.Date;

import unnamed.AdapterFactory;
import unnamed.DateAdapter;
import unnamed.JsonMapper;
import unnamed.TypeReference;
import unnamed.ValueAdapter;

public class DateTypeAdapter$1 implements AdapterFactory {
    @Override
    public final ValueAdapter create(JsonMapper gson, TypeReference typeToken) {
        // This is a reference comparison, so subclasses of Date also get null.
        if (typeToken.type == Date.class)
            return new DateAdapter();
        return null;
    }
}
