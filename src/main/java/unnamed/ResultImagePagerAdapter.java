package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.apps.diagnosticstool.main.results.ResultImageFragment;

/**
 * The pages of the result photo viewer: one ResultDetailFragment (the rotated photo) per item of
 * the viewer's list.
 */
public final class ResultImagePagerAdapter extends FragmentStateAdapter {
    private final ResultImageFragment viewer;

    public ResultImagePagerAdapter(Fragment host, ResultImageFragment viewer) {
        super(host);
        this.viewer = viewer;
    }

    @Override
    public final int getItemCount() {
        return viewer.items == null ? 0 : viewer.items.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("key_result_detail_item_data", viewer.items.get(position));
        ResultDetailFragment page = new ResultDetailFragment();
        page.setArguments(arguments);
        return page;
    }
}
