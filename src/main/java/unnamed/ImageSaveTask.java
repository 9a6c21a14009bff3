package unnamed;

import android.media.Image;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.io.File;

/**
 * Writes one captured JPEG image to its file on the camera's background thread, then tells the
 * screen's handler: message 102 when the picture is saved, 103 with the text under "error_text"
 * when it could not be written. The image is closed either way (kind 2, the picture check).
 */
public final class ImageSaveTask implements Runnable {
    private final Image image;
    private final File file;
    private final Handler handler;
    private final int kind;

    public ImageSaveTask(Image image, File file, Handler handler, int kind) {
        this.image = image;
        this.file = file;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // A JPEG image has a single plane holding the compressed bytes.
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        Message message = handler.obtainMessage(102);
        try (FileOutputStream output = new FileOutputStream(file)) {
            output.write(bytes);
        } catch (IOException e) {
            message = handler.obtainMessage(103);
            Bundle data = new Bundle();
            data.putString("error_text", "Failed to save picture " + file + ": " + e);
            message.setData(data);
        } finally {
            image.close();
        }
        handler.sendMessage(message);
    }
}
