/*
 * Deletes one file path on whichever thread runs it (FileUtils submits it to its single background
 * executor) and logs at fine level whether a deletion happened.
 */
package unnamed;

import java.io.File;

final class DeleteFileRunnable implements Runnable {
    private final String filePath;

    public DeleteFileRunnable(String str) {
        this.filePath = str;
    }

    @Override
    public final void run() {
        String str = this.filePath;
        File file = new File(str);
        boolean z = false;
        // When the file is missing, no delete is attempted and false is logged.
        if (file.exists()) {
            z = new File(str).delete();
        }
        FileUtils.LOGGER.atFine().withInjectedLogSite("com/google/android/apps/diagnosticstool/utils/FileUtils$DeleteFileRunnable", "run", 82, "FileUtils.java").log("deleted: %s", z);
    }
}
