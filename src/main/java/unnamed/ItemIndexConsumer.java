/*
 * Consumer that reports an item start to a CheckListener: it looks up the group title for the
 * stored section index through the runner's diagnosticList and passes the stored item index with
 * the result's name and description. Any other argument type throws ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

public final class ItemIndexConsumer implements Consumer {
  public final GroupCheckRunner runner;
  public final int sectionIndex;
  public final int itemIndex;
  public final CheckResult2 info;
  
  public ItemIndexConsumer(GroupCheckRunner data, int section_index, int item_index, CheckResult2 item_info)
  {
    runner = data;
    sectionIndex = section_index;
    itemIndex = item_index;
    info = item_info;
  }
  
  @Override
  public final void accept(Object obj) {
    ((CheckListener)obj)
        .onItemStarted(runner.diagnosticList.getGroupTitle(sectionIndex), itemIndex, info.name, info.description);
  }
}
