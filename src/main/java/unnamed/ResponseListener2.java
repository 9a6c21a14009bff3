package unnamed;

/** The response listener that accept the bfj object. */
public interface ResponseListener2 {
  void onResponse(bfj response);
}
