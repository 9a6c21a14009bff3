package unnamed;

import android.content.Context;

/** The context a service host works in, as the component's host-context binding makes it. */
public final class ContextHolder {

    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
