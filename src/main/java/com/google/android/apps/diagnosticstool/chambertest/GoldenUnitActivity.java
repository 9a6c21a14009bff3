/*
 * Drives the golden unit's screen in a chamber test. Each byte message from the host is decoded
 * into message items and applied to a unit controller, whose answers go back over the host link.
 * handleState switches the views, the tone and the controller by state number. A tone sequencer
 * registered on the event bus is started by touches in states 0 and 1 and in one state-0 case, and
 * is stopped when state 3 begins. onCreate builds everything the other methods use, and onDestroy
 * releases it and stops the hotspot.
 */
package com.google.android.apps.diagnosticstool.chambertest;

import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import unnamed.ActionDispatcher;
import unnamed.DisplayHelper;
import unnamed.HotspotConfig;
import unnamed.HotspotManager;
import unnamed.InspectionActivity;
import com.google.common.flogger.GoogleLogger;
import unnamed.MessageItems;
import unnamed.ScreenAwake;
import unnamed.SequenceListener;
import unnamed.ToneSequencer;
import unnamed.UnitController;
import unnamed.ViewActions;

public final class GoldenUnitActivity extends InspectionActivity {
    private static final GoogleLogger logger =
            GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/chambertest/GoldenUnitActivity");
    private ToneGenerator toneGenerator;
    final ActionDispatcher hotspotCallback = new ActionDispatcher(this);
    UnitController testController;
    ToneSequencer toneSequencer;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleText.setText(2132017515);
        // Uses the alarm stream at full volume (100 of 100); state 3 plays a 5000 ms tone on it,
        // and onDestroy releases it.
        toneGenerator = new ToneGenerator(AudioManager.STREAM_ALARM, 100);

        testController = new UnitController(this);
        // The controller's answers go to the test unit over the host's link.
        testController.answers = host::send;
        toneSequencer = new ToneSequencer(this, null, null,
                new SequenceListener(this, null, null)
        );
        eventBus.register(toneSequencer);
    }

    @Override
    public final void handleMessage(Message msg) {
        // msg.obj must hold a byte array; any other object makes the cast throw a
        // ClassCastException before the controller sees anything.
        MessageItems items = MessageItems.fromBytes((byte[]) msg.obj);
        testController.apply(items);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        toneGenerator.release();
        testController.stop();
        toneSequencer.release();
        host.release();
        try {
            // An interrupted wait here is only logged, so the destroy still ends normally.
            HotspotManager.INSTANCE.stopHotspot(HotspotConfig.STOP_HOTSPOT);
        } catch (InterruptedException e) {
            logger.atWarning().withCause(e)
                    .withInjectedLogSite("com/google/android/apps/diagnosticstool/chambertest/GoldenUnitActivity",
                            "onDestroy", 98, "GoldenUnitActivity.java")
                    .log("Delay after calling stopHotspot.");
        }
    }

    @Override
    protected final void resetViews() {
        progressView.setVisibility(View.INVISIBLE);
        footerView.setVisibility(View.INVISIBLE);
        statusView.setVisibility(View.INVISIBLE);
        host.addListener(hotspotCallback);
    }

    @Override
    public final void handleState(Message msg) {
        // Only states 0 to 3 are handled, and any other arg1 throws an AssertionError. States 1
        // and 2 change nothing here and fall through to the trailing check, which does nothing for
        // them.
        switch (msg.arg1) {
            case 0:
                primaryView.setVisibility(View.VISIBLE);
                secondaryView.setVisibility(View.VISIBLE);
                statusView.setVisibility(View.INVISIBLE);
                progressView.setVisibility(View.INVISIBLE);
                testController.stop();
                // When the activity's own state field reads 3, the host's pending value (if
                // present) goes to ViewActions.CLEAR_STATE, the sequencer's cancelled flag is set,
                // the sequencer is started again and the method returns early; the trailing start
                // check would do nothing for state 0 anyway.
                if (this.state == 3) {
                    testController.stop();
                    host.pending.ifPresent(ViewActions.CLEAR_STATE);
                    toneSequencer.cancelled = true;
                    toneSequencer.start();
                    return;
                }
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                toneSequencer.stop();
                DisplayHelper.lockOrientation(this);
                primaryView.setVisibility(View.INVISIBLE);
                secondaryView.setVisibility(View.INVISIBLE);
                statusView.setVisibility(View.VISIBLE);
                statusView.setText(getString(2132017414, getString(2132017984), unitName));
                toneGenerator.startTone(94, 5000);
                // The controller's name provider is set here, before the trailing block starts the
                // controller.
                testController.nameProvider = host.currentInstant();
                break;
            default:
                throw new AssertionError("unexpected state: " + msg.arg1);
        }
        UnitController controller = testController;
        int state = msg.arg1;
        // Only state 3 starts the controller; state 0 leaves it stopped, as the switch left it.
        if (state == 3) {
            controller.start();
        }
    }

    @Override
    protected final void onResume() {
        super.onResume();
        ScreenAwake.keepAwake(this);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Touches in states 0 and 1 start the sequencer, and every event still goes on to the
        // superclass.
        if (this.state == 0 || this.state == 1) {
            toneSequencer.start();
        }
        return super.onTouchEvent(event);
    }
}
