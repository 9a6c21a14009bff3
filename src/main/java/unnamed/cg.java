/*
 * Activity that routes key events through kd.Z and keeps a bkx created with itself and returned by
 * F. Before the superclass saves instance state, it passes bkw.CREATED to that bkx.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

public class cg extends Activity implements ble, bep {
    public final bkx f;

    @Override
    public final boolean d(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        getWindow().getDecorView();
        int[] ignored = bfu.a;
        return kd.Z(this, event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        getWindow().getDecorView();
        int[] ignored = bfu.a;
        return super.dispatchKeyShortcutEvent(event);
    }

    public cg() {
        new ayj(0);
        f = new bkx(this);
    }

    @Override
    public final bkx F() {
        return f;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int ignored = blw.a;
        bku.c(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        f.d(bkw.CREATED);
        super.onSaveInstanceState(bundle);
    }
}
