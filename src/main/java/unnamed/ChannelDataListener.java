/*
 * Receives audio data for several channels, either as a List or as an ImmutableList.
 */
package unnamed;

import java.util.List;
import com.google.common.collect.ImmutableList;

public interface ChannelDataListener {
    void onAudioBuffers(List channels);

    void onAudioData(ImmutableList channels);
}
