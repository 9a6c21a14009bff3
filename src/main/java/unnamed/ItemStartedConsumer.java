/*
 * Consumer that reports an item start to a CheckListener, passing the stored group name and the
 * result's name and description.
 */
package unnamed;

import java.util.stream.IntStream;

import java.util.function.Consumer;
import com.google.common.collect.ImmutableList;

public final class ItemStartedConsumer implements Consumer {
  public final String groupName;
  public final ImmutableList names;
  public final CheckResult2 info;
  
  public ItemStartedConsumer(String groupName, ImmutableList checkNames, CheckResult2 info)
  {
    this.groupName = groupName;
    names = checkNames;
    this.info = info;
  }
  
  /**
   * The index is the first position in names that NameIndexPredicate accepts for info.key, or -1
   * when none does, as with an empty names list.
   */
  @Override
  public final void accept(Object obj) {
    ((CheckListener)obj)
        .onItemStarted(groupName, 
        IntStream.range(0, names.size())
        .filter(new NameIndexPredicate(info.key, names, 2, null))
        .findFirst()
        .orElse(-1), info.name, info.description);
  }
}
