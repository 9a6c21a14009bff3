/*
 * Declares a binder callback that receives a task result as two integers and a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface SignalTaskCallback extends IInterface {
    void onTaskResult(int i, int i2, Bundle bundle);
}
