/*
 * Session handle over a WindowAreaComponent, whose a() ends the rear display session;
 * WindowAreaConsumer builds one when it receives status 1.
 */
package unnamed;

import androidx.window.extensions.area.WindowAreaComponent;

public final class RearDisplaySession implements bdp {
    private final WindowAreaComponent component;

    public RearDisplaySession(WindowAreaComponent windowAreaComponent) {
        this.component = windowAreaComponent;
    }

    @Override // unnamed.bdp
    public final void a() {
        this.component.endRearDisplaySession();
    }
}
