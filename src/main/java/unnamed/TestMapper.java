package unnamed;

import android.content.Context;

import com.google.android.apps.diagnosticstool.R;
import com.google.android.apps.diagnosticstool.chambertest.ChamberTestMainActivity;
import com.google.common.collect.ImmutableMap;

import java.util.function.Function;

/**
 * Maps a chamber test to what its holder makes of it. Kind 1 (ChamberStateHolder.supportedTests,
 * holder a ChamberStateHolder built from a Context): the main list's item of one automatic chamber
 * test, named by the test's value and opening the chamber test screen, in the "Chamber test" group,
 * for the outer display on a foldable and the inner one otherwise, with the test's icon and no
 * results yet.
 */
public final class TestMapper implements Function {
    private final Object holder;
    private final int kind;

    public TestMapper(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 1: {
                ChamberStateHolder chamber = (ChamberStateHolder) holder;
                Context context = (Context) chamber.owner;
                ExecutionName test = (ExecutionName) obj;
                String group = context.getString(R.string.camera_scan_check_type);
                CheckerItemBuilder builder = CheckerItem.newBuilder();
                builder.setCheckName(test.value);
                builder.setGroupName(group);
                builder.setSectionName(group);
                builder.setFeatureKey(group);
                builder.setTitle(context.getResources().getString(R.string.status_not_tested));
                builder.displayType = FeatureFlags.isEnabled("support_foldable_device") ? "Outer_Display" : "Inner_Display";
                Integer icon = (Integer) ((ImmutableMap) chamber.state).get(test);
                builder.iconRes = icon == null ? 0 : icon;
                CheckerItem item = builder.build();
                item.activityName = ChamberTestMainActivity.class.getCanonicalName();
                item.className = item.activityName;
                return item;
            }
            default:
                throw new IllegalArgumentException("TestMapper kind " + kind);
        }
    }
}
