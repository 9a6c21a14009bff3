/*
 * Receives check-run callbacks; onItemStarted is given a group name, an item index, a title and a
 * description.
 */
package unnamed;

public interface CheckListener {
  void onItemStarted(String group, int index, String title, String description);
  
  void onItemStopped();
  
  void onFinished();
  
  void onStopped();
}
