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
}
