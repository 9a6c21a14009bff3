package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * What an injected activity keeps for its scope of the graph: the creation extras of the
 * activity, handed over once in onCreate and dropped when the activity is destroyed.
 */
public final class ActivityScope {

    /** The activity's default ViewModel creation extras, once set. */
    public CreationExtras owner;

    private boolean released;

    /** True while the scope still waits for its extras. */
    public boolean isActive() {
        return owner == null && !released;
    }

    /** Drops the extras; the scope is done. */
    public void release() {
        owner = null;
        released = true;
    }
}
