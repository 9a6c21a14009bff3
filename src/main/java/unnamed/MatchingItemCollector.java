/*
 * Given an item index, looks up the DisplayDirectory there and, when its group category and
 * activity name equal the key's, builds a DeviceIdentity and adds it to the planner's checkers.
 * Objects.equals lets a null field match only a null field.
 */
package unnamed;

import java.util.Objects;

import java.util.List;
import java.util.function.IntConsumer;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Collects a DeviceIdentity for the DisplayDirectory at a position when its group category and
 * activity name match the given key.
 */
public final class MatchingItemCollector implements IntConsumer {
    public final IsolationCheckerPlanner owner;
    public final List items;
    public final IsolationActivityData key;
    public final int sectionIndex;

    public MatchingItemCollector(
            IsolationCheckerPlanner owner,
            List items,
            IsolationActivityData data,
            int sectionIndex) {
        this.owner = owner;
        this.items = items;
        this.key = data;
        this.sectionIndex = sectionIndex;
    }

    @Override
    public final void accept(int value) {
        // The index must lie within items, or get throws.
        DisplayDirectory item = (DisplayDirectory) items.get(value);

        if (Objects.equals(key.groupCategory, item.groupCategory)
                && Objects.equals(key.activityName, item.activityName)) {
            // Add the item to the planner when it matches the key.
            DeviceIdentity.Builder builder = DeviceIdentity.newBuilder();
            String checkName = item.checkName;
            builder.setCheckName(checkName);
            builder.setActivityName(item.activityName);
            // sectionIndex and the item index give the identity's position, so section 1 and index
            // 4 give group 1, item 4; the title repeats the check name.
            builder.setGroupIndex(sectionIndex);
            builder.setItemIndex(value);
            String groupName = item.groupName;
            builder.setGroupName(groupName);
            builder.setTitle(checkName);
            owner.checkers.add((DeviceIdentity) builder.build());
        }
    }

    public final IntConsumer andThen(IntConsumer consumer) {
        return IntConsumer.super.andThen(consumer);
    }
}
