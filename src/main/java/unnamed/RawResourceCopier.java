/*
 * The target is fileName inside a "media_combo" folder under the app's external files directory,
 * and the Context comes from the owner's context field. Callers get back the File, whether it was
 * just written or already there.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;
import com.google.common.io.ByteStreams;

// Copies a raw resource into the "media_combo" external files folder once and returns the file.
public final class RawResourceCopier implements Callable {
    public final ContextPermissionHelper owner;
    public final int resourceId;
    public final String fileName;

    public RawResourceCopier(ContextPermissionHelper helper, int resourceId, String fileName) {
        this.owner = helper;
        this.resourceId = resourceId;
        this.fileName = fileName;
    }

    @Override
    public final Object call() throws IOException {
        ContextPermissionHelper helper = this.owner;
        Object contextObj = helper.context;
        Context context = (Context) contextObj;
        File outputDir = new File(context.getExternalFilesDir(null), "media_combo");

        if (!outputDir.exists()) {
            // mkdir creates only this one level, and its result is not checked.
            outputDir.mkdir();
        }

        String fileNameStr = this.fileName;
        File outputFile = new File(outputDir, fileNameStr);

        // An existing file is returned as it is, without comparing its size or content to the
        // resource.
        if (!outputFile.exists()) {
            int resourceIdInt = this.resourceId;
            Resources resources = context.getResources();
            InputStream input = resources.openRawResource(resourceIdInt);
            try {
                FileOutputStream output = new FileOutputStream(outputFile);
                try {
                    ByteStreams.copy(input, output);
                } finally {
                    output.close();
                }
            } catch (IOException e) {
                // Removes a partly written file so that the next call copies again instead of
                // returning truncated data, then rethrows.
                outputFile.delete();
                throw e;
            } finally {
                // Closes the resource stream on every path, after the output stream has been
                // closed.
                input.close();
            }
        }
        return outputFile;
    }
}
