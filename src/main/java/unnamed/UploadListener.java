package unnamed;

/**
 * Listener used by {@link MultimediaUploadTask} to signal state changes and upload events.
 */
public interface UploadListener {
    void onStart();
    /**
     * uploadCount is the number of result messages handled so far, including skipped and failed
     * ones.
     */
    void onProgress(int uploadCount);
    void onFinish();

    /** = onStart(), under the name MultimediaPostTask (the other upload task) calls it. */
    default void onPreExecute() {
        onStart();
    }

    /** = onFinish(), under the name MultimediaPostTask calls it. */
    default void onPostExecute() {
        onFinish();
    }
}
