/*
 * When audio devices are added, hands the first one that passes SwitchPredicate(9) to
 * CallbackConsumer(this, 13), which holds the DockSpeakerChecker. Later matches in the same batch
 * are ignored, and removals are not handled.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import com.google.android.apps.diagnosticstool.checker.audio.DockSpeakerChecker;

import java.util.Arrays;

public final class DockDeviceCallback extends AudioDeviceCallback {
  public static final int NONE = 0;
  public final DockSpeakerChecker checker;

  public DockDeviceCallback(DockSpeakerChecker checker) {
    this.checker = checker;
  }

  @Override
  public final void onAudioDevicesAdded(AudioDeviceInfo[] infoArray) {
    Arrays.stream(infoArray)
            .filter(new SwitchPredicate(9))
            .findFirst()
            .ifPresent(new CallbackConsumer(this, 13));
  }
}
