/*
 * Starts the activity named by a tapped check item for a result, passing the check name, group
 * category, group name, the check's hardware specs and the calling activity's class as extras. The
 * request code is group.index * 10 plus the item's position in its group, so group 2, position 3
 * gives 23; a code points back to one item only while positions stay below ten.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import com.google.common.collect.ImmutableList;

/** Listener launching a checker activity for result. */
public final class CheckerLaunchListener implements View.OnClickListener {

    public final CheckItemAdapter adapter;
    public final DisplayDirectory item;

    public final int requestCodeOffset;

    public CheckerLaunchListener(CheckItemAdapter adapter, DisplayDirectory item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.requestCodeOffset = position;
    }

    @Override
    public final void onClick(View v) {
        String checkName = item.checkName;
        ItemGroup group = adapter.group;
        // Set by CheckItemAdapter.onCreateViewHolder and cast to Activity below, so the adapter
        // must be shown inside an Activity.
        Context context = adapter.context;
        String groupCategory = group.groupCategory;
        ImmutableList hardwareSpecs = HardwareSpecLookup.forCheck(checkName);
        // Each group owns a block of ten request codes.
        int requestCodeBase = group.index * 10;
        String groupName = item.groupName;
        String activityName = item.activityName;
        try {
            Activity activity = (Activity) context;
            Intent intent = new Intent(activity, Class.forName(activityName));
            intent.putExtra("sourceActivity", activity.getClass());
            intent.putExtra("check_name", checkName);
            intent.putExtra("groupCategory", groupCategory);
            // The specs are copied into an ArrayList because this extra takes one, and each
            // element must be Parcelable.
            intent.putParcelableArrayListExtra("hardwareSpecs", new ArrayList<>(hardwareSpecs));
            intent.putExtra("groupName", groupName);
            activity.startActivityForResult(intent, requestCodeBase + requestCodeOffset);
        } catch (ClassNotFoundException e) {
            // An unknown activity name is only logged; no activity starts and the tap has no other
            // effect.
            ActivityStarter.logger.atSevere().withCause(e)
                    .withInjectedLogSite("com/google/android/apps/diagnosticstool/group/ActivityStarter", "startCheckerActivityForResult",
                    54, "ActivityStarter.java").log("Class not found");
        }
    }
}
