package unnamed;

/** The app version check's answer, under the name the factory login uses (see VersionResponseListener). */
public final class VersionResponseHandler extends VersionResponseListener {

    public VersionResponseHandler(BaseLoginActivity activity, int kind) {
        super(activity, kind);
    }
}
