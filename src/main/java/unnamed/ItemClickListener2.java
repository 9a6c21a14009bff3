/*
 * Routes a list click by kind: kinds 0 and 1 select the clicked position on a PlaybackListener,
 * and any other kind opens the result image detail screen at that position.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import androidx.navigation.Navigation;

import java.util.ArrayList;
import com.google.android.apps.diagnosticstool.R;

public final class ItemClickListener2 implements View.OnClickListener {
    private final int kind;
    public final int position;
    public final Object target;

    public ItemClickListener2(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((PlaybackListener) this.target).selectPosition(this.position);
                return;
            case 1:
                ((PlaybackListener) this.target).selectPosition(this.position);
                return;
            default:
                Bundle bundle = new Bundle();
                // Passes a copy of the adapter's items, so the detail screen gets the list as it
                // stood at click time.
                bundle.putParcelableArrayList("key_result_detail_item_data_list", new ArrayList(((ResultDetailAdapter) this.target).items));
                bundle.putInt("key_result_image_current_position", this.position);
                Navigation.findNavController(view).navigate(R.id.nav_result_detail_fragment_to_nav_result_image_detail_fragment, bundle);
                return;
        }
    }
}
