package unnamed;

/** A component that is told when the application starts. */
public interface StartableComponent {

    void start();
}
