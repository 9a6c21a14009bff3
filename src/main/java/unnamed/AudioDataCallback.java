/*
 * Callback contract with two hooks: one for audio data and one for recorded files.
 */
package unnamed;

import java.util.List;
import com.google.common.collect.ImmutableList;

public interface AudioDataCallback {
  public void onAudioData(ImmutableList audioDataByIndex);

  public void onFilesRecorded(List uris);
}
