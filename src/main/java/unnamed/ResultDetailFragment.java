/*
 * Fragment that shows one result image, rotated by RotateImageTask, for the item passed in its
 * arguments bundle.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;

public final class ResultDetailFragment extends Fragment {
    private View rootView;
    private ResultDetailItemData resultItem;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(2131558515, viewGroup, false);
        this.rootView = inflate;
        // Relies on onAttach, which runs before onCreateView, having read the item; without
        // arguments resultItem stays null and this line throws NullPointerException.
        new RotateImageTask(this.rootView, this.resultItem.fileFullPath).execute();
        return this.rootView;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.resultItem = (ResultDetailItemData) bundle.getParcelable("key_result_detail_item_data");
        }
    }
}
