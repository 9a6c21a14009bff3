/*
 * Callback that receives a finished DiagnosticResult; the camera controller reports failures
 * through it, and ActivityResultAdapter implements it.
 */
package unnamed;

public interface ResultListener3 {
    public void onResult(DiagnosticResult result);
}
