/*
 * Pager adapter that creates one color page per position and posts the drawing of each page's
 * pattern to its image view.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public final class PatternPagerAdapter extends ListPagerAdapter {
    public PatternPagerAdapter(Context context, List list) {
        super(context, list);
        // Reading the field initializes PatternDrawer up front.
        fls patternColors = PatternDrawer.PATTERN_COLORS;
    }

    @Override
    public final Object b(ViewGroup container, int position) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_pager_color, container, false);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.image_view);
        imageView.post(new PatternPostTask(this, imageView, position, 7));
        container.addView(inflate);
        return inflate;
    }
}
