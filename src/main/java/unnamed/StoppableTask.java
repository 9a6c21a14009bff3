package unnamed;

/**
 * A task that can be stopped: what ActionConsumer kind 11 stops (the touch panel screen hands it its
 * touch panel view). No class of the tree is one yet.
 */
public interface StoppableTask {
    void stop();
}
