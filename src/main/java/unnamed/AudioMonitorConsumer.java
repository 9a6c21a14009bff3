package unnamed;

import java.util.function.Consumer;

/**
 * Applies an accepted value to an audio player, the action picked by kind (see PlayerConsumer).
 * Kind 3: the accepted AudioDeviceInfo becomes the player's preferred device.
 */
final class AudioMonitorConsumer implements Consumer {
    private final Consumer action;

    public AudioMonitorConsumer(AudioPlayer player, int kind) {
        this.action = new PlayerConsumer(player, kind);
    }

    @Override
    public final void accept(Object value) {
        action.accept(value);
    }
}
