package unnamed;

/** A component that hands out the application's default callbacks. */
public interface CallbacksComponent {

    DefaultCallbacks getDefaultCallbacks();
}
