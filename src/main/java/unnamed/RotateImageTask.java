/*
 * Background task that loads an image file, turns it 90 degrees and then shows it in an ImageView
 * inside a given root view, hiding that view's progress bar. The root view is held through a weak
 * reference, so a view that has been collected before the task ends is left alone.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.View;
import android.widget.ImageView;

import java.util.Optional;

import java.lang.ref.WeakReference;
import com.google.android.apps.diagnosticstool.R;

final class RotateImageTask extends BackgroundTask {
    private final String imagePath;
    private final Optional viewRef;
    /**
     * Written in doInBackground and read in onPostExecute; volatile makes the write visible if the
     * two run on different threads.
     */
    private volatile Optional bitmap;

    public RotateImageTask(View view, String imagePath) {
        this.viewRef = Optional.of(new WeakReference(view));
        this.imagePath = imagePath;
        this.bitmap = Optional.empty();
    }

    @Override
    protected final void doInBackground() {
        Matrix matrix = new Matrix();
        matrix.setRotate(90.0f);
        Bitmap decodeFile = BitmapFactory.decodeFile(this.imagePath);
        // decodeFile returns null when the file is missing or cannot be decoded; the bitmap then
        // stays empty and onPostExecute changes nothing, leaving the progress bar shown.
        if (decodeFile != null) {
            // The filter flag smooths the rotated copy, and the decoded original is recycled right
            // away because only the rotated copy is kept.
            this.bitmap = Optional.ofNullable(Bitmap.createBitmap(decodeFile, 0, 0, decodeFile.getWidth(), decodeFile.getHeight(), matrix, true));
            decodeFile.recycle();
        }
    }

    @Override
    protected final void onPostExecute() {
        if (this.bitmap.isPresent()) {
            this.viewRef.isPresent();
            View view = (View) ((WeakReference) this.viewRef.get()).get();
            if (view == null) {
                return;
            }
            view.findViewById(R.id.progress_bar).setVisibility(8);
            ImageView imageView = (ImageView) view.findViewById(R.id.experience_image_view);
            imageView.setVisibility(0);
            // After a 90 degree turn the bitmap width equals the source height, e.g. a 4000x3000
            // source becomes 3000 wide, so the max height becomes the larger of the view's current
            // height and 3000.
            imageView.setMaxHeight(Math.max(imageView.getHeight(), ((Bitmap) this.bitmap.get()).getWidth()));
            imageView.setImageBitmap((Bitmap) this.bitmap.get());
        }
    }
}
