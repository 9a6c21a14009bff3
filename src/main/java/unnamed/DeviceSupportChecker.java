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
import androidx.window.extensions.WindowExtensions;
import androidx.window.extensions.WindowExtensionsProvider;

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

/**
 * The two fields hold different things depending on which constructor built the instance. Each
 * method casts primary and secondary to the types its matching constructor stored, so calling it
 * on an instance built another way throws ClassCastException.
 */
public final class DeviceSupportChecker {
    public final Object primary;
    public final Object secondary;
    /** The default adapter in the Bluetooth forms (null when the device has none), else null. */
    public BluetoothAdapter bluetoothAdapter;
    /** Set by the video form of the camera-intent factory. */
    private boolean videoForm;

    public DeviceSupportChecker(Context context, String name) {
        this.primary = name;
        this.secondary = new ImagePeakDetection(context);
    }

    /**
     * The four map keys are fixed. The triage code may be an empty string for rows that have none.
     */
    private static final HardwareSpec createHardwareSpec(TestType testType, SensorId sensorId, String testName, String triageCode) {
        String deviceName = testType.value;
        String sensorLabel = sensorId.label;
        ImmutableMap details = ImmutableMap.of("device_name", deviceName, "sensor_id", sensorLabel, "test_type", testName, "triage_code", triageCode);
        return new HardwareSpec(details);
    }

    /**
     * Maps every test type only when all features pass; otherwise it returns the empty list. An
     * empty features list passes allMatch, so every type would be included.
     */
    private final ImmutableList collectSupportedDevices(List features, TestType... testTypes) {
        if (features.stream().allMatch(new ModeFilterPredicate(1))) {
            Stream stream = Arrays.stream(testTypes).map(new ResultMapper(this, 1));
            return (ImmutableList) stream.collect(ImmutableList.toImmutableList());
        }
        return ImmutableList.of();
    }

    /**
     * An existing entry is returned unchanged and the passed value, kind, options and extras are
     * ignored. They are used only when the key is new; updateEntry replaces them.
     */
    private final SupportEntry getOrCreateEntry(String key, EntryValue value, EntryKind kind, EntryOptions options, List extras) {
        SupportEntry entry = ((SupportEntry) ((Map) this.primary).get(key));
        if (entry == null) {
            entry = new SupportEntry(value, kind, options, extras);
            ((Map) this.primary).put(key, entry);
        }
        return entry;
    }

    /**
     * Creates the state for the key on demand and sets bit 4, so takeCallback(key, 4) returns this
     * callback. A second call overwrites the earlier callback.
     */
    public final void setPreCallback(RequestKey requestKey, Callback callback) {
        KeyIndexMap states = (KeyIndexMap) this.secondary;
        PagingInfo info = (PagingInfo) states.get(requestKey);
        if (info == null) {
            info = PagingInfo.obtain();
            states.put(requestKey, info);
        }
        info.preCallback = callback;
        info.flags |= 4;
    }

    /**
     * Returns the state at call time without waiting. When Bluetooth is off it launches the system
     * enable request and returns false; the outcome reaches the callback registered in the
     * constructor.
     */
    public final boolean ensureBluetoothEnabled() {
        boolean isEnabled = ((BluetoothAdapter) this.primary).isEnabled();
        if (!isEnabled) {
            ((ActivityResultLauncher) this.secondary).launch(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
        }
        return isEnabled;
    }

    public final Intent createCameraIntent(ImmutableList picturePaths, String physicalCameraId, String cameraId, int cameraCount, int cameraTotalCount, String cameraName) {
        Intent intent = new Intent();
        intent.setClass(((Context) this.primary), Camera2PictureActivity.class);
        // putStringArrayListExtra takes an ArrayList, so the paths are copied into one.
        intent.putStringArrayListExtra("pictureFilePath", new ArrayList(((Collection) picturePaths)));
        intent.putExtra("cameraPhysicalId", physicalCameraId);
        intent.putExtra("cameraId", cameraId);
        intent.putExtra("cameraCount", cameraCount);
        intent.putExtra("cameraTotalCount", cameraTotalCount);
        // secondary must be Serializable here to be stored as cameraType.
        intent.putExtra("cameraType", ((Serializable) this.secondary));
        intent.putExtra("camera_name", cameraName);
        if (this.videoForm) {
            intent.setClass(((Context) this.primary), Camera2VideoActivity.class);
            intent.putStringArrayListExtra("videoFilePath", new ArrayList(((Collection) picturePaths)));
        }
        return intent;
    }

    /**
     * Returns the first match in collection order, or "" when nothing matches.
     */
    public final String findSpecName(TestType testType, SensorId sensorId, String testName) {
        return (String) ((Collection) this.primary).stream().filter(new AudioSensorPredicate(testType, sensorId, testName)).findFirst().map(new MultiFunction(15)).orElse("");
    }

    /**
     * A group is added only when all of its flags pass. The receiver needs both the audio and
     * receiver flags. The result keeps the order of these calls.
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
     * Throws ClassNotFoundException when the loader has no area component class.
     */
    public final Class getWindowAreaComponentClass() throws ClassNotFoundException {
        Class componentClass = ((ClassLoader) this.secondary).loadClass("androidx.window.extensions.area.WindowAreaComponent");
        componentClass.getClass();
        return componentClass;
    }

    /**
     * Keeps only entries that are both forced and enabled, in map insertion order.
     */
    public final ValueSetBuilder getActiveEntries() {
        ValueSetBuilder builder = new ValueSetBuilder();
        List keys = new ArrayList();
        Iterator iterator = ((Map) this.primary).entrySet().iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if ((((SupportEntry) ((Map.Entry) next).getValue()).forced) && (((SupportEntry) ((Map.Entry) next).getValue()).enabled)) {
                String key = ((String) ((Map.Entry) next).getKey());
                builder.add((((SupportEntry) ((Map.Entry) next).getValue()).value));
                keys.add(key);
            }
        }
        String keyList = keys.toString();
        String tag = ((String) this.secondary);
        return builder;
    }

    /**
     * Keeps enabled entries whether or not they are forced.
     */
    public final ValueSetBuilder getEnabledEntries() {
        ValueSetBuilder builder = new ValueSetBuilder();
        List keys = new ArrayList();
        Iterator iterator = ((Map) this.primary).entrySet().iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if ((((SupportEntry) ((Map.Entry) next).getValue()).enabled)) {
                builder.add((((SupportEntry) ((Map.Entry) next).getValue()).value));
                keys.add((((String) ((Map.Entry) next).getKey())));
            }
        }
        String keyList = keys.toString();
        String tag = ((String) this.secondary);
        return builder;
    }

    /**
     * Returns an unmodifiable view of the values, not the keys, of entries passing the filter.
     */
    public final Collection getAllKeys() {
        return Collections.unmodifiableCollection(this.filterEntries(new EnabledPredicate(1)));
    }

    public final Collection getEnabledValues() {
        List labels = new ArrayList();
        Iterator iterator = ((Map) this.primary).entrySet().iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if ((((SupportEntry) ((Map.Entry) next).getValue()).enabled)) {
                labels.add((((SupportEntry) ((Map.Entry) next).getValue()).label));
            }
        }
        return Collections.unmodifiableCollection(labels);
    }

    /**
     * Returns a new mutable list of entry values in map order.
     */
    public final Collection filterEntries(EntryFilter filter) {
        ArrayList values = new ArrayList();
        Iterator iterator = ((Map) this.primary).entrySet().iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (filter.test(((SupportEntry) ((Map.Entry) next).getValue()))) {
                values.add((((SupportEntry) ((Map.Entry) next).getValue()).value));
            }
        }
        return values;
    }

    /**
     * Only the forced flag changes for an existing key; the other arguments apply only when the
     * entry is created.
     */
    public final void setForced(String key, EntryValue value, EntryKind kind, EntryOptions options, List extras) {
        this.getOrCreateEntry(key, value, kind, options, extras).forced = true;
    }

    /**
     * Creating first guarantees that updateEntry finds the key. The stored entry then always
     * carries the passed arguments and keeps its flags.
     */
    public final void enableEntry(String key, EntryValue value, EntryKind kind, EntryOptions options, List extras) {
        this.getOrCreateEntry(key, value, kind, options, extras).enabled = true;
        this.updateEntry(key, value, kind, options, extras);
    }

    /**
     * Clears only the forced flag. The entry is removed only when it is not enabled either.
     * Unknown keys are ignored.
     */
    public final void disableEntry(String key) {
        if (((Map) this.primary).containsKey(key)) {
            SupportEntry entry = ((SupportEntry) ((Map) this.primary).get(key));
            entry.forced = false;
            if (!entry.enabled) {
                ((Map) this.primary).remove(key);
            }
        }
    }

    /**
     * A no-op for absent keys. The replacement copies enabled and forced so that updating never
     * resets them.
     */
    public final void updateEntry(String key, EntryValue value, EntryKind kind, EntryOptions options, List extras) {
        if (((Map) this.primary).containsKey(key)) {
            SupportEntry replacement = new SupportEntry(value, kind, options, extras);
            SupportEntry existing = ((SupportEntry) ((Map) this.primary).get(key));
            replacement.enabled = existing.enabled;
            replacement.forced = existing.forced;
            ((Map) this.primary).put(key, replacement);
        }
    }

    /**
     * Absent keys count as not enabled.
     */
    public final boolean isEntryEnabled(String key) {
        if (!((Map) this.primary).containsKey(key)) {
            return false;
        }
        return ((SupportEntry) ((Map) this.primary).get(key)).enabled;
    }

    /**
     * Sets bit 1, creating the state if needed. hasFlag reads this bit and clearFlag clears it.
     */
    public final void markFlagged(RequestKey requestKey) {
        KeyIndexMap states = (KeyIndexMap) this.secondary;
        PagingInfo state = (PagingInfo) states.get(requestKey);
        if (state == null) {
            state = PagingInfo.obtain();
            states.put(requestKey, state);
        }
        state.flags |= 1;
    }

    public final void enqueue(long timestamp, RequestKey requestKey) {
        ((CallbackQueue) this.primary).postDelayed(timestamp, requestKey);
    }

    /**
     * Unlike removeEntry, states dropped here are not returned to the PagingInfo pool.
     */
    public final void clearAll() {
        ((KeyIndexMap) this.secondary).clear();
        ((CallbackQueue) this.primary).clear();
    }

    public final void clearFlag(RequestKey key) {
        PagingInfo info = ((PagingInfo) ((KeyIndexMap) this.secondary).get(key));
        if (info == null) {
            return;
        }
        // -2 is ~1, so only bit 1 is cleared; bits 4 and 8 survive. The state stays even when
        // flags reach 0.
        info.flags &= -2;
    }

    /**
     * Scans the queue from the end, so only the last slot holding this key is marked. The state is
     * then removed and recycled, and it must not be used afterwards.
     */
    public final void removeEntry(RequestKey requestKey) {
        Object deletedMarker;
        CallbackQueue queue = (CallbackQueue) this.primary;
        int index = (queue).size();
        while (true) {
            --index;
            if (index < 0) {
                break;
            }
            // Keys are compared by identity, not equals.
            if ((requestKey) == queue.keyAt(index)) {
                // mark the matching queue slot as deleted
                Object[] array = queue.values;
                Object current = array[index];
                deletedMarker = Sentinels.DELETED;
                // A slot that is already deleted ends the scan without touching the dirty flag.
                if (current == deletedMarker) {
                    break;
                }
                // Marking the slot instead of shifting leaves other indices unchanged. The dirty
                // flag records that deleted slots exist.
                array[index] = deletedMarker;
                queue.dirty = true;
                break;
            }
        }
        PagingInfo removed = (PagingInfo) ((KeyIndexMap) this.secondary).remove((requestKey));
        if (removed != null) {
            PagingInfo.recycle(removed);
        }
    }

    public final boolean hasFlag(RequestKey requestKey) {
        PagingInfo info = ((PagingInfo) ((KeyIndexMap) this.secondary).get(requestKey));
        // True only when a state exists and bit 1 is set.
        if ((info == null) || ((info.flags & 1) == 0)) {
            return false;
        }
        return true;
    }

    /**
     * Walks from fromIndex toward toIndex, excluding toIndex, in either direction. The first child
     * matching preferredRule returns at once. Otherwise the last child matching acceptableRule in
     * walk order wins, and acceptableRule 0 disables this fallback. Equal indices return null.
     */
    public final View findMatchingChild(int fromIndex, int toIndex, int preferredRule, int acceptableRule) {
        ChildAccessor accessor = (ChildAccessor) this.secondary;
        int parentStart = accessor.getParentStart();
        int parentEnd = accessor.getParentEnd();
        View result = null;
        int index = fromIndex;
        while (index != toIndex) {
            View child = accessor.getChildAt(index);
            int childStart = accessor.getChildStart(child);
            int childEnd = accessor.getChildEnd(child);
            ((ViewBoundsMatcher) this.primary).setBounds(parentStart, parentEnd, childStart, childEnd);
            ((ViewBoundsMatcher) this.primary).reset();
            ((ViewBoundsMatcher) this.primary).setRule(preferredRule);
            if ((((ViewBoundsMatcher) this.primary).matches())) {
                result = child;
                break;
            }

            if (acceptableRule != 0) {
                ((ViewBoundsMatcher) this.primary).reset();
                ((ViewBoundsMatcher) this.primary).setRule(acceptableRule);
                if ((((ViewBoundsMatcher) this.primary).matches())) {
                    result = child;
                }
            }

            if (toIndex > fromIndex) {
                index = 1 + index;
            } else {
                index--;
            }
        }

        return result;

    }

    public final boolean matchesView(View view) {
        ChildAccessor accessor = (ChildAccessor) this.secondary;
        int parentStart = accessor.getParentStart();
        int parentEnd = accessor.getParentEnd();
        int childStart = accessor.getChildStart(view);
        int childEnd = accessor.getChildEnd(view);
        ViewBoundsMatcher matcher = (ViewBoundsMatcher) this.primary;
        matcher.setBounds(parentStart, parentEnd, childStart, childEnd);
        matcher.reset();
        // Uses the same bounds setup as findMatchingChild, but with one fixed rule and no
        // fallback.
        matcher.setRule(24579);
        return matcher.matches();
    }

    public final void readEnabledAttribute(AttributeSet attrs, int defStyleAttr) {
        TypedArray array = ((TextView) this.primary).getContext().obtainStyledAttributes(attrs, StyleAttrs.ATTRS, defStyleAttr, 0);
        boolean enabled = true;
        try {
            // Attribute 14 defaults to true when absent.
            if (array.hasValue(14)) {
                enabled = array.getBoolean(14, enabled);
            }
        } catch (Throwable error) {
            // Recycles before rethrowing so the TypedArray is released on failure as well.
            array.recycle();
            throw error;
        }

        array.recycle();
        // The helper must be ready before its state is written.
        TextFeatureHelper.ensureReady();
        ((TextFeatureHelper) ((WindowExtensionsHolder) this.secondary).helper).state.enabled = enabled;
    }

    /**
     * Returns null for an unknown key or when the flag is not set, and clears the taken bits. Only
     * 4 (pre) and 8 (post) are valid. Any other type whose bits are set throws
     * IllegalArgumentException.
     */
    public final Callback takeCallback(RequestKey requestKey, int type) {
        int index = ((KeyIndexMap) this.secondary).indexOf(requestKey);
        if (index < 0) {
            return null;
        }
        PagingInfo pagingInfo = ((PagingInfo) ((KeyIndexMap) this.secondary).valueAt(index));
        if (pagingInfo == null || (pagingInfo.flags & type) == 0) {
            return null;
        }
        pagingInfo.flags &= ~type;
        Callback callback;
        if (type == 4) {
            callback = pagingInfo.preCallback;
        } else if (type == 8) {
            callback = pagingInfo.postCallback;
        } else {
            throw new IllegalArgumentException("Must provide flag PRE or POST");
        }

        // 12 is 4|8. The state is dropped once neither callback remains, even if bit 1 is set.
        // Example: flags 13, take 4 gives 9 and the state is kept; take 8 gives 1, 1&12 is 0, and
        // the state is recycled.
        if ((pagingInfo.flags & 12) == 0) {
            ((KeyIndexMap) this.secondary).removeAt(index);
            PagingInfo.recycle(pagingInfo);
        }
        return callback;
    }

    /**
     * Same as setPreCallback but with bit 8, read by takeCallback(key, 8).
     */
    public final void setPostCallback(RequestKey requestKey, Callback callback) {
        KeyIndexMap states = (KeyIndexMap) this.secondary;
        PagingInfo info = (PagingInfo) states.get(requestKey);
        if (info == null) {
            info = PagingInfo.obtain();
            states.put(requestKey, info);
        }
        info.postCallback = callback;
        info.flags |= 8;
    }

    public DeviceSupportChecker(TextView textView) {
        this.primary = textView;
        this.secondary = new WindowExtensionsHolder(textView);
    }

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
        this.videoForm = true;
    }

    /**
     * Used by findMatchingChild and matchesView; the matcher is reused for every check.
     */
    public DeviceSupportChecker(ChildAccessor accessor) {
        this.secondary = accessor;
        this.primary = new ViewBoundsMatcher();
    }

    public DeviceSupportChecker(ResultCallback3 callback, ResultSink sink) {
        this.primary = callback;
        this.secondary = sink;
    }

    /**
     * Registration happens here, at construction; ensureBluetoothEnabled launches through it.
     */
    public DeviceSupportChecker(BaseActivity activity, ResultCallback3 callback) {
        this.secondary = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), callback);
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
     * LinkedHashMap keeps insertion order, and every entry query returns results in that order.
     */
    public DeviceSupportChecker(String tag) {
        this.primary = new LinkedHashMap();
        this.secondary = tag;
    }

    /**
     * The arrays are not read; they only select this overload of the queue and state pair.
     */
    public DeviceSupportChecker(byte[] marker, byte[] extraMarker) {
        this.secondary = new KeyIndexMap();
        this.primary = new CallbackQueue();
    }

    /**
     * The marker is not read; it only selects this overload.
     */
    public DeviceSupportChecker(byte[] marker) {
        this.secondary = (ImageCaptureFailedForSpecificCombinationQuirk) DeviceQuirks.get(ImageCaptureFailedForSpecificCombinationQuirk.class);
        this.primary = (PreviewGreenTintQuirk) DeviceQuirks.get(PreviewGreenTintQuirk.class);
    }

    public DeviceSupportChecker(ClassLoader classLoader) {
        this.secondary = classLoader;
        WindowExtensions extensions = null;
        WindowExtensionsHolder holder = new WindowExtensionsHolder(classLoader, null);
        try {
            // primary stays null when the holder is unavailable, the provider check fails, or any
            // exception is thrown, so callers must allow a null primary.
            if ((holder.isAvailable()) && (holder.isAvailable()) && AccessibilityCompat.checkReflection("WindowExtensionsProvider#getWindowExtensions is not valid", new ProviderCheck(holder, 4))) {
                extensions = WindowExtensionsProvider.getWindowExtensions();
            }
        } catch (Exception e) {
            // extensions stay unavailable
        }
        this.primary = extensions;
    }

    public DeviceSupportChecker() {
        this.secondary = new ReentrantLock();
        this.primary = new LinkedHashMap();
    }

    public DeviceSupportChecker(ConnectionStateOwner owner) {
        ConnectionState state = new ConnectionState();
        this.primary = owner;
        this.secondary = state;
    }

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
     * Thirty defaults, five per sensor. Receiver and top speaker share T019 to T021. Error and
     * pass rows have no triage code.
     */
    public DeviceSupportChecker(List<HardwareSpec> specs) {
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
        // With no incoming specs the defaults are used unchanged.
        if (specs.isEmpty()) {
            this.primary = base;
            return;
        }

        // incoming specs replace the defaults they match
        List incomingFiltered = (List) specs.stream().filter(new ModeFilterPredicate(13)).collect(ImmutableList.toImmutableList());
        List remaining = new ArrayList(((List) this.secondary));
        // removeAll drops every element equal to a matched default, so HardwareSpec equality
        // decides what is replaced.
        remaining.removeAll((ImmutableList) ((Collection) this.secondary).stream().filter(new PredicateCase(incomingFiltered, 7)).collect(ImmutableList.toImmutableList()));
        // Replacements are appended after the remaining defaults. Example: one incoming spec
        // matching one default gives 29 defaults followed by that spec.
        remaining.addAll(incomingFiltered);
        this.primary = ImmutableList.copyOf(remaining);
    }
}
