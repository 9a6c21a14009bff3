package unnamed;

import java.util.List;

/** The SIM screens' failure report: see {@link DialogUtils#show}. */
public final class DialogHelper {
    private DialogHelper() {}

    public static void showDialog(BaseCheckerActivity activity, String checkName, List codes,
            boolean autoCheck) {
        DialogUtils.show(activity, checkName, codes, autoCheck);
    }
}
