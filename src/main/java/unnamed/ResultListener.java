/*
 * Receives each camera's results with a message, then a summary map.
 */
package unnamed;

import java.util.Map;

public interface ResultListener {

  public void onResult(String name, Map results, String message);

  public void onSummary(Map results);
}
