/*
 * Builds a map from item label resource ids to whether each item applies on this device, using
 * package-manager system features, the vibrator, the sensor manager, feature flags, the
 * factory-mode state and SIM details read from a boot property. All values are computed once in
 * the constructor and held in immutable maps. A second map keys the front and rear camera version
 * entries by a ComboKey of two labels. The private helpers read the context field, so the
 * constructor assigns it before it calls any of them.
 */
package unnamed;

import com.google.android.apps.diagnosticstool.R;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.SystemProperties;
import android.os.Vibrator;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.function.Function;
import com.google.common.collect.ImmutableMap;

public final class DeviceFeatureDetector extends DeviceFeatureList {
    final Vibrator vibrator;
    final SensorManager sensorManager;
    /**
     * Keyed by ComboKey(camera label, version label); both entries take their value from
     * isOuterFrontCamera().
     */
    final ImmutableMap pairFeatures;

    /**
     * The implicit super() runs the empty DeviceFeatureList constructor, so context and features
     * are set here and the parent's flag-cache map is never built. buildOrThrow throws
     * IllegalArgumentException if a resource id is put twice, so each key may appear only once.
     */
    public DeviceFeatureDetector(Context context) {
        this.context = context;
        PackageManager packageManager = this.context.getPackageManager();
        Vibrator vibrator = (Vibrator) context.getSystemService("vibrator");
        this.vibrator = vibrator;
        this.sensorManager = context.getSystemService(SensorManager.class);
        ImmutableMap.Builder builder = new ImmutableMap.Builder();
        // TRUE marks items that always apply, such as the speaker and microphone.
        Boolean bool = Boolean.TRUE;
        builder.put(R.string.fingerprint_item, packageManager.hasSystemFeature("android.hardware.fingerprint"));
        builder.put(R.string.camera_flash, packageManager.hasSystemFeature("android.hardware.camera.flash"));
        builder.put(R.string.assert_button_name_active_edge, packageManager.hasSystemFeature("android.hardware.sensor.assist"));
        builder.put(R.string.location, packageManager.hasSystemFeature("android.hardware.location.gps"));
        builder.put(R.string.button_name_p_sensor, packageManager.hasSystemFeature("android.hardware.sensor.proximity"));
        builder.put(R.string.assert_button_name_barometer, packageManager.hasSystemFeature("android.hardware.sensor.barometer"));
        builder.put(R.string.nfc, packageManager.hasSystemFeature("android.hardware.nfc"));
        builder.put(R.string.vibrator, vibrator.hasVibrator());
        // The ambient camera category is always off.
        builder.put(R.string.checker_camera_ambient_category, Boolean.FALSE);
        builder.put(R.string.wireless_charging_item, FeatureFlags.isFlagEnabled("support_wireless_charging"));
        builder.put(R.string.reverse_charging_item, FeatureFlags.isFlagEnabled("support_reverse_charging"));
        builder.put(R.string.assert_button_name_receiver, FeatureFlags.isFlagEnabled("support_receiver"));
        builder.put(R.string.assert_button_name_gsm, packageManager.hasSystemFeature("android.hardware.telephony.gsm"));
        builder.put(R.string.button_name_face_auth, FeatureFlags.isFlagEnabled("support_hardware_face_auth"));
        builder.put(R.string.assert_button_name_gyroscope, FeatureFlags.isFlagEnabled("support_gyroscope_sensor"));
        builder.put(R.string.assert_button_name_accelerometer, FeatureFlags.isFlagEnabled("support_accelerometer_sensor"));
        builder.put(R.string.assert_button_name_magnetometer, FeatureFlags.isFlagEnabled("support_magnetometer_sensor"));
        builder.put(R.string.wired_charging_item, FeatureFlags.isFlagEnabled("support_wired_charging"));
        builder.put(R.string.button_name_headset, FeatureFlags.isFlagEnabled("enable_audio_jack"));
        // The front and back camera entries are on only in FT mode; the rear and front picture
        // entries from isStandardBuild are their exact inverse.
        boolean isFtMode = FeatureFlags.isFtMode();
        builder.put(R.string.common_front_camera, isFtMode);
        boolean isFtMode2 = FeatureFlags.isFtMode();
        builder.put(R.string.common_back_camera, isFtMode2);
        // Both conditions are needed: outside FT mode this is false whatever the flag says.
        builder.put(R.string.button_name_rear_4k60fps_video_recording, FeatureFlags.isFtMode() && FeatureFlags.isFlagEnabled("support_in_rom_4k60fps_video_checker"));
        builder.put(R.string.assert_button_name_rear_50mp_capture, FeatureFlags.isFtMode() && FeatureFlags.isFlagEnabled("support_in_rom_50mp_capture_checker"));
        // Infrared is the reverse case: it needs the flag and must be outside FT mode.
        builder.put(R.string.button_name_infrared_camera, (!FeatureFlags.isFtMode()) && FeatureFlags.isFlagEnabled("support_infrared_camera"));
        builder.put(R.string.dot_projector, isSupportedFeature("support_rainbow_sensor"));
        builder.put(R.string.button_name_laser_detection_autofocus, isSupportedFeature("support_laser_detection_autofocus"));
        builder.put(R.string.button_name_rear_camera_picture, isStandardBuild());
        builder.put(R.string.button_name_front_camera_picture, isStandardBuild());
        builder.put(R.string.speaker, bool);
        // XOR with true negates the flag, so the top speaker is on unless disable_top_speaker is
        // set.
        builder.put(R.string.assert_button_name_top_speaker, true ^ FeatureFlags.isFlagEnabled("disable_top_speaker"));
        builder.put(R.string.button_name_microphone, bool);
        // The generic SIM entry is a fallback: it is true only when the subscription feature is
        // present, neither a physical nor an embedded SIM is detected, support_sim is set and the
        // station isn't DEPOT. A device with a physical SIM gets sim false and p_sim true.
        // Objects.equals also copes with a null station.
        builder.put(R.string.sim, hasSubscriptionFeature() && (!hasPSim()) && (!hasESim()) && FeatureFlags.isFlagEnabled("support_sim") && !Objects.equals(FeatureFlags.station, DeviceType.DEPOT));
        builder.put(R.string.assert_button_name_p_sim, hasPSim());
        builder.put(R.string.assert_button_name_e_sim, hasESim());
        // The RGB, web-experience, Dolby and video-playing entries all follow the single
        // media-combo check.
        builder.put(R.string.button_name_rgb_lightings, FeatureFlags.isFtMediaCombo());
        builder.put(R.string.button_name_rgb_led, FeatureFlags.isFtMediaCombo());
        builder.put(R.string.button_name_rgb_lightings_test, FeatureFlags.isFtMediaCombo());
        builder.put(R.string.button_name_rgb_lightings_extend, FeatureFlags.isFtMediaCombo());
        builder.put(R.string.button_name_webexperience, FeatureFlags.isFtMediaCombo());
        builder.put(R.string.assert_button_name_dolby, FeatureFlags.isFtMediaCombo());
        builder.put(R.string.text_title_video_playing, FeatureFlags.isFtMediaCombo());
        builder.put(R.string.button_name_in_cam_portrait, FeatureFlags.isFtMode() && FeatureFlags.isFlagEnabled("support_in_rom_portrait_camera"));
        // A foldable qualifies on its own; a tablet qualifies only in the modes
        // isAspEffaOrEndUserMode accepts.
        boolean hallSupported = FeatureFlags.isFlagEnabled("support_foldable_device") || (FeatureFlags.isFlagEnabled("support_tablet") && FeatureFlags.isAspEffaOrEndUserMode());
        builder.put(R.string.assert_button_name_hall_sensor, hallSupported);
        // The thermometer entry is on when the wake-up sensor collection is non-empty.
        boolean isEmpty = TriageUtils.getWakeUpSensors(sensorManager).isEmpty();
        builder.put(R.string.thermometer_item, true ^ isEmpty);
        builder.put(R.string.background_item, FeatureFlags.isBatteryHealthApplied());
        builder.put(R.string.button_name_usb_c_display, FeatureFlags.isFtMode() && FeatureFlags.isFlagEnabled("support_usb_c_display"));
        builder.put(R.string.assert_button_name_vb_key, FeatureFlags.isFtMode() && FeatureFlags.isFlagEnabled("support_vb_key"));
        builder.put(R.string.button_name_hinge_check, FeatureFlags.isFlagEnabled("support_manual_hinge_check") && FeatureFlags.isAspOrEffaMode());
        builder.put(R.string.assert_button_name_in_cam_rear_portrait_capture, FeatureFlags.isFtMode() && FeatureFlags.isFlagEnabled("support_in_rom_rear_camera_capture"));
        builder.put(R.string.assert_button_name_in_cam_rear_portrait_video, FeatureFlags.isFtMode() && FeatureFlags.isFlagEnabled("support_in_rom_rear_camera_video"));
        builder.put(R.string.button_name_in_cam_panorama, FeatureFlags.isFtMode() && FeatureFlags.isFlagEnabled("support_panorama_mode"));

        // Pogo-pin charging also requires API level 33 or higher.
        builder.put(R.string.charging_pogo_pin, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && FeatureFlags.isFlagEnabled("support_pogo_pin"));

        // The resource is looked up by name at run time; getIdentifier returns 0 when no such
        // string exists, so the colour LED entry is added only when the package defines it.
        int identifier = context.getResources().getIdentifier("color_led_item",
                "string", context.getPackageName());
        if (identifier != 0) {
            builder.put(identifier, FeatureFlags.isFlagEnabled("support_color_led"));
        }

        // The result goes into the features field inherited from DeviceFeatureList.
        this.features = builder.buildOrThrow();
        ImmutableMap.Builder pairBuilder = new ImmutableMap.Builder();

        String frontLabel = context.getString(R.string.common_front_camera);
        String frontVersionLabel = context.getString(R.string.button_name_version);
        // Both keys share the version label, so they differ only by the camera label.
        pairBuilder.put(new ComboKey(frontLabel, frontVersionLabel), isOuterFrontCamera());

        String rearLabel = context.getString(R.string.common_back_camera);
        String rearVersionLabel = context.getString(R.string.button_name_version);
        pairBuilder.put(new ComboKey(rearLabel, rearVersionLabel), isOuterFrontCamera());

        this.pairFeatures = pairBuilder.buildOrThrow();
    }

    /**
     * Needs the subscription feature; FT mode reads the factory flag and any other mode reads
     * support_e_sim.
     */
    private final boolean hasESim() {
        if (!hasSubscriptionFeature()) {
            return false;
        }
        if (FeatureFlags.isFtMode()) {
            return FeatureFlags.isFlagEnabled("support_e_sim_in_factory");
        }
        return FeatureFlags.isFlagEnabled("support_e_sim");
    }

    /**
     * With the subscription feature and no_e_sim_only unset, the hardware id can veto a physical
     * SIM before the flags decide. Example: "0x0102030405060708FF" becomes 18 hex digits, which
     * decode to 9 bytes; byte 8 is 0xFF, so the flags decide, whereas a trailing "00" returns
     * false.
     */
    private final boolean hasPSim() {
        if (hasSubscriptionFeature()) {
            if (!FeatureFlags.isFlagEnabled("no_e_sim_only")) {
                String hwid = SystemProperties.get("ro.boot.cdt_hwid");
                if (hwid != null) {
                    // Decode the hex hardware id; a zero byte at index 8 rules out a physical SIM.
                    String hex = hwid.replace("0x", "");
                    int length = hex.length();
                    // An odd-length id skips decoding and falls through to the flags.
                    if ((length & 1) == 0) {
                        // Each two-character slice goes through chunkMapper; its result is cast to
                        // String and parsed as hex.
                        Function chunkMapper = new ColorPatternPicker(20);
                        int hexLength = hex.length();
                        int pairCount = hexLength / 2;
                        // The length is already even here, so the remainder is always 0 and the
                        // capacity equals the pair count.
                        int remainder = hexLength % 2 == 0 ? 0 : 1;
                        ArrayList chunks = new ArrayList<>(pairCount + remainder);
                        int next;
                        for (int start = 0; start >= 0 && start < hexLength; start = next) {
                            next = start + 2;
                            // The slice end is clamped to the string length; with an even length
                            // every slice is exactly two characters.
                            chunks.add(chunkMapper.apply(hex.subSequence(start, next >= 0 && next <= hexLength ? next : hexLength)));
                        }
                        Collection byteList = new ArrayList<>(chunks.size());
                        Iterator it = chunks.iterator();
                        while (it.hasNext()) {
                            // A non-hex chunk makes parseInt throw NumberFormatException, which is
                            // not caught and escapes the constructor. The byte cast wraps: "FF"
                            // parses to 255 and is stored as -1.
                            byteList.add((byte) Integer.parseInt((String) it.next(), 16));
                        }
                        int size = byteList.size();
                        byte[] hwidBytes = new byte[size];
                        Iterator byteIterator = byteList.iterator();
                        int index = 0;
                        while (byteIterator.hasNext()) {
                            hwidBytes[index] = ((Number) byteIterator.next()).byteValue();
                            index++;
                        }
                        // Ids of 16 hex digits or fewer have no byte 8, so the check is skipped.
                        if (size > 8) {
                            byte simFlag = hwidBytes[8];
                            // Masking with 0xff undoes the sign from the byte cast; only an exact
                            // zero byte rules the SIM out.
                            if ((simFlag & 0xff) == 0) {
                                return false;
                            }
                        }
                    }
                }
            }
            // Reached when no zero byte was found, or when decoding was skipped.
            if (FeatureFlags.isFtMode()) {
                return FeatureFlags.isFlagEnabled("support_p_sim_in_factory");
            }
            return FeatureFlags.isFlagEnabled("support_p_sim");
        }
        return false;
    }

    /**
     * Below API level 33 the subscription feature is assumed to be present.
     */
    private final boolean hasSubscriptionFeature() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        return this.context.getPackageManager().hasSystemFeature("android.hardware.telephony.subscription");
    }

    private static final boolean isSupportedFeature(String str) {
        return FeatureFlags.isFtMode() && FeatureFlags.isFlagEnabled(str);
    }

    private static final boolean isOuterFrontCamera() {
        // All three must hold: FT mode, a foldable device and the outer front camera flag.
        return FeatureFlags.isFtMode() && FeatureFlags.isFlagEnabled("support_foldable_device") && FeatureFlags.isFlagEnabled("support_in_rom_outer_front_camera");
    }

    private static final boolean isStandardBuild() {
        return !FeatureFlags.isFtMode();
    }
}
