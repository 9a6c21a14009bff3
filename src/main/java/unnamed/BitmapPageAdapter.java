/*
 * Shows a list of bitmaps as swipeable pages: each page inflates the same layout, puts the bitmap
 * at its position into the image view and adds that page to the container before returning it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public final class BitmapPageAdapter extends ListPagerAdapter {
    public BitmapPageAdapter(Context context, List bitmaps) {
        super(context, bitmaps);
    }

    @Override // unnamed.ListPagerAdapter
    public final Object instantiateItem(ViewGroup container, int position) {
        View root = this.context.getSystemService(LayoutInflater.class).inflate(2131558486, null);
        ImageView imageView = (ImageView) root.findViewById(2131362009);
        imageView.setImageBitmap((Bitmap) this.items.get(position));
        // FIT_XY scales width and height separately, so a bitmap whose aspect ratio differs from
        // the view's is stretched to fill it, not cropped or letterboxed.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        container.addView(root);
        return root;
    }
}
