/*
 * Names the three dock pin checks whose results the pin check presenter tracks.
 */
package unnamed;

public enum PinCheckItem {
    CHARGING,
    DOCK_FUNCTION,
    DOCK_SPEAKER
}
