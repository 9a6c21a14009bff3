package com.google.android.apps.diagnosticstool.chambertest.checker.audio.audioanalysis;

import unnamed.TypeAdapterProvider;

/**
 * Abstract base that the generated adapter factory extends to supply type adapters.
 */
abstract class AutoValueGsonTypeAdapterFactory implements TypeAdapterProvider {
}
