/*
 * Routes each CameraX analysis frame by mode. A non-zero mode hands the frame to owner as another
 * analyzer. Mode 0 decodes the frame for the barcode scan screen, reached through owner's
 * PlaybackListener. In mode 0, the first decoded barcode that passes FilterPredicate becomes the
 * screen's result URI and finishes the screen; frames that hold only non-matching barcodes post a
 * DispatchRunnable to the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.media.Image;
import android.net.Uri;

import com.google.android.apps.diagnosticstool.login.barcode.BarcodeScanActivity;
import com.google.common.collect.ImmutableList;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImageAnalysis;
import com.google.zxing.Result;


public final class BarcodeAnalyzer implements ImageAnalysis.Analyzer {
    public final Object owner;
    /**
     * Selects the branch in analyze: 0 expects owner to be a PlaybackListener whose owner is a
     * BarcodeScanActivity, and any other value expects owner to be an ImageAnalysis.Analyzer.
     */
    private final int mode;

    public BarcodeAnalyzer(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        if (this.mode != 0) {
            ((ImageAnalysis.Analyzer) this.owner).analyze(imageProxy);
        } else {
            Image image = imageProxy.getImage();
            PlaybackListener playbackListener = (PlaybackListener) this.owner;
            Object scanOwner = playbackListener.owner;
            final BarcodeScanActivity barcodeScanActivity = (BarcodeScanActivity) scanOwner;
            ImmutableList decodedBarcodes = barcodeScanActivity.barcodeFormats.decode(image);
            Result targetBarcode = (Result) decodedBarcodes.stream().filter(new FilterPredicate(scanOwner, 8)).findFirst().orElse(null);
            // Both an empty decode and a decode with no match leave targetBarcode null; the else
            // branch below tells the two apart.
            if (targetBarcode != null) {
                // Later frames can still match after finish() has been called, so this check
                // limits setResult and finish to the first match.
                if (!barcodeScanActivity.isFinishing()) {
                    String rawValue = targetBarcode.getText();
                    Intent intent = new Intent();
                    intent.setData(Uri.parse(rawValue));
                    barcodeScanActivity.setResult(Activity.RESULT_OK, intent);
                    barcodeScanActivity.finish();
                }
            } else if (!decodedBarcodes.isEmpty()) {
                barcodeScanActivity.runOnUiThread(new DispatchRunnable(scanOwner, 10));
            }
            // Closing the proxy lets the analysis use case deliver the next frame; the delegate
            // branch does not close it here.
            imageProxy.close();
        }
    }
}
