/*
 * Holds one section of the checklist: its position, title, key (the display type, where
 * DiagnosticItemList builds it) and its item list; expanded starts true and is the only field that
 * can change.
 */
package unnamed;

import java.util.List;

public final class DiagnosticGroup
{
  public final List items;
  public final int index;
  public final String key;
  public final String title;
  public boolean expanded;
  
  public DiagnosticGroup(int indexNum, String groupTitle, String sectionKey, List sectionItems)
  {
    index = indexNum;
    title = groupTitle;
    key = sectionKey;
    items = sectionItems;
    expanded = true;
  }
}
