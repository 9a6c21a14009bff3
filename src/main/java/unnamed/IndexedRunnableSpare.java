package unnamed;

/**
 * The case of IndexedRunnable that nothing in the tree creates (kinds made: 5, 11, 15, 20): kind 14,
 * the progress report of another version's multimedia upload (MultimediaPostTask with its
 * MultimediaUploader, started only by CalibrationController, which nothing creates; this version
 * uploads with MultimediaUploadTask and MultimediaUploadCallback); kept out of the build.
 */
final class IndexedRunnableSpare {

    // kind 14
    static void kind_14() {
                ((MultimediaPostTask) target).listener.onProgress(((Integer[]) arg)[0]);
                return;
    }
}
