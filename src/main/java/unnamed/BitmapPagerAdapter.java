/*
 * Supplies pager pages that each show one bitmap from the list kept by ListPagerAdapter, one
 * inflated picture layout per position.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;
import com.google.android.apps.diagnosticstool.R;

public final class BitmapPagerAdapter extends ListPagerAdapter {
    /**
     * The item at the position is cast to Bitmap, so the list must hold only bitmaps. The inflated
     * layout is added to the container and returned as the page object.
     */
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View layout = this.context.getSystemService(LayoutInflater.class).inflate(R.layout.picture_item, null);
        ImageView imageView = (ImageView) layout.findViewById(R.id.image);
        imageView.setImageBitmap((Bitmap) this.items.get(position));
        // FIT_XY stretches the bitmap to the view's bounds and ignores its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        container.addView(layout);
        return layout;
    }

    public BitmapPagerAdapter(Context context, List bitmaps) {
        super(context, bitmaps);
    }
}
