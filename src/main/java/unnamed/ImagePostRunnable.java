package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.Optional;

/**
 * Fills one page of a PatternPageAdapter once its ImageView is laid out: a named color fills the
 * view, the other names draw their PatternDrawer bitmap at the view's size.
 */
public final class ImagePostRunnable implements Runnable {
    private final PatternPageAdapter adapter;
    private final ImageView imageView;
    private final int position;
    /** Which posted job this is; PatternPageAdapter posts kind 6, the page fill. */
    private final int kind;

    public ImagePostRunnable(PatternPageAdapter adapter, ImageView imageView, int position, int kind) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void run() {
        String name = (String) adapter.items.get(position);
        Integer color = (Integer) PatternDrawer.COLOR_NAMES.get(name);
        if (color != null) {
            imageView.setBackgroundColor(color);
            return;
        }
        int width = imageView.getWidth();
        int height = imageView.getHeight();
        Optional bitmap;
        switch (name) {
            case "v scale white to black":
                bitmap = PatternDrawer.createGradientBitmap(width, height, -1, -16777216);
                break;
            case "v scale black to white":
                bitmap = PatternDrawer.createGradientBitmap(width, height, -16777216, -1);
                break;
            case "crosstalk":
                bitmap = PatternDrawer.createCrosstalkBitmap(width, height);
                break;
            case "mosaic":
                bitmap = PatternDrawer.createMosaicBitmap(width, height);
                break;
            case "mosaic horizon":
                bitmap = PatternDrawer.createMosaicHorizonBitmap(width, height);
                break;
            default:
                bitmap = Optional.empty();
                break;
        }
        if (bitmap.isPresent()) {
            imageView.setImageBitmap((Bitmap) bitmap.get());
        }
    }
}
