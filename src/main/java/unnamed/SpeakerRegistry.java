package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.text.TextUtils;

import com.google.common.collect.ImmutableSortedMap;

/**
 * The built-in speakers of this device (its loudspeakers and earpiece), as the golden unit's
 * player lists them for the test unit.
 */
public final class SpeakerRegistry {
    /**
     * Device id to speaker name ("builtin_speaker", "builtin_earpiece" or "builtin_speaker_safe",
     * with the device's address in brackets when it has one), in id order; values() is a list.
     */
    public final ImmutableSortedMap<Integer, String> speakers;

    private SpeakerRegistry(ImmutableSortedMap<Integer, String> speakers) {
        this.speakers = speakers;
    }

    /** The speakers among the output devices now; none when the audio service is missing. */
    public static SpeakerRegistry from(Context context) {
        ImmutableSortedMap.Builder<Integer, String> builder = ImmutableSortedMap.naturalOrder();
        AudioManager audioManager = context.getSystemService(AudioManager.class);
        if (audioManager != null) {
            for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
                String name = speakerName(device.getType());
                if (name != null) {
                    String address = device.getAddress();
                    builder.put(device.getId(),
                            TextUtils.isEmpty(address) ? name : name + "[" + address + "]");
                }
            }
        }
        return new SpeakerRegistry(builder.buildOrThrow());
    }

    private static String speakerName(int type) {
        switch (type) {
            case AudioDeviceInfo.TYPE_BUILTIN_SPEAKER:
                return "builtin_speaker";
            case AudioDeviceInfo.TYPE_BUILTIN_EARPIECE:
                return "builtin_earpiece";
            case AudioDeviceInfo.TYPE_BUILTIN_SPEAKER_SAFE:
                return "builtin_speaker_safe";
            default:
                return null;
        }
    }
}
