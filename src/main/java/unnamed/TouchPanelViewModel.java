package unnamed;

/** View model whose {@code powerConnected} value holds the current power connection state. */
public final class TouchPanelViewModel extends ViewModelBase {
  /**
   * powerConnected holds 0 until PowerStateReceiver stores true or false.
   */
  public final LiveValue powerConnected = new LiveValue<>(0);
  public final LiveValue touchState = new LiveValue<>(0);
}
