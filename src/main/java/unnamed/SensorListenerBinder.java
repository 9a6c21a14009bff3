package unnamed;

/** Enables a checker's sensor listener; tells whether that worked. */
public interface SensorListenerBinder {
    boolean isEnabled();
}
