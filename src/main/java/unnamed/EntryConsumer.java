package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Copies map entries into a map builder, chosen by kind: 4 a camera's planned picture paths (an
 * entry of CameraAutoChecker.cameraFiles), keeping only the paths that match the regex, so the
 * analysis reads the pictures the regex names (CameraCheckCallback's "_0" to "_2" shots). A camera
 * keeps its entry even when none of its paths match.
 */
public final class EntryConsumer implements Consumer {
    private final String regex;
    private final ImmutableMap.Builder builder;
    private final int kind;

    public EntryConsumer(String regex, ImmutableMap.Builder builder, int kind) {
        this.regex = regex;
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        if (kind != 4) {
            throw new IllegalArgumentException("EntryConsumer: no copy of kind " + kind);
        }
        Map.Entry entry = (Map.Entry) obj;
        ImmutableList.Builder paths = new ImmutableList.Builder();
        for (Object path : (List) entry.getValue()) {
            if (((String) path).matches(regex)) {
                paths.add(path);
            }
        }
        builder.put(entry.getKey(), paths.build());
    }
}
