package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Reads text out of the app's license raw resources. */
public final class LicenseTextReader {

    private LicenseTextReader() {
    }

    /**
     * The length bytes at offset of the raw resource named resourceName, as UTF-8 text; null when
     * the resource is missing or cannot be read that far.
     */
    public static String read(Context context, String resourceName, long offset, int length) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(resourceName, "raw", context.getPackageName());
        if (id == 0) {
            return null;
        }
        try (InputStream stream = resources.openRawResource(id)) {
            long toSkip = offset;
            while (toSkip > 0) {
                long skipped = stream.skip(toSkip);
                if (skipped <= 0) {
                    return null;
                }
                toSkip -= skipped;
            }
            byte[] buffer = new byte[length];
            int read = 0;
            while (read < length) {
                int n = stream.read(buffer, read, length - read);
                if (n < 0) {
                    return null;
                }
                read += n;
            }
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException | Resources.NotFoundException e) {
            return null;
        }
    }

    /** The whole raw resource named resourceName as UTF-8 text; null when it cannot be read. */
    public static String readAll(Context context, String resourceName) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(resourceName, "raw", context.getPackageName());
        if (id == 0) {
            return null;
        }
        try (InputStream stream = resources.openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stream.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException | Resources.NotFoundException e) {
            return null;
        }
    }
}
