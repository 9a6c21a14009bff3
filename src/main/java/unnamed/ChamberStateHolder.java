/*
 * Decides which automated chamber tests the device offers and keeps an icon for each test. The
 * constructor stores the context in owner and fills state with an immutable map from each chamber
 * ExecutionName to its drawable resource. supportedTests, which getItems also returns, walks fixed
 * groups of feature keys. For each group whose keys all pass FeaturePredicate(19), it adds that
 * group's execution names, each mapped through TestMapper bound to this holder. The list is
 * rebuilt on every call, in the order the groups are written.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Looper;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import java.util.Arrays;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.android.apps.diagnosticstool.R;

public final class ChamberStateHolder {
    /**
     * Holds the ExecutionName-to-drawable map built in the constructor, typed as Object, so
     * readers must cast it back to a map.
     */
    public final Object state;
    public final Object owner;

    /**
     * Returns an empty list unless every key passes the predicate. Because allMatch on an empty
     * list is true, each caller here passes at least one key. Names keep argument order, so the
     * camera group yields rear before front.
     */
    private final ImmutableList testsIfSupported(List list, ExecutionName... executionNames) {
        if (list.stream().allMatch(new FeaturePredicate(19))) {
            return (ImmutableList) Arrays.stream(executionNames).map(new TestMapper(this, 1)).collect(ImmutableList.toImmutableList());
        }
        return ImmutableList.of();
    }

    public final ImmutableList supportedTests() {
        // The expected size of 4 is only the starting capacity; up to twelve names can be added,
        // and the builder grows as needed.
        ImmutableList.Builder listBuilder = ImmutableList.builderWithExpectedSize(4);
        listBuilder.addAll(testsIfSupported(ImmutableList.of("support_chamber"), ExecutionName.AUTO_REAR_CAMERA, ExecutionName.AUTO_FRONT_CAMERA));
        listBuilder.addAll(testsIfSupported(ImmutableList.of("support_rainbow_sensor"), ExecutionName.AUTO_RAINBOW_SENSOR));
        listBuilder.addAll(testsIfSupported(ImmutableList.of("support_laser_detection_autofocus"), ExecutionName.AUTO_LDAF));
        listBuilder.addAll(testsIfSupported(ImmutableList.of("support_chamber_camera_flash"), ExecutionName.AUTO_CAMERA_FLASH));
        listBuilder.addAll(testsIfSupported(ImmutableList.of("support_chamber_audio"), ExecutionName.AUTO_SPEAKER, ExecutionName.AUTO_TOP_SPEAKER, ExecutionName.AUTO_MICROPHONE));
        // The receiver test needs both the audio key and the receiver key. A device with audio
        // support but no receiver still gets speaker, top speaker and microphone, but not
        // receiver.
        listBuilder.addAll(testsIfSupported(ImmutableList.of("support_chamber_audio", "support_receiver"), ExecutionName.AUTO_RECEIVER));
        listBuilder.addAll(testsIfSupported(ImmutableList.of("support_chamber_display"), ExecutionName.AUTO_DISPLAY));
        listBuilder.addAll(testsIfSupported(ImmutableList.of("support_chamber_vibrator"), ExecutionName.AUTO_VIBRATOR));
        listBuilder.addAll(testsIfSupported(ImmutableList.of("support_chamber_touch"), ExecutionName.AUTO_TOUCH));
        return listBuilder.build();
    }

    /** The main list's items of the supported chamber tests (DiagnosticItemList): supportedTests(). */
    public final ImmutableList getItems() {
        return supportedTests();
    }

    public ChamberStateHolder(Context context) {
        this.owner = context;
        // buildOrThrow throws IllegalArgumentException on a duplicate ExecutionName key, so each
        // name may be put only once below.
        ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(4);
        mapBuilder.put(ExecutionName.AUTO_REAR_CAMERA, R.drawable.auto_rear_camera_icon);
        mapBuilder.put(ExecutionName.AUTO_RAINBOW_SENSOR, R.drawable.auto_rainbow_sensor_icon);
        mapBuilder.put(ExecutionName.AUTO_LDAF, R.drawable.auto_ldaf_icon);
        mapBuilder.put(ExecutionName.AUTO_FRONT_CAMERA, R.drawable.auto_front_camera_icon);
        mapBuilder.put(ExecutionName.AUTO_CAMERA_FLASH, R.drawable.auto_camera_flash_icon);
        mapBuilder.put(ExecutionName.AUTO_SPEAKER, R.drawable.auto_speaker_icon);
        mapBuilder.put(ExecutionName.AUTO_TOP_SPEAKER, R.drawable.auto_top_speaker_icon);
        mapBuilder.put(ExecutionName.AUTO_RECEIVER, R.drawable.auto_receiver_icon);
        mapBuilder.put(ExecutionName.AUTO_MICROPHONE, R.drawable.auto_microphone_icon);
        mapBuilder.put(ExecutionName.AUTO_DISPLAY, R.drawable.auto_display_icon);
        mapBuilder.put(ExecutionName.AUTO_VIBRATOR, R.drawable.auto_vibrator_icon);
        mapBuilder.put(ExecutionName.AUTO_TOUCH, R.drawable.auto_touch_icon);
        this.state = mapBuilder.buildOrThrow();
    }
}
