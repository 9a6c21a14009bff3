/*
 * Static helpers for the checker screens: camera rotation math, sensor listing, triage-code
 * handling, error scoring and small formatting jobs. openTriageWithCode leads into
 * openTriageActivity. In the mode isAspEffaOrEndUserMode reports, that method launches
 * TriageCodesActivity through the activity's result launcher; otherwise it ends the check's timer.
 * computeErrorPercent measures how far a value lies outside a range. createScoreLabel buckets a
 * percentage into an alert item.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;

import com.google.android.apps.diagnosticstool.triagecode.TriageCodesActivity;

import java.util.Optional;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.google.common.collect.ImmutableList;

public final class TriageUtils {
	public static int getDisplayRotationDegrees(CameraCharacteristics cameraCharacteristics, int rotation) {
		int degreesRotation = 0;

		// Rotation must be 0 to 3 (Surface.ROTATION_0 to ROTATION_270); anything else throws.
		switch (rotation) {
			case 0:
				degreesRotation = 0;
				break;
			case 1:
				degreesRotation = 90;
				break;
			case 2:
				degreesRotation = 180;
				break;
			case 3:
				degreesRotation = 270;
				break;
			default: {
				throw new IllegalArgumentException(String.format(
					"Unsupported surface rotation: %d", rotation));
			}
		}

		int sensorOrientation = cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
		int lensFacing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);

		// LENS_FACING 0 is the front camera, whose rotation is subtracted. A front sensor at 270
		// with rotation 1 gives (270 - 90 + 360) % 360 = 180. A back sensor at 90 gives (90 + 90 +
		// 360) % 360 = 180.
		if (lensFacing == 0) {
			degreesRotation *= -1;
		}

		return (sensorOrientation + degreesRotation + 360) % 360;
	}

	public static ImmutableList getWakeUpSensors(SensorManager sensorManager) {
		// Type -1 is Sensor.TYPE_ALL, so every sensor is listed before the filter runs.
		return (ImmutableList) sensorManager.getSensorList(-1).stream()
			.filter(new KindPredicate(2))
			.collect(ImmutableList.toImmutableList());
	}

	public static ImmutableList getNonWakeUpSensors(SensorManager sensorManager) {
		return (ImmutableList) sensorManager.getSensorList(-1).stream()
			.filter(new KindPredicate(0))
			.collect(ImmutableList.toImmutableList());
	}

	public static String replaceTestResultCode(String testResultCode) {
		DiagnosticUnit unit = DiagnosticUnit.UNKNOWN;
		// The phase is matched by ordinal. Ordinal 2 turns every T into Q, so T12 becomes Q12, and
		// ordinal 3 turns it into F.
		switch (FeatureFlags.phase.ordinal()) {
			case 2:
				return testResultCode.replace("T", "Q");
			case 3:
				return testResultCode.replace("T", "F");
			default:
				return testResultCode;
		}
	}

	public static void openTriageWithCode(BaseCheckerActivity activity, String code) {
		openTriageActivity(activity, code, ImmutableList.of(), false);
	}

	public static void openTriageActivity(BaseCheckerActivity activity, Object arg, ImmutableList list, boolean autoCheck) {
		if (FeatureFlags.isAspEffaOrEndUserMode()) {
			Intent intent = new Intent(activity, TriageCodesActivity.class);

			// A non-String arg is cast to Integer, so any other type throws ClassCastException.
			if (arg instanceof String) {
				intent.putExtra("check_name", (String) arg);
			} else {
				intent.putExtra("check_name", ((Integer) arg).intValue());
			}

			intent.putStringArrayListExtra("failure triage code", new ArrayList(list));
			intent.putExtra("auto check triage code", autoCheck);
			intent.putExtra("triage sub group", "");
			activity.resultLauncher.launch(intent);
		} else {
			activity.onTimerFinished();
		}
	}

	public static double computeErrorPercent(double value, double first, double second) {
		// Below first, the error is relative to first; above second, it is relative to second;
		// between them, inclusive, it is 0. With 10 and 20, 8 gives 20, 25 gives 25 and 15 gives
		// 0. A NaN value fails both tests and gives 0.
		return value < first ? Math.abs(((double) 100 * (first - value)) / first) : (!(value > second) ? (double) 0 : Math.abs(((double) 100 * (second - value)) / second));
	}

	public static ImmutableList groupAndSort(ImmutableList items, Function keyFunction) {
		// Only the distinct keys are kept, sorted naturally. They must be Comparable, and a null
		// key makes groupingBy throw.
		Object groupedData = items.stream().collect(Collectors.groupingBy(keyFunction));

		return (ImmutableList) (((Map) groupedData).keySet()).stream().sorted().collect(ImmutableList.toImmutableList());
	}

	public static Optional createScoreLabel(Context context, int resId, int deviceName, double errorPercent) {
		ResultDetailAlertInfoItemBuilder deviceInfoBuilder = new ResultDetailAlertInfoItemBuilder();
		String scoreLabel = context.getString(resId);
		deviceInfoBuilder.setTitle(scoreLabel);

		String deviceVibration = deviceName != 0
			? context.getString(deviceName)
			: "";
		deviceInfoBuilder.setMessage(deviceVibration);

		// Buckets are tried from the largest down with strict comparisons. A percentage at or
		// below the GREATER_THAN_ZERO threshold yields no item.
		if (errorPercent > ErrorPercentage.GREATER_THAN_TEN.threshold) {
			deviceInfoBuilder.errorPercentage = ErrorPercentage.GREATER_THAN_TEN;
			ResultDetailAlertInfoItem deviceInfo = deviceInfoBuilder.build();
			return Optional.of(deviceInfo);
		} else if (errorPercent > ErrorPercentage.GREATER_THAN_FIVE.threshold) {
			deviceInfoBuilder.errorPercentage = ErrorPercentage.GREATER_THAN_FIVE;
			ResultDetailAlertInfoItem deviceInfo = deviceInfoBuilder.build();
			return Optional.of(deviceInfo);
		} else if (errorPercent > ErrorPercentage.GREATER_THAN_ZERO.threshold) {
			deviceInfoBuilder.errorPercentage = ErrorPercentage.GREATER_THAN_ZERO;
			ResultDetailAlertInfoItem deviceInfo = deviceInfoBuilder.build();
			return Optional.of(deviceInfo);
		} else {
			return Optional.empty();
		}
	}

	public static String formatProgress(long index, long total) {
		// The index is zero-based, so index 0 of 3 gives "1/3". A total of 0 or 1 gives an empty
		// string.
		return total <= (long) 1 ? "" : index + (long) 1 + "/" + total;
	}

	public static String getListTypeName(int type) {
		return switch (type) {
			case 1 -> "TEXT_NOTE";
			case 2 -> "AUDIO_LIST";
			case 3 -> "IMAGE_LIST";
			case 4 -> "IMAGE_FAIL_LIST";
			case 5 -> "FAIL_LIST";
			// Any other type, 0 included, maps to AUDIO_ISOLATION.
			default -> "AUDIO_ISOLATION";
		};
	}

	public static final JSONObject buildResultJson(String type, String result, String log, String value, List list) throws JSONException {
		JSONArray codes = new JSONArray();

		list.forEach(new DispatchingConsumer(codes, 20));
		// org.json's put drops the key when the value is null, so a null log or value leaves that
		// field out.
		JSONObject json = new JSONObject()
			.put("type", type)
			.put("result", result)
			.put("log", log)
			.put("value", value)
			.put("t_codes", codes);

		return json;
	}
}
