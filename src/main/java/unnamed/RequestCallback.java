package unnamed;

/** Callback that receives a request. */
public interface RequestCallback {

  void deliver(cbd request);
}
