/*
 * Callback that receives a Fragment when a result is delivered.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface ResultListener2 {
    void onResult(Fragment fragment);
}
