/*
 * Bundles many small one-argument actions into one Consumer: the constructor stores a captured
 * target and a case number, and accept casts both the target and its argument to the types that
 * case expects before acting. The case number fixes that pairing, so a target or argument of the
 * wrong type for the chosen case fails with a ClassCastException at the cast. The cases cover
 * audio routing and volume, list building, display-check logging, overlay view removal, microphone
 * result state and listener wiring. Any number not listed falls to the default branch.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.diagnosticstool.checker.audio.DockSpeakerChecker;
import com.google.android.apps.diagnosticstool.checker.mediacombo.common.MediaComboGuideService;
import com.google.android.apps.diagnosticstool.hiddencheck.FingerprintHiddenChecker;


import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import com.google.common.collect.ImmutableList;

/** Shared consumer whose action is picked by {@code caseId}; {@code target} is the captured object. */
public final class DispatchConsumer implements Consumer {
    /**
     * Set once at construction and never changed, so one instance always runs the same branch of
     * accept.
     */
    private final int caseId;
    /**
     * Held as Object because its real type depends on caseId: for example an AudioPlayer for cases
     * 0, 2, 4, 6 and 7, an AudioManager for 8 and 9, and a CompleteListener for the default case.
     */
    public final Object target;

    public DispatchConsumer(Object obj, int caseId) {
        this.caseId = caseId;
        this.target = obj;
    }

    /**
     * Keeps the standard Consumer chaining: the returned consumer runs this dispatch first and
     * then the given consumer, with the same argument.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    @Override
    public final void accept(Object obj) {
        // Cases 0, 2, 4, 6 and 7 share one body, and cases 13 and 14 have identical bodies.
        switch (this.caseId) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 7:
                AudioPlayer audioPlayer = (AudioPlayer) this.target;
                AudioDeviceInfo d = (AudioDeviceInfo) obj;
                audioPlayer.setPreferredDevice(d);
                return;
            case 1:
                // Wraps each Uri in a new AudioData and appends it to the captured builder, so
                // streaming Uris through this consumer collects them in encounter order.
                Uri f = (Uri) obj;
                ((ImmutableList.Builder) this.target).add(new AudioData(f));
                return;
            case 3:
                Object obj2 = this.target;
                ColorPatternPeakInfo contact = (ColorPatternPeakInfo) obj;
                // Formatting uses the default locale, so the digits in the logged line follow the
                // device settings.
                Locale currentLocale = Locale.getDefault();
                ColorPatternPeakInfo contact2 = (ColorPatternPeakInfo) obj2;
                // The target supplies the pattern, its evaluation and its peak bounds and width,
                // and the argument supplies the control limit bounds and width. Swapping the two
                // objects would swap the halves of the logged line.
                HtmlLog.appendHtmlError(String.format(currentLocale, "Pattern[%s] Fail[%s] peak[%d - %d] width[%d] Control Limit[%d - %d] width[%d]", contact2.getDisplayPattern(), DisplayTester.evaluateDisplay(contact2), Integer.valueOf(contact2.getLowerBound()), Integer.valueOf(contact2.getUpperBound()), Integer.valueOf(contact2.getPeakWidth()), Integer.valueOf(contact.getLowerBound()), Integer.valueOf(contact.getUpperBound()), Integer.valueOf(contact.getPeakWidth())));
                return;
            case 5:
                Object obj3 = this.target;
                AudioDeviceInfo d2 = (AudioDeviceInfo) obj;
                // The captured callback is unregistered before the manual check starts, so it
                // receives no further device events from that manager.
                DockSpeakerChecker dockSpeakerChecker = ((DockSpeakerDeviceCallback) obj3).checker;
                dockSpeakerChecker.audioManager.unregisterAudioDeviceCallback((AudioDeviceCallback) obj3);
                dockSpeakerChecker.startManualCheck();
                return;
            case 8:
                AudioManager audioManager = (AudioManager) this.target;
                // The argument is unboxed, so a null Integer throws NullPointerException here.
                audioManager.setMode(((Integer) obj).intValue());
                return;
            case 9:
                AudioManager audioManager2 = (AudioManager) this.target;
                audioManager2.setSpeakerphoneOn(((Boolean) obj).booleanValue());
                return;
            case 10:
                AudioPlayer audioPlayer2 = (AudioPlayer) this.target;
                Pair pair = (Pair) obj;
                // The pair's first value becomes the left volume and its second value the right
                // volume, following MediaPlayer.setVolume.
                audioPlayer2.mediaPlayer.setVolume(((Float) pair.first).floatValue(), ((Float) pair.second).floatValue());
                return;
            case 11:
                ((Consumer) obj).accept(this.target);
                return;
            case 12:
                ((ImageView) this.target).setImageBitmap((Bitmap) obj);
                return;
            case 13:
                ((MediaComboGuideService) this.target).windowManager.removeView((View) obj);
                return;
            case 14:
                ((MediaComboGuideService) this.target).windowManager.removeView((View) obj);
                return;
            case 15:
                ((MicResultPresenter) this.target).currentMicId = new MicrophoneId(((MicrophoneId) ((Map.Entry) obj).getValue()).microphoneId);
                return;
            case 16:
                ((MicResultPresenter) this.target).overallResult = "fail";
                return;
            case 17:
                throw new UnsupportedOperationException("DispatchConsumer kind 17: nothing in the tree creates it, see DispatchConsumerSpare");
            case 18:
                ((Set) this.target).remove((SensorDetails) obj);
                return;
            case 19:
                ((FingerprintHiddenChecker) this.target).deliverResultTo((CompleteListener) obj);
                return;
            default:
                ((DiagnosticCheck) obj).setCompleteListener((CompleteListener) this.target);
                return;
        }
    }
}
