/*
 * Base pager adapter over a fixed list: the page count is the list size, each page's key object is
 * its view, and destroying a page removes that view from the container. Subclasses build and add
 * the view in instantiateItem.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pager adapter over a list of items; subclasses create the page views.
 */
public class ListPagerAdapter extends PagerAdapter {
    public final List items;

    protected final Context context;

    public ListPagerAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Matches only by identity, so instantiateItem must return the same view it added to the
        // container.
        return view == object ? true : false;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }
}
