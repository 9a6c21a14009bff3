package unnamed;

import android.graphics.Canvas;
import android.graphics.Point;

import java.io.File;

/**
 * Cases of MultiCaseConsumer that nothing in the tree creates (no new MultiCaseConsumer with these
 * kinds exists): kinds 6 and 7 draw the start and end markers of another version's multi-touch
 * view (PointHolder, CircleStyle, which the tree does not have), and kind 8 takes a picture for
 * each path through another version's capture operation, with an ImageSaveCallback as the
 * callback. Kept out of the build until a caller shows what they are.
 */
final class MultiCaseConsumerSpare {

    // case 6:
    static void case6(Object obj, Object target, Object extra) {
                Point point = ((PointHolder) obj).point;
                CircleStyle style = (CircleStyle) target;
                // As an ARGB int, -65536 is 0xFFFF0000, opaque red. The shared paint is recolored
                // on every call, so it keeps the color of whichever case ran last.
                style.paint.setColor(-65536);
                ((Canvas) extra).drawCircle(point.x, point.y, style.radius, style.paint);
                return;
    }

    // case 7:
    static void case7(Object obj, Object target, Object extra) {
                Point point2 = ((PointHolder) obj).point;
                CircleStyle style2 = (CircleStyle) target;
                // As an ARGB int, -16711936 is 0xFF00FF00, opaque green.
                style2.paint.setColor(-16711936);
                ((Canvas) extra).drawCircle(point2.x, point2.y, style2.radius, style2.paint);
                return;
    }

    // case 8:
    static void case8(Object obj, Object target, Object extra) {
                String filePath = (String) obj;
                ImageCapture imageCapture = ((CameraXCaptureOperation) target).imageCapture;
                File file = new File(filePath);
                OutputFileOptions outputFileOptions = new OutputFileOptions(file);
                // Each path gets its own output file, but every capture reports to the same
                // callback held in extra.
                imageCapture.takePicture(outputFileOptions, ExecutorProvider.get(), (ImageSaveCallback) extra);
                return;
    }
}
