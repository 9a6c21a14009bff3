/*
 * Hands AudioCheckActivity a TopSpeakerChecker, built with index 1, that reports through a result
 * callback shared by the screen. It also supplies resource identifiers for the screen's texts.
 */
package com.google.android.apps.diagnosticstool.checker.audio;

import java.util.concurrent.TimeUnit;

import unnamed.AudioCheckActivity;
import unnamed.FeatureFlags;
import unnamed.PinCheckerSpeakerStep;

public class TopSpeakerCheckerActivity extends AudioCheckActivity {

    private final PinCheckerSpeakerStep resultCallback = new PinCheckerSpeakerStep(this, 1);

    @Override
    protected final int getEventBus() {
        return 2132017913;
    }

    @Override
    protected final AudioChecker createChecker() {
        AudioChecker checker = new TopSpeakerChecker(this, 1);
        checker.setCallback(resultCallback);

        // The true != form picks 5 seconds when needsLongerAudioCheck() is false and 10 when it is
        // true, so the check time is 5000 or 10000 ms.
        long checkTimeSeconds = true != FeatureFlags.needsLongerAudioCheck() ? 5L : 10L;
        checker.setCheckTimeInMillis(TimeUnit.SECONDS.toMillis(checkTimeSeconds));
        return checker;
    }

    @Override
    protected final Integer getPassResId() {
        return 2132017912;
    }

    @Override
    protected final Integer getManualMessageResId() {
        return 2132017375;
    }

    @Override
    protected final Integer getSpeakerNameResId() {
        return 2132017914;
    }
}
