/*
 * Holds two untyped slots, primary and secondary, whose contents depend on which constructor runs:
 * telephony and subscription managers, an audio triage-code table, a context with a string, any
 * two objects, location and package managers, or connectivity and Wi-Fi managers. Each instance
 * method casts those slots back to the type it expects, so it works only on an instance built with
 * matching contents. findTriageCode needs the table constructor, getWifiInfo the Wi-Fi
 * constructor, and createCameraIntent a Context in primary and a Serializable in secondary. Two
 * static helpers build triage rules and compare sizes regardless of orientation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCaptureSession;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.TransportInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;
import androidx.core.content.FileProvider;

import com.google.android.apps.diagnosticstool.checker.camera.Camera2PictureActivity;
import com.google.android.apps.diagnosticstool.common.diagnosticinfo.HardwareSpec;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Optional;
import java.util.stream.Stream;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;

public final class HardwareTestConfig {

    /**
     * Both fields are final and set once per constructor. Because neither is typed, a mismatch
     * with a method's cast shows up only as a ClassCastException when that method is called.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * The casts only narrow what getSystemService(Class) already returns: the TelephonyManager
     * goes to secondary and the SubscriptionManager to primary.
     */
    public HardwareTestConfig(Context context) {
        this.secondary = (TelephonyManager)
                context.getSystemService(TelephonyManager.class);
        this.primary = (SubscriptionManager)
                context.getSystemService(SubscriptionManager.class);
    }

    /**
     * Packs one triage rule into a HardwareSpec keyed by device_name, sensor_id, test_type and
     * triage_code, taking the first two from the enums' value and sensorId fields. ImmutableMap.of
     * throws NullPointerException on a null value, so every argument and both enum fields must be
     * non-null. An empty triageCode is allowed and is used by the audio-file-error and pass rules.
     */
    private static final HardwareSpec createSpec(ExecutionName executionName,
            AudioIsolationType audioType,
            String testResult,
            String triageCode) {
        String deviceName = executionName.value;
        String sensorId = audioType.sensorId;

        ImmutableMap attributesMap = ImmutableMap.of(
                "device_name", deviceName,
                "sensor_id", sensorId,
                "test_type", testResult,
                "triage_code", triageCode
        );

        return new HardwareSpec(attributesMap);
    }

    /**
     * Builds a default table of 30 rules covering five outcomes (no, low or distorted sound, audio
     * file error, pass) for each of six sensors: receiver, speaker, top speaker, and microphones 0
     * to 2. secondary always holds these defaults, and primary gets either the same list or a
     * merge with baseConfigs.
     */
    public HardwareTestConfig(List baseConfigs) {
        ExecutionName executionName = ExecutionName.AUTO_RECEIVER;
        AudioIsolationType audioType = AudioIsolationType.RECEIVER;
        HardwareSpec noSoundReceiverSpec =
                createSpec(executionName, audioType, "No sound detected", "T019");
        HardwareSpec lowSoundReceiverSpec =
                createSpec(executionName, audioType, "Low sound detected", "T020");
        HardwareSpec distortedSoundReceiverSpec =
                createSpec(executionName, audioType, "Distorted sound detected", "T021");
        HardwareSpec audioFileErrorReceiverSpec =
                createSpec(executionName, audioType, "Audio file error has occurred", "");
        HardwareSpec passReceiverSpec =
                createSpec(executionName, audioType, "Sound quality passed", "");

        ExecutionName executionName1 = ExecutionName.AUTO_SPEAKER;
        AudioIsolationType audioType1 = AudioIsolationType.SPEAKER;
        HardwareSpec noSoundSpeakerSpec =
                createSpec(executionName1, audioType1, "No sound detected", "T023");
        HardwareSpec lowSoundSpeakerSpec =
                createSpec(executionName1, audioType1, "Low sound detected", "T024");
        HardwareSpec distortedSoundSpeakerSpec =
                createSpec(executionName1, audioType1, "Distorted sound detected", "T025");
        HardwareSpec audioFileErrorSpeakerSpec =
                createSpec(executionName1, audioType1, "Audio file error has occurred", "");
        HardwareSpec passSpeakerSpec =
                createSpec(executionName1, audioType1, "Sound quality passed", "");

        ExecutionName executionName2 = ExecutionName.AUTO_TOP_SPEAKER;
        AudioIsolationType audioType2 = AudioIsolationType.TOP_SPEAKER;
        // The support_receiver flag is read once per rule and picks the top-speaker codes. When
        // the flag is off, the top speaker reuses the receiver's T019 to T021; when it is on, it
        // gets T151 to T153.
        HardwareSpec noSoundTopSpeakerSpec =
                createSpec(executionName2, audioType2, "No sound detected",
                        true != FeatureFlags.isEnabled("support_receiver")
                                ? "T019"
                                : "T151");
        HardwareSpec lowSoundTopSpeakerSpec =
                createSpec(executionName2, audioType2, "Low sound detected",
                        true != FeatureFlags.isEnabled("support_receiver")
                                ? "T020"
                                : "T152");
        HardwareSpec distortedSoundTopSpeakerSpec =
                createSpec(executionName2, audioType2, "Distorted sound detected",
                        true != FeatureFlags.isEnabled("support_receiver")
                                ? "T021"
                                : "T153");
        HardwareSpec audioFileErrorTopSpeakerSpec =
                createSpec(executionName2, audioType2, "Audio file error has occurred", "");
        HardwareSpec passTopSpeakerSpec =
                createSpec(executionName2, audioType2, "Sound quality passed", "");

        ExecutionName executionName3 = ExecutionName.AUTO_MICROPHONE;
        AudioIsolationType audioType3 = AudioIsolationType.MICROPHONE_0;
        HardwareSpec noSoundMic0Spec =
                createSpec(executionName3, audioType3, "No sound detected", "T010");
        HardwareSpec lowSoundMic0Spec =
                createSpec(executionName3, audioType3, "Low sound detected", "T011");
        HardwareSpec distortedSoundMic0Spec =
                createSpec(executionName3, audioType3, "Distorted sound detected", "T012");
        HardwareSpec audioFileErrorMic0Spec =
                createSpec(executionName3, audioType3, "Audio file error has occurred", "");
        HardwareSpec passMic0Spec =
                createSpec(executionName3, audioType3, "Sound quality passed", "");

        // Microphones 1 and 2 reuse AUTO_MICROPHONE and differ only by sensor, so their codes T013
        // to T018 continue microphone 0's T010 to T012.
        AudioIsolationType audioType4 = AudioIsolationType.MICROPHONE_1;
        HardwareSpec noSoundMic1Spec =
                createSpec(executionName3, audioType4, "No sound detected", "T013");
        HardwareSpec lowSoundMic1Spec =
                createSpec(executionName3, audioType4, "Low sound detected", "T014");
        HardwareSpec distortedSoundMic1Spec =
                createSpec(executionName3, audioType4, "Distorted sound detected", "T015");
        HardwareSpec audioFileErrorMic1Spec =
                createSpec(executionName3, audioType4, "Audio file error has occurred", "");
        HardwareSpec passMic1Spec =
                createSpec(executionName3, audioType4, "Sound quality passed", "");

        AudioIsolationType audioType5 = AudioIsolationType.MICROPHONE_2;
        HardwareSpec noSoundMic2Spec =
                createSpec(executionName3, audioType5, "No sound detected", "T016");
        HardwareSpec lowSoundMic2Spec =
                createSpec(executionName3, audioType5, "Low sound detected", "T017");
        HardwareSpec distortedSoundMic2Spec =
                createSpec(executionName3, audioType5, "Distorted sound detected", "T018");
        HardwareSpec audioFileErrorMic2Spec =
                createSpec(executionName3, audioType5, "Audio file error has occurred", "");
        HardwareSpec passMic2Spec =
                createSpec(executionName3, audioType5, "Sound quality passed", "");

        ImmutableList defaultSpecs = ImmutableList.of(
                noSoundReceiverSpec,
                lowSoundReceiverSpec,
                distortedSoundReceiverSpec,
                audioFileErrorReceiverSpec,
                passReceiverSpec,
                noSoundSpeakerSpec,
                lowSoundSpeakerSpec,
                distortedSoundSpeakerSpec,
                audioFileErrorSpeakerSpec,
                passSpeakerSpec,
                noSoundTopSpeakerSpec,
                lowSoundTopSpeakerSpec,
                distortedSoundTopSpeakerSpec,
                audioFileErrorTopSpeakerSpec,
                passTopSpeakerSpec,
                noSoundMic0Spec,
                lowSoundMic0Spec,
                distortedSoundMic0Spec,
                audioFileErrorMic0Spec,
                passMic0Spec,
                noSoundMic1Spec,
                lowSoundMic1Spec,
                distortedSoundMic1Spec,
                audioFileErrorMic1Spec,
                passMic1Spec,
                noSoundMic2Spec,
                lowSoundMic2Spec,
                distortedSoundMic2Spec,
                audioFileErrorMic2Spec,
                passMic2Spec
        );

        this.secondary = defaultSpecs;
        // With no supplied configs, primary is the very same list object as secondary.
        if (baseConfigs.isEmpty()) {
            this.primary = defaultSpecs;
        } else {
            // Supplied specs replace the matching default entries.
            List list = (List) baseConfigs.stream()
                    .filter(new CriteriaPredicate(11)).collect(ImmutableList.toImmutableList());

            // The remaining defaults keep their table order and the filtered supplied specs are
            // appended after them. findTriageCode takes the first match, so this order decides
            // which rule wins if several match.
            ArrayList arrayList = new ArrayList((Collection) this.secondary);
            // removeAll drops every element of the copy that equals one in the collected list,
            // duplicates included, so it depends on HardwareSpec equality.
            arrayList.removeAll((ImmutableList) ((Collection) this.secondary).stream()
                    .filter(new ListRemovalPredicate(list, 13)).collect(ImmutableList.toImmutableList()));
            arrayList.addAll(list);
            this.primary = ImmutableList.copyOf(arrayList);
        }
    }

    /**
     * Scans primary in list order and returns the first matching rule's triage_code. It returns ""
     * both when nothing matches and when the matched rule has an empty code, as pass rules do, so
     * callers cannot tell those cases apart.
     */
    public final String findTriageCode(ExecutionName deviceName, AudioIsolationType sensorId,
                                       String testType) {
        Stream stream = ((Collection) this.primary).stream();
        Optional filter = stream.filter(new HardwareSpecMatcher(deviceName, sensorId, testType)).findFirst();
        if (true == filter.isPresent()) {
            // ofNullable turns a missing triage_code into an empty Optional, so the orElse below
            // yields "" rather than null.
            filter = Optional.ofNullable(
                    ((HardwareSpec) filter.get()).getStringOrNull("triage_code"));
        }
        return (String) filter.orElse("");
    }

    /**
     * Ignores orientation: a 1920x1080 Size matches both (1920, 1080) and (1080, 1920), but not
     * (1920, 1920).
     */
    public static final boolean isSizeMatching(Size size, int i, int i2) {
        if (size.getWidth() == i && size.getHeight() == i2) {
            return true;
        }
        if (size.getWidth() == i2 && size.getHeight() == i) {
            return true;
        }
        return false;
    }

    /**
     * Puts the string in primary and an ImagePeakDetector built from the context in secondary.
     */
    public HardwareTestConfig(Context context, String str) {
        this.primary = str;
        this.secondary = new ImagePeakDetector(context);
    }

    /**
     * Builds an explicit intent for Camera2PictureActivity without starting it. pictureFilePaths
     * is copied into an ArrayList because putStringArrayListExtra accepts only that type.
     */
    public final Intent createCameraIntent(ImmutableList pictureFilePaths,
                                           String physicalCameraId,
                                           String logicalCameraId,
                                           int currentCameraIndex,
                                           int totalCameras,
                                           String cameraDisplayName) {
        Intent intent = new Intent();
        Context context = (Context) this.primary;

        ArrayList<String> pathList = new ArrayList<>(pictureFilePaths);

        intent.setClass(context, Camera2PictureActivity.class);
        intent.putStringArrayListExtra("pictureFilePath", pathList);
        intent.putExtra("cameraPhysicalId", physicalCameraId);
        intent.putExtra("cameraId", logicalCameraId);
        // The cameraCount extra carries currentCameraIndex, while the total goes under
        // cameraTotalCount.
        intent.putExtra("cameraCount", currentCameraIndex);
        intent.putExtra("cameraTotalCount", totalCameras);
        // secondary is passed as a Serializable extra under cameraType, so the cast throws unless
        // it implements Serializable.
        intent.putExtra("cameraType", (Serializable) this.secondary);
        intent.putExtra("camera_name", cameraDisplayName);

        return intent;
    }

    /**
     * Stores both values as given, with no type or null checks.
     */
    public HardwareTestConfig(Object keys, Object values) {
        this.primary = keys;
        this.secondary = values;
    }

    public HardwareTestConfig(LocationManager locationManager, PackageManager packageManager) {
        // Calling getClass() on a null reference throws NullPointerException, so these calls make
        // the constructor fail at once on a null manager rather than at later use.
        locationManager.getClass();
        packageManager.getClass();
        this.secondary = locationManager;
        this.primary = packageManager;
    }

    /**
     * The slots cross over: the WifiManager parameter named primary goes to secondary and the
     * ConnectivityManager to primary, which is the layout getWifiInfo casts against.
     */
    public HardwareTestConfig(WifiManager primary, ConnectivityManager secondary) {

        primary.getClass();
        secondary.getClass();
        this.secondary = primary;
        this.primary = secondary;
    }

    /**
     * Returns null when there is no active network, when its capabilities are unavailable, or when
     * its transport info is not a WifiInfo, for example on cellular data.
     */
    public final WifiInfo getWifiInfo() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.primary;
        Network activeNetwork = connectivityManager.getActiveNetwork();

        if (activeNetwork != null) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            TransportInfo transportInfo;
            if (networkCapabilities != null) {
                transportInfo = networkCapabilities.getTransportInfo();
            } else {
                transportInfo = null;
            }
            // instanceof is false for a null transportInfo, so that case also falls through to the
            // final null.
            if (transportInfo instanceof WifiInfo) {
                return (WifiInfo) transportInfo;
            }
        }

        return null;
    }
}
