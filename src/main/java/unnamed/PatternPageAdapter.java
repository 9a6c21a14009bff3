/*
 * Shows generated test patterns as pages: each page inflates the image layout and posts an
 * ImagePostRunnable that fills the image for its position later.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;
import com.google.common.collect.ImmutableMap;

public final class PatternPageAdapter extends ListPagerAdapter {
    public PatternPageAdapter(Context context, List pages) {
        super(context, pages);
        // Loads PatternDrawer's color table.
        ImmutableMap colorNames = PatternDrawer.COLOR_NAMES;
    }

    @Override // unnamed.ListPagerAdapter
    public final Object instantiateItem(ViewGroup container, int position) {
        // With attachToRoot false, the page gets layout parameters from the container without
        // being attached; addView below attaches it.
        View root = LayoutInflater.from(this.context).inflate(2131558486, container, false);
        ImageView imageView = (ImageView) root.findViewById(2131362009);
        imageView.post(new ImagePostRunnable(this, imageView, position, 6));
        container.addView(root);
        return root;
    }
}
