/*
 * Bundles several helpers behind two untyped fields, primary and secondary, whose meaning depends
 * on the constructor used; each method casts them to what it needs. The Bluetooth forms hold the
 * default adapter and an activity-result launcher for ensureBluetoothEnabled. The camera-intent
 * forms hold a context and a serializable camera type for createCameraIntent. The list form merges
 * incoming HardwareSpecs over built-in audio defaults for findSpecName, and the single-context
 * form maps each chamber TestType to a drawable id. Calling a method on an instance built by a
 * different form throws a ClassCastException. buildSupportMap gathers chamber test types feature
 * group by feature group through collectSupportedDevices.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;

import com.google.android.apps.diagnosticstool.checker.camera.Camera2PictureActivity;
import com.google.android.apps.diagnosticstool.checker.camera.Camera2VideoActivity;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;

import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Stream;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.camera.core.internal.compat.quirk.DeviceQuirks;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class DeviceSupportChecker {
    /**
     * Holds a Bluetooth adapter, a Context, a name or the merged spec list, depending on the form.
     */
    public final Object primary;
    public final Object secondary;
    /** The default adapter in the Bluetooth forms (null when the device has none), else null. */
    public BluetoothAdapter bluetoothAdapter;
    /** Set by the video form of the camera-intent factory. */
    private boolean videoForm;

    /**
     * Name form: primary is the given name and secondary an ImagePeakDetection built from the
     * context.
     */
    public DeviceSupportChecker(Context context, String name) {
        this.primary = name;
        this.secondary = new ImagePeakDetection(context);
    }

    /**
     * Packs the four values under the keys device_name, sensor_id, test_type and triage_code.
     * device_name takes the test type's value and sensor_id the sensor's label, while testName is
     * stored under test_type.
     */
    private static final HardwareSpec createHardwareSpec(TestType testType, SensorId sensorId, String testName, String triageCode) {
        String deviceName = testType.value;
        String sensorLabel = sensorId.label;
        ImmutableMap details = ImmutableMap.of("device_name", deviceName, "sensor_id", sensorLabel, "test_type", testName, "triage_code", triageCode);
        return new HardwareSpec(details);
    }

    /**
     * Returns one mapped entry per given test type, in argument order, only when every feature
     * name passes ModeFilterPredicate(1). An empty feature list passes allMatch trivially. If any
     * feature fails, the result is empty even when others pass.
     */
    private final ImmutableList collectSupportedDevices(List features, TestType... testTypes) {
        if (features.stream().allMatch(new ModeFilterPredicate(1))) {
            Stream stream = Arrays.stream(testTypes).map(new ResultMapper(this, 1));
            return (ImmutableList) stream.collect(ImmutableList.toImmutableList());
        }
        return ImmutableList.of();
    }

    /**
     * Bluetooth form only, and it needs a non-null adapter. It returns the adapter's current
     * state. When Bluetooth is off, it also launches the system enable request and returns false
     * at once, so the user's answer arrives later through the callback registered in the
     * constructor.
     */
    public final boolean ensureBluetoothEnabled() {
        boolean isEnabled = ((BluetoothAdapter) this.primary).isEnabled();
        if (!isEnabled) {
            ((ActivityResultLauncher) this.secondary).launch(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
        }
        return isEnabled;
    }

    /**
     * The Bluetooth precondition of the main screen's hidden-check run: whether Bluetooth is on,
     * asking the user to turn it on when it is not (ensureBluetoothEnabled).
     */
    public final boolean check() {
        return ensureBluetoothEnabled();
    }

    /**
     * Picture and video forms. It first targets the picture activity with all extras. In the video
     * form it then switches the class to the video activity and adds the same paths again as
     * videoFilePath, so pictureFilePath is present in both cases.
     */
    public final Intent createCameraIntent(ImmutableList picturePaths, String physicalCameraId, String cameraId, int cameraCount, int cameraTotalCount, String cameraName) {
        Intent intent = new Intent();
        intent.setClass(((Context) this.primary), Camera2PictureActivity.class);
        intent.putStringArrayListExtra("pictureFilePath", new ArrayList(((Collection) picturePaths)));
        intent.putExtra("cameraPhysicalId", physicalCameraId);
        intent.putExtra("cameraId", cameraId);
        intent.putExtra("cameraCount", cameraCount);
        intent.putExtra("cameraTotalCount", cameraTotalCount);
        // Requires secondary to be Serializable; in these forms it is the camera location given to
        // the constructor.
        intent.putExtra("cameraType", ((Serializable) this.secondary));
        intent.putExtra("camera_name", cameraName);
        if (this.videoForm) {
            intent.setClass(((Context) this.primary), Camera2VideoActivity.class);
            intent.putStringArrayListExtra("videoFilePath", new ArrayList(((Collection) picturePaths)));
        }
        return intent;
    }

    /**
     * List form. It returns the first spec in the merged list that AudioSensorPredicate accepts
     * for the test type, sensor and test name, mapped through MultiFunction(15). It returns ""
     * when no spec matches, so list order decides which match wins.
     */
    public final String findSpecName(TestType testType, SensorId sensorId, String testName) {
        return (String) ((Collection) this.primary).stream().filter(new AudioSensorPredicate(testType, sensorId, testName)).findFirst().map(new MultiFunction(15)).orElse("");
    }

    /**
     * Concatenates, in the fixed order below, the test types of each group whose features all
     * pass. The receiver group needs both support_chamber_audio and support_receiver. Passing only
     * the audio feature therefore yields speaker, top speaker and microphone, but no receiver.
     */
    public final ImmutableList buildSupportMap() {
        ImmutableList.Builder result = new ImmutableList.Builder();
        result.addAll(collectSupportedDevices(ImmutableList.of("support_chamber"), new TestType[]{TestType.AUTO_REAR_CAMERA, TestType.AUTO_FRONT_CAMERA}));
        result.addAll(collectSupportedDevices(ImmutableList.of("support_rainbow_sensor"), new TestType[]{TestType.AUTO_RAINBOW_SENSOR}));
        result.addAll(collectSupportedDevices(ImmutableList.of("support_laser_detection_autofocus"), new TestType[]{TestType.AUTO_LDAF}));
        result.addAll(collectSupportedDevices(ImmutableList.of("support_chamber_camera_flash"), new TestType[]{TestType.AUTO_CAMERA_FLASH}));
        result.addAll(collectSupportedDevices(ImmutableList.of("support_chamber_audio"), new TestType[]{TestType.AUTO_SPEAKER, TestType.AUTO_TOP_SPEAKER, TestType.AUTO_MICROPHONE}));
        result.addAll(collectSupportedDevices(ImmutableList.of("support_chamber_audio", "support_receiver"), new TestType[]{TestType.AUTO_RECEIVER}));
        result.addAll(collectSupportedDevices(ImmutableList.of("support_chamber_display"), new TestType[]{TestType.AUTO_DISPLAY}));
        result.addAll(collectSupportedDevices(ImmutableList.of("support_chamber_vibrator"), new TestType[]{TestType.AUTO_VIBRATOR}));
        result.addAll(collectSupportedDevices(ImmutableList.of("support_chamber_touch"), new TestType[]{TestType.AUTO_TOUCH}));
        return result.build();
    }

    /**
     * Stores both values as given; the video form builds on this constructor.
     */
    public DeviceSupportChecker(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The video form of the camera-intent factory (context, camera location): its intents open
     * the video screen, which reads the paths as videoFilePath.
     */
    public DeviceSupportChecker(Object context, Object location, char[] videoMarker) {
        this(context, location);
        // createCameraIntent reads this flag to replace the picture activity with the video
        // activity.
        this.videoForm = true;
    }

    /**
     * Registers the launcher during construction, and registerForActivityResult requires that to
     * happen before the activity is started. primary and bluetoothAdapter then hold the same
     * adapter, which is null on a device without Bluetooth.
     */
    public DeviceSupportChecker(BaseActivity activity, ResultCallback3 callback) {
        this.secondary = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (ActivityResultCallback) callback);
        this.primary = BluetoothAdapter.getDefaultAdapter();
        this.bluetoothAdapter = (BluetoothAdapter) this.primary;
    }

    /**
     * The same Bluetooth form for the screens' other result callbacks (ResultCallback kinds): the
     * enable request's outcome reaches the given callback.
     */
    public DeviceSupportChecker(BaseActivity activity, ActivityResultCallback callback) {
        this.secondary = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), callback);
        this.primary = BluetoothAdapter.getDefaultAdapter();
        this.bluetoothAdapter = (BluetoothAdapter) this.primary;
    }

    /**
     * Single-context form. primary keeps the context, and secondary an immutable map from each of
     * the twelve chamber test types that buildSupportMap can return to a drawable resource id.
     */
    public DeviceSupportChecker(Context context) {
        this.primary = context;
        ImmutableMap.Builder builder = new ImmutableMap.Builder();

        // drawable resource ids per test type
        builder.put(TestType.AUTO_REAR_CAMERA, 2131230928);
        builder.put(TestType.AUTO_RAINBOW_SENSOR, 2131230974);
        builder.put(TestType.AUTO_LDAF, 2131230950);
        builder.put(TestType.AUTO_FRONT_CAMERA, 2131230927);
        builder.put(TestType.AUTO_CAMERA_FLASH, 2131230952);
        builder.put(TestType.AUTO_SPEAKER, 2131231008);
        builder.put(TestType.AUTO_TOP_SPEAKER, 2131230931);
        builder.put(TestType.AUTO_RECEIVER, 2131230959);
        builder.put(TestType.AUTO_MICROPHONE, 2131230980);
        builder.put(TestType.AUTO_DISPLAY, 2131230913);
        builder.put(TestType.AUTO_VIBRATOR, 2131231015);
        builder.put(TestType.AUTO_TOUCH, 2131231013);

        this.secondary = builder.build();
    }

    /**
     * List form. secondary always keeps the defaults, and primary holds the list that findSpecName
     * searches.
     */
    public DeviceSupportChecker(List<HardwareSpec> specs) {
        // There are five outcomes for each of six test-type and sensor pairs, giving thirty specs.
        // The file-error and passed outcomes carry an empty triage code.
        ImmutableList DEFAULT_SPECS = ImmutableList.of(
                createHardwareSpec(TestType.AUTO_RECEIVER, SensorId.RECEIVER, "No sound detected",      "T019"),
                createHardwareSpec(TestType.AUTO_RECEIVER, SensorId.RECEIVER, "Low sound detected",     "T020"),
                createHardwareSpec(TestType.AUTO_RECEIVER, SensorId.RECEIVER, "Distorted sound detected", "T021"),
                createHardwareSpec(TestType.AUTO_RECEIVER, SensorId.RECEIVER, "Audio file error has occurred", ""),
                createHardwareSpec(TestType.AUTO_RECEIVER, SensorId.RECEIVER, "Sound quality passed", ""),

                createHardwareSpec(TestType.AUTO_SPEAKER, SensorId.SPEAKER, "No sound detected",      "T023"),
                createHardwareSpec(TestType.AUTO_SPEAKER, SensorId.SPEAKER, "Low sound detected",     "T024"),
                createHardwareSpec(TestType.AUTO_SPEAKER, SensorId.SPEAKER, "Distorted sound detected", "T025"),
                createHardwareSpec(TestType.AUTO_SPEAKER, SensorId.SPEAKER, "Audio file error has occurred", ""),
                createHardwareSpec(TestType.AUTO_SPEAKER, SensorId.SPEAKER, "Sound quality passed", ""),

                createHardwareSpec(TestType.AUTO_TOP_SPEAKER, SensorId.TOP_SPEAKER, "No sound detected",      "T019"),
                createHardwareSpec(TestType.AUTO_TOP_SPEAKER, SensorId.TOP_SPEAKER, "Low sound detected",     "T020"),
                createHardwareSpec(TestType.AUTO_TOP_SPEAKER, SensorId.TOP_SPEAKER, "Distorted sound detected", "T021"),
                createHardwareSpec(TestType.AUTO_TOP_SPEAKER, SensorId.TOP_SPEAKER, "Audio file error has occurred", ""),
                createHardwareSpec(TestType.AUTO_TOP_SPEAKER, SensorId.TOP_SPEAKER, "Sound quality passed", ""),

                createHardwareSpec(TestType.AUTO_MICROPHONE, SensorId.MICROPHONE_0, "No sound detected",      "T010"),
                createHardwareSpec(TestType.AUTO_MICROPHONE, SensorId.MICROPHONE_0, "Low sound detected",     "T011"),
                createHardwareSpec(TestType.AUTO_MICROPHONE, SensorId.MICROPHONE_0, "Distorted sound detected", "T012"),
                createHardwareSpec(TestType.AUTO_MICROPHONE, SensorId.MICROPHONE_0, "Audio file error has occurred", ""),
                createHardwareSpec(TestType.AUTO_MICROPHONE, SensorId.MICROPHONE_0, "Sound quality passed", ""),

                createHardwareSpec(TestType.AUTO_MICROPHONE, SensorId.MICROPHONE_1, "No sound detected",      "T013"),
                createHardwareSpec(TestType.AUTO_MICROPHONE, SensorId.MICROPHONE_1, "Low sound detected",     "T014"),
                createHardwareSpec(TestType.AUTO_MICROPHONE, SensorId.MICROPHONE_1, "Distorted sound detected", "T015"),
                createHardwareSpec(TestType.AUTO_MICROPHONE, SensorId.MICROPHONE_1, "Audio file error has occurred", ""),
                createHardwareSpec(TestType.AUTO_MICROPHONE, SensorId.MICROPHONE_1, "Sound quality passed", ""),

                createHardwareSpec(TestType.AUTO_MICROPHONE, SensorId.MICROPHONE_2, "No sound detected",      "T016"),
                createHardwareSpec(TestType.AUTO_MICROPHONE, SensorId.MICROPHONE_2, "Low sound detected",     "T017"),
                createHardwareSpec(TestType.AUTO_MICROPHONE, SensorId.MICROPHONE_2, "Distorted sound detected", "T018"),
                createHardwareSpec(TestType.AUTO_MICROPHONE, SensorId.MICROPHONE_2, "Audio file error has occurred", ""),
                createHardwareSpec(TestType.AUTO_MICROPHONE, SensorId.MICROPHONE_2, "Sound quality passed", ""));
        this.secondary = DEFAULT_SPECS;
        ImmutableList base = DEFAULT_SPECS;
        // With no incoming specs, the defaults are used unchanged.
        if (specs.isEmpty()) {
            this.primary = base;
            return;
        }

        // incoming specs replace the defaults they match
        List incomingFiltered = (List) specs.stream().filter(new ModeFilterPredicate(13)).collect(ImmutableList.toImmutableList());
        List remaining = new ArrayList(((List) this.secondary));
        // Drops every default that PredicateCase(incomingFiltered, 7) accepts; removeAll removes
        // all equal copies, not just one.
        remaining.removeAll((ImmutableList) ((Collection) this.secondary).stream().filter(new PredicateCase(incomingFiltered, 7)).collect(ImmutableList.toImmutableList()));
        // Accepted incoming specs go after the surviving defaults. For example, if the predicate
        // accepts one default, primary holds the other 29 defaults followed by the incoming specs.
        remaining.addAll(incomingFiltered);
        this.primary = ImmutableList.copyOf(remaining);
    }
}
