package unnamed;

import android.content.Context;
import com.google.android.apps.diagnosticstool.R;
import com.google.common.collect.ImmutableList;
import java.util.List;

/**
 * The main list's items of the audio isolation group (the group titled
 * {@code R.string.task_audio_isolation}), in list order: the rows an isolation run's results are
 * reported to (ConsumerTask 11 finds a result's row among them by its checker name).
 */
public final class IsolationCheckItems {
    private final Context context;

    public IsolationCheckItems(Context context) {
        this.context = context;
    }

    /**
     * The items of the shared item list (FingerprintSupportUtil.diagnosticItems, which the main
     * list's CheckGroup fills) whose group is the audio isolation group; empty before the list is
     * built or when the device lists no such group.
     */
    public ImmutableList<DisplayDirectory> getItems() {
        List<DisplayDirectory> items = FingerprintSupportUtil.diagnosticItems;
        if (items == null) {
            return ImmutableList.of();
        }
        String group = context.getString(R.string.task_audio_isolation);
        ImmutableList.Builder<DisplayDirectory> builder = ImmutableList.builder();
        for (DisplayDirectory item : items) {
            if (group.equals(item.group)) {
                builder.add(item);
            }
        }
        return builder.build();
    }
}
