package unnamed;

import android.content.Context;
import com.google.android.apps.diagnosticstool.R;
import com.google.common.collect.ImmutableList;
import java.util.List;

/**
 * The main list's items of the group titled {@code R.string.task_audio_isolation}, in list order:
 * the rows an isolation run's chamber results are reported to (ConsumerTask 11 finds a result's row
 * among them by its checker name, which is the row's tag). The string is the chamber group's title:
 * these are the chamber test rows (DeviceSupportChecker.buildSupportMap), as the chamber's results
 * without an isolation find them (CheckRunnerActivity).
 */
public final class IsolationCheckItems {
    private final Context context;

    public IsolationCheckItems(Context context) {
        this.context = context;
    }

    /**
     * The items of the shared item list (FingerprintSupportUtil.diagnosticItems, which the main
     * list's CheckGroup fills) whose group is the chamber group; empty before the list is built or
     * when the device lists no chamber tests.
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
