package unnamed;

import com.android.volley.toolbox.JsonRequest;

/** Callback that receives a request. */
public interface RequestCallback {

  void deliver(JsonRequest request);
}
