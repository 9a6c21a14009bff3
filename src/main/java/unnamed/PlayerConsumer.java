package unnamed;

import android.media.AudioDeviceInfo;
import java.util.function.Consumer;

/**
 * Applies an accepted value to an audio player, the action picked by kind. Kinds 2 and 3: the
 * accepted AudioDeviceInfo becomes the player's preferred device (as the receiver speaker checks
 * route the test tone).
 */
final class PlayerConsumer implements Consumer {
    private final int kind;
    final AudioPlayer player;

    public PlayerConsumer(AudioPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 2:
            case 3:
                this.player.setPreferredDevice((AudioDeviceInfo) value);
                return;
            default:
                throw new IllegalArgumentException("unknown kind " + this.kind);
        }
    }
}
