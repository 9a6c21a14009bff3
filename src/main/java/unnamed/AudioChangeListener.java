/*
 * Callback that receives integer progress updates and a completion notice.
 */
package unnamed;

public interface AudioChangeListener {
    void onCompleted();
    void onProgress(int i);
}
