package unnamed;

/**
 * Holds the headset plug state and the playback-complete flag that the player listener sets.
 */
public final class HeadsetViewModel extends ViewModel {
  public final FloatBuffer2 audioStatus;
  public final FloatBuffer2 pluggedStatus;

    public HeadsetViewModel() {
    this.pluggedStatus = new FloatBuffer2();
    this.audioStatus = new FloatBuffer2();
  }
}
