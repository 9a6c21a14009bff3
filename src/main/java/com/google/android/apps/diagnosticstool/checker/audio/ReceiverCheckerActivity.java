/*
 * Hands AudioCheckActivity a ReceiverChecker, built with index 1, that reports through a result
 * callback shared by the screen and checks for a fixed time. It also supplies integer resource
 * identifiers for the screen's texts.
 */
package com.google.android.apps.diagnosticstool.checker.audio;

import java.util.concurrent.TimeUnit;

import unnamed.AudioCheckActivity;
import unnamed.PinCheckerSpeakerStep;

public class ReceiverCheckerActivity extends AudioCheckActivity {

    private final PinCheckerSpeakerStep resultCallback = new PinCheckerSpeakerStep(this, 1);

    @Override
    protected final int getEventBus() {
        return 2132017776;
    }

    @Override
    protected final AudioChecker createChecker() {
        AudioChecker checker = new ReceiverChecker(this, 1);
        checker.setCallback(resultCallback);
        // TimeUnit turns 5 seconds into 5000 ms; unlike the speaker screens, this time never
        // depends on a feature flag.
        checker.setCheckTimeInMillis(TimeUnit.SECONDS.toMillis(5L));
        return checker;
    }

    @Override
    protected final Integer getPassResId() {
        return 2132017775;
    }

    @Override
    protected final Integer getManualMessageResId() {
        return 2132017375;
    }

    @Override
    protected final Integer getSpeakerNameResId() {
        return 2132017777;
    }
}
