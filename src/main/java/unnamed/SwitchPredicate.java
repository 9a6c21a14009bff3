/*
 * Bundles many unrelated predicates in one class: the int mode fixed at construction selects which
 * test test() applies, covering prediction log results, vibrator results, audio devices, hardware
 * specs and dock pin-check result strings. The and, negate and or methods delegate to the
 * Predicate defaults in every mode, so they combine with whichever test the mode selects. Each
 * case casts its argument to the type it expects, so an argument of the wrong type throws
 * ClassCastException.
 */
package unnamed;
import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto;

import android.media.AudioDeviceInfo;

import com.google.android.apps.diagnosticstool.chambertest.AutoVibratorProto.VibratorResult;
import com.google.android.apps.diagnosticstool.checker.audio.AudioChecker;
import com.google.android.apps.diagnosticstool.checker.audio.DockSpeakerChecker;
import com.google.android.apps.diagnosticstool.checker.backlight.BacklightCheckerActivity;
import com.google.android.apps.diagnosticstool.checker.externaldisplay.UsbCDisplayCheckerActivity;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.android.apps.diagnosticstool.main.results.log.DisplayPredictionLogData;
import com.google.android.apps.diagnosticstool.main.results.log.ImagePredictionLogData;

import java.util.Objects;

import java.util.Map;
import java.util.function.Predicate;
import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableMap;

public final class SwitchPredicate implements Predicate {
	 /**
	  * Values 0 to 19 each have their own case; any other value takes the default, which tests for
	  * the string pass like mode 19.
	  */
	 private final int mode;

	public SwitchPredicate(int mode) {
		this.mode = mode;
	}

	/**
	 * All branches here and in negate and or are identical, so mode matters only inside test.
	 */
	public final Predicate and(Predicate other) {
		switch (mode) {
		case 0:
			return Predicate.super.and(other);
		case 1:
			return Predicate.super.and(other);
		case 2:
			return Predicate.super.and(other);
		case 3:
			return Predicate.super.and(other);
		case 4:
			return Predicate.super.and(other);
		case 5:
			return Predicate.super.and(other);
		case 6:
			return Predicate.super.and(other);
		case 7:
			return Predicate.super.and(other);
		case 8:
			return Predicate.super.and(other);
		case 9:
			return Predicate.super.and(other);
		case 10:
			return Predicate.super.and(other);
		case 11:
			return Predicate.super.and(other);
		case 12:
			return Predicate.super.and(other);
		case 13:
			return Predicate.super.and(other);
		case 14:
			return Predicate.super.and(other);
		case 15:
			return Predicate.super.and(other);
		case 16:
			return Predicate.super.and(other);
		case 17:
			return Predicate.super.and(other);
		case 18:
			return Predicate.super.and(other);
		case 19:
			return Predicate.super.and(other);
		default:
			return Predicate.super.and(other);
		}
	}

	public final Predicate negate() {
		switch (mode) {
		case 0:
			return Predicate.super.negate();
		case 1:
			return Predicate.super.negate();
		case 2:
			return Predicate.super.negate();
		case 3:
			return Predicate.super.negate();
		case 4:
			return Predicate.super.negate();
		case 5:
			return Predicate.super.negate();
		case 6:
			return Predicate.super.negate();
		case 7:
			return Predicate.super.negate();
		case 8:
			return Predicate.super.negate();
		case 9:
			return Predicate.super.negate();
		case 10:
			return Predicate.super.negate();
		case 11:
			return Predicate.super.negate();
		case 12:
			return Predicate.super.negate();
		case 13:
			return Predicate.super.negate();
		case 14:
			return Predicate.super.negate();
		case 15:
			return Predicate.super.negate();
		case 16:
			return Predicate.super.negate();
		case 17:
			return Predicate.super.negate();
		case 18:
			return Predicate.super.negate();
		case 19:
			return Predicate.super.negate();
		default:
			return Predicate.super.negate();
		}
	}

	public final Predicate or(Predicate other) {
		switch (mode) {
		case 0:
			return Predicate.super.or(other);
		case 1:
			return Predicate.super.or(other);
		case 2:
			return Predicate.super.or(other);
		case 3:
			return Predicate.super.or(other);
		case 4:
			return Predicate.super.or(other);
		case 5:
			return Predicate.super.or(other);
		case 6:
			return Predicate.super.or(other);
		case 7:
			return Predicate.super.or(other);
		case 8:
			return Predicate.super.or(other);
		case 9:
			return Predicate.super.or(other);
		case 10:
			return Predicate.super.or(other);
		case 11:
			return Predicate.super.or(other);
		case 12:
			return Predicate.super.or(other);
		case 13:
			return Predicate.super.or(other);
		case 14:
			return Predicate.super.or(other);
		case 15:
			return Predicate.super.or(other);
		case 16:
			return Predicate.super.or(other);
		case 17:
			return Predicate.super.or(other);
		case 18:
			return Predicate.super.or(other);
		case 19:
			return Predicate.super.or(other);
		default:
			return Predicate.super.or(other);
		}
	}

	@Override
	public final boolean test(Object object) {
		switch (mode) {
		// Only a null argument yields false; a null cast does not throw.
		case 0:
			return Objects.nonNull((ImagePredictionLogData) object);
		case 1:
			// True for positive values; zero and negatives fail, and a null Integer throws on
			// unboxing.
			return ((Integer) object).intValue() > 0;
		case 2:
			ImagePredictionLogData data = (ImagePredictionLogData) object;
			GoogleLogger predictionAnalyzer = CameraPredictionAnalyzer.predictionAnalyzer;
			// Exact, case-sensitive match on pass; a null result throws NullPointerException.
			return data.getResult().equals("pass");
		case 3:
			return Objects.nonNull((DisplayPredictionLogData) object);
		case 4:
			DisplayPredictionLogData data1 = (DisplayPredictionLogData) object;
			GoogleLogger predictionAnalyzer1 = DisplayHelper.predictionAnalyzer;
			return data1.getResult().equals("pass");
		case 5:
			return ((AutoVibratorProto.VibratorResult) object).getTotalResult();
		case 6:
			// Takes a map entry and keeps it when its vibrator result did not pass overall, the
			// inverse of mode 5.
			return !((AutoVibratorProto.VibratorResult) ((Map.Entry) object).getValue()).getTotalResult();
		case 7:
			// Modes 7 and 8 defer to static helper methods of the audio checkers, so their rules
			// live there.
			return AudioChecker._lambda$getSpeakerDeviceInfo$0((AudioDeviceInfo) object);
		case 8:
			return DockSpeakerChecker._lambda$getDockSpeakerDeviceInfo$0((AudioDeviceInfo) object);
		case 9:
			AudioDeviceInfo adi = (AudioDeviceInfo) object;
			int pogType = DockDeviceCallback.NONE;
			// True only for devices whose getType() returns 13.
			return adi.getType() == 13;
		case 10:
			HardwareSpec spec = (HardwareSpec) object;
			int unsetCode = BacklightCheckerActivity.UNSET_CODE;
			// True when the spec has a triage_code member.
			return spec.hasMember("triage_code");
		case 11:
			String result = (String) object;
			GoogleLogger predictionAnalyzer11 = UsbCDisplayCheckerActivity.logger;
			return result.equals("pass");
		case 12:
			String result1 = (String) object;
			GoogleLogger predictionAnalyzer12 = UsbCDisplayCheckerActivity.logger;
			// Anything other than not_ready passes, including fail.
			return !result1.equals("not_ready");
		case 13:
			// This is a substring test, so any log text containing fail, such as failed, matches.
			return ((TestFailedLog) ((Map.Entry) object).getValue()).testFailedLog.contains("fail");
		case 14:
			return ((String) object).contains("fail");
		case 15:
			PinCheckItem item = (PinCheckItem) object;
			ImmutableMap map = PinCheckerPresenter.DOCK_RESULT_MESSAGES;
			boolean av = FeatureFlags.isDockSpeakerEnabled();
			// The item passes unless it is DOCK_SPEAKER while the dock speaker flag is off: with
			// the flag on every item passes, and with it off only DOCK_SPEAKER is rejected.
			return av || !item.equals(PinCheckItem.DOCK_SPEAKER);
		case 16:
			String result2 = (String) object;
			ImmutableMap map1 = PinCheckerPresenter.DOCK_RESULT_MESSAGES;
			// Rejects every string.
			return false;
		case 17:
			String result3 = (String) object;
			ImmutableMap map2 = PinCheckerPresenter.DOCK_RESULT_MESSAGES;
			return result3.equals("pass");
		case 18:
			String result4 = (String) object;
			ImmutableMap map3 = PinCheckerPresenter.DOCK_RESULT_MESSAGES;
			// True only for the exact string not_ready, the complement of mode 12 for non-null
			// input.
			return result4.equals("not_ready");
		case 19:
			String result5 = (String) object;
			ImmutableMap map4 = PinCheckerPresenter.DOCK_RESULT_MESSAGES;
			return result5.equals("pass");
		default:
			String result6 = (String) object;
			ImmutableMap map5 = PinCheckerPresenter.DOCK_RESULT_MESSAGES;
			return result6.equals("pass");
		}
	}
}
