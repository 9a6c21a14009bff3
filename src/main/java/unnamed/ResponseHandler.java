package unnamed;

/**
 * What the upload confirmation chain does when its server request ends: onResult gets the
 * response of a successful request; onComplete runs once the request is over, after a success or
 * an error.
 */
public abstract class ResponseHandler {
    protected ResponseHandler() {}

    /** The request is over, whatever its outcome. */
    public abstract void onComplete();

    /** The response of a successful request. */
    public abstract void onResult(Object response);
}
