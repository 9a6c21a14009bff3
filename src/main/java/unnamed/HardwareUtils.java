/*
 * Static helpers for sensor lookup, checker creation and result-screen setup. buildHardwareSpec
 * packs one default sensor's name into a HardwareSpec. getFilteredSensors picks a representative
 * sensor for a type, then lists every sensor of that type, filtered using its wake-up flag and
 * sorted. createAutoChecker, inflateResultView and setScreenBrightness stand alone.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.R;
import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import java.util.Comparator;
import java.util.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;

public final class HardwareUtils {
	public static DeviceInformationRegex sharedAnalyzer;
	public static HealthCriteria sharedLogger;

	public static HardwareSpec buildHardwareSpec(Context context, String deviceName, int sensorName, String sensorType) {
		SensorManager sensorManager = context.getSystemService(SensorManager.class);
		Optional sensorInformation = Optional.ofNullable(sensorManager.getDefaultSensor(sensorName));
		// With no default sensor, or one whose name is null, the name falls back to the
		// placeholder string.
		String builtSensorName = (String) (sensorInformation.isPresent() ? Optional.ofNullable(((Sensor) sensorInformation.get()).getName()) : sensorInformation).orElse("SensorNamePlaceHolder");
		// ImmutableMap.of rejects null values, so a null deviceName or sensorType throws
		// NullPointerException.
		return new HardwareSpec(ImmutableMap.of("sensor_candidates", builtSensorName, "device_name", deviceName, "triage_code", sensorType));
	}

	public static ImmutableList getFilteredSensors(SensorManager sensorManager, int sensorName) {
		Sensor defaultSensor = null;
		// Type 65553 is looked up with wakeUp=false. Other types below 65536 use the plain default
		// lookup. Types from 65536 up take the first listed sensor of that type, or null if there
		// is none, which gives an empty list.
		if (sensorName == 65553) {
			defaultSensor = sensorManager.getDefaultSensor(65553, false);
		} else if (sensorName < 65536) {
			defaultSensor = sensorManager.getDefaultSensor(sensorName);
		} else {
			defaultSensor = (Sensor) Iterables.getFirst(sensorManager.getSensorList(sensorName), null);
		}

		if (defaultSensor == null) {
			return ImmutableList.of();
		}
		boolean isWakeUpSensor = defaultSensor.isWakeUpSensor();

		// The representative's wake-up flag goes into the filter, and the sort key comes from
		// SpecMapper(12).
		return (ImmutableList) sensorManager.getSensorList(sensorName).stream()
			.filter(new SensorWakeUpFilter(isWakeUpSensor, 2))
			.sorted(Comparator.comparing(new SpecMapper(12)))
			.collect(ImmutableList.toImmutableList());
	}

	public static Optional createAutoChecker(CheckerType checkerType) {
		// Checker types are matched by their ordinal.
		switch (checkerType.ordinal()) {
			case 2: {
				return Optional.of(new ChainedSerialClassifier(new SerialTypeClassifier()));
			}
			case 0:
			case 7: {
				return Optional.of(new SerialTypeClassifier());
			}
			default: {
				return Optional.empty();
			}
		}
	}

	public static View inflateResultView(Activity activity, int iconId, String title, String description) {
		// Inflated with no parent, so the caller attaches the returned view itself.
		View inflatedView = activity.getLayoutInflater().inflate(R.layout.dialog_icon_message, null);

		ImageView iconView = (ImageView) inflatedView.findViewById(R.id.dialog_image);
		TextView titleView = (TextView) inflatedView.findViewById(R.id.title_text);
		TextView descriptionView = (TextView) inflatedView.findViewById(R.id.dialog_message_text);

		iconView.setImageResource(iconId);
		titleView.setText(title);
		descriptionView.setText(description);

		return inflatedView;
	}

	public static void setScreenBrightness(Activity activity, int brightnessValue) {
		WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();

		// On Q and earlier the value is floored at 0.004, so 0 gives 0.004 there but 0.0 on later
		// releases. 128 gives about 0.502 on both, and values above 255 are not clamped.
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
			layoutParams.screenBrightness = Math.max(
				0.004F, (float) brightnessValue / 255.0F);
		} else {
			layoutParams.screenBrightness = (float) brightnessValue / 255.0F;
		}

		activity.getWindow().setAttributes(layoutParams);
	}
}
