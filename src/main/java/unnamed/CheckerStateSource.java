/*
 * Sized, indexed SensorInfo list that can build a FlagList and be cleared.
 */
package unnamed;

public interface CheckerStateSource {

   int size();

   SensorInfo getItem(int position);

   FlagList build();

   void clear();
}
