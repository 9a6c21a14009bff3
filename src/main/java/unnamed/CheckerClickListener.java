/*
 * Handles taps from both list levels, with kind choosing the path. A nonzero kind logs the tap
 * through VeHelper and forwards the row position to CheckerOwner.onItemClick. Kind 0 starts the
 * activity named by the CheckerItem for a result, passing the check name, group key, group name,
 * hardware specs and the launching activity's class as extras.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import com.google.common.collect.ImmutableList;

public final class CheckerClickListener implements View.OnClickListener {

    /**
     * Holds a VeHelper for nonzero kinds and a CheckerItem for kind 0, while target holds the
     * matching CheckerOwner or CategoryAdapter; onClick casts both according to kind.
     */
    public final Object source;
    private final int kind;
    public final int position;
    public final Object target;

    public CheckerClickListener(VeHelper elementLogger, CheckerOwner owner, int itemIndex, int type) {
        this.kind = type;
        this.source = elementLogger;
        this.target = owner;
        this.position = itemIndex;
    }

    public CheckerClickListener(CategoryAdapter adapter, CheckerItem item, int itemIndex, int type) {
        this.kind = type;
        this.target = adapter;
        this.source = item;
        this.position = itemIndex;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {
            int defaultType = DiagnosticItemViewHolder.DEFAULT_TYPE;
            ((VeHelper) this.source).logTapInteraction(view);
            int itemIndex = this.position;
            ((CheckerOwner) this.target).onItemClick(itemIndex);
            return;
        }
        CategoryAdapter adapter = (CategoryAdapter) this.target;

        Context context = adapter.context;
        DiagnosticGroup group = adapter.group;
        CheckerItem item = (CheckerItem) this.source;
        String groupTitle = group.key;
        String itemTitle = item.checkName;
        ImmutableList checks = CardTextFormatter.getSpecsFor(itemTitle);
        // The request code is group.index * 20 + position, e.g. group index 2 and position 3 give
        // 43; codes of different groups stay apart only while position is below 20.
        int offset = group.index * 20;
        int req = offset + this.position;
        String activityClas = item.activityName;
        String groupName = item.groupName;

        try {
            // The adapter's context must be an Activity, otherwise this cast throws
            // ClassCastException, which the catch below does not handle.
            Activity activity = (Activity) context;
            Intent intent = new Intent(activity, Class.forName(activityClas));
            intent.putExtra("sourceActivity", activity.getClass());
            intent.putExtra("check_name", itemTitle);
            intent.putExtra("groupCategory", groupTitle);
            // The specs are copied into an ArrayList because putParcelableArrayListExtra takes an
            // ArrayList.
            intent.putParcelableArrayListExtra("hardwareSpecs", new ArrayList(checks));
            intent.putExtra("groupName", groupName);
            activity.startActivityForResult(intent, req);

        } catch (ClassNotFoundException cne) {
            // An unknown activity class name is logged at severe level and nothing is started.
            FormatUtil.logWithCause(CheckerActivityStarter.logger.atSevere(), "Class not found", "com/google/android/apps/diagnosticstool/group/ActivityStarter", "startCheckerActivityForResult", '6', "ActivityStarter.java", cne);
        }
    }
}
