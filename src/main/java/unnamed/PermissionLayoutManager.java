package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The vertical layout of the self-diagnostics screen's requirement list. It is made before the
 * screen hands it a context; LinearLayoutManager keeps none (its (Context) constructor only sets the
 * vertical orientation), so none is passed.
 */
public final class PermissionLayoutManager extends LinearLayoutManager {
    public PermissionLayoutManager() {
        super(null);
    }
}
