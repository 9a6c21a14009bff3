/*
 * Pager adapter that shows one page per color: each page inflates a layout and fills its image
 * view with the color value at that position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;
import com.google.android.apps.diagnosticstool.R;

public final class ColorPagerAdapter extends ListPagerAdapter {

    public ColorPagerAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = this.context.getSystemService(LayoutInflater.class);
        View view = inflater.inflate(R.layout.display_color_pager_item, null);
        // Items must be Integer color values, or this cast fails. Inflating with a null parent
        // drops the layout root's parameters before addView.
        Integer colorResult = (Integer) this.items.get(position);
        ImageView imageView = view.findViewById(R.id.display_color_page);
        imageView.setBackgroundColor(colorResult);
        container.addView(view);
        return view;
    }
}
