/*
 * Decides whether two raw ArrayLists match; each implementation defines the matching rule.
 */
package unnamed;

import java.util.ArrayList;

interface ListMatcher {

  public boolean matches(ArrayList first, ArrayList second);
}
