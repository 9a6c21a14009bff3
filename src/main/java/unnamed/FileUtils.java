package unnamed;

import com.google.common.flogger.GoogleLogger;
import com.google.common.collect.ImmutableList;


import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FileUtils {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/diagnosticstool/utils/FileUtils");
    /**
     * A single background thread, so async deletions run one at a time in the order they were
     * submitted.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * A missing file returns without work. Otherwise each direct child is handed to the consumer.
     */
    public static void deleteRecursively(File file) {
        if (!file.exists()) {
            return;
        }
        ImmutableList.copyOf(file.listFiles()).forEach(FileUtils::deleteChild);
    }

    /**
     * Deletes one child of a folder being emptied: a folder's own contents first, then the path
     * itself, asynchronously, for files and folders alike. (R8 had merged this lambda into
     * ActionConsumer2, case 18.)
     */
    private static void deleteChild(File file) {
        if (file.isDirectory()) {
            deleteRecursively(file);
        }
        deleteFileAsync(file.toString());
    }

    /**
     * Writes a screen's setup record (its ActivityConfig) to the record's file on the background
     * thread, after the deletions submitted before it.
     */
    public static void write(ActivityConfig config) {
        writeTextAsync(config.file, config.json);
    }

    /**
     * Writes text to file on the background thread, making the folders it needs and replacing an
     * older file; a failure is logged.
     */
    public static void writeTextAsync(File file, String text) {
        EXECUTOR.execute(() -> {
            try {
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                LOGGER.atWarning().withCause(e).log("Cannot write %s", file);
            }
        });
    }

    /**
     * Empties a working folder once its files are read: deleteRecursively (every entry in it is
     * deleted on the background thread; the folder itself stays).
     */
    public static void cleanUp(File folder) {
        deleteRecursively(folder);
    }

    /**
     * Deletes the file at path now, on the caller's thread, when it exists (deleteFile without the
     * background thread): the camera check removes its pictures and videos once they are graded.
     */
    public static void delete(String path) {
        deleteFile(path, false);
    }

    public static void deleteFileAsync(String str) {
        deleteFile(str, true);
    }

    /**
     * With z true the call returns at once and deletion runs later on EXECUTOR. With false it
     * deletes on the caller's thread.
     */
    public static void deleteFile(String str, boolean z) {
        if (z) {
            LOGGER.atFine().withInjectedLogSite("com/google/android/apps/diagnosticstool/utils/FileUtils", "deleteFileIfItExists", 31, "FileUtils.java").log("run a task for deleting file: %s", str);
            EXECUTOR.execute(new DeleteFileRunnable(str));
            return;
        }
        File file = new File(str);
        if (file.exists()) {
            LOGGER.atFine().withInjectedLogSite("com/google/android/apps/diagnosticstool/utils/FileUtils", "deleteFileIfItExists", 37, "FileUtils.java").log("deleted: %s", file.delete());
        }
    }
}
