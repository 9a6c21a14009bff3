/*
 * Declares no members of its own; a concrete subclass must supply create from TypeAdapterFactory.
 */
package com.google.android.apps.diagnosticstool.chambertest.checker.audio.audioanalysis;

import com.google.gson.TypeAdapterFactory;

abstract class AutoValueGsonTypeAdapterFactory implements TypeAdapterFactory {
}
