/*
 * Lets an object hand out its OuterDisplayState through a single getter.
 */
package unnamed;

public interface OuterDisplayStateProvider {
   OuterDisplayState getOuterDisplayState();
}
