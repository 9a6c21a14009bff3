/*
 * Receives indices into a list of CheckerItem entries and, for each entry whose category and
 * activity name equal those of the key, appends a SensorInfo built from it to the owning Filters'
 * checkers list. An index whose entry does not match adds nothing.
 */
package unnamed;

import java.util.Objects;

import java.util.List;
import java.util.function.IntConsumer;
import com.google.protobuf.GeneratedMessageLite;

public final class HardwareSpecAccumulator implements IntConsumer {

  public final IsolationActivityData key;
  public final int groupIndex;
  public final List specs;
  public final Filters owner;

  public HardwareSpecAccumulator(Filters owner, List specs, IsolationActivityData key, int groupIndex) {
    this.owner = owner;
    this.specs = specs;
    this.key = key;
    this.groupIndex = groupIndex;
  }

  @Override
  public final void accept(int index) {
    CheckerItem failure = (CheckerItem) this.specs.get(index);

    // Objects.equals is null-safe, so two null categories or activity names count as equal.
    if (Objects.equals(this.key.groupCategory, failure.category)
            && Objects.equals(this.key.activityName, failure.activityName)) {

      Filters filters = this.owner;
      int groupIndex = this.groupIndex;

      GeneratedMessageLite.Builder message = SensorInfo.DEFAULT_INSTANCE.createBuilder();
      String failureName = failure.checkName;
      message.copyOnWrite();
      ((SensorInfo) message.instance).name = failureName;

      String failureDescription = failure.activityName;
      message.copyOnWrite();
      ((SensorInfo) message.instance).description = failureDescription;

      // width carries the group index and height the item index, while name and unit both hold
      // checkName.
      message.copyOnWrite();
      ((SensorInfo) message.instance).width = groupIndex;

      message.copyOnWrite();
      ((SensorInfo) message.instance).height = index;

      message.copyOnWrite();
      ((SensorInfo) message.instance).label = failure.groupName;

      message.copyOnWrite();

      ((SensorInfo) message.instance).unit = failureName;
      SensorInfo sensorInfo = (SensorInfo) message.build();

      filters.checkers.add(sensorInfo);
    }
  }

  public final IntConsumer andThen(IntConsumer after) {
    return IntConsumer.super.andThen(after);
  }
}
