package unnamed;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;

/**
 * The state of an automatic fingerprint check: the latest outcome as a {@link ViewState} (its code
 * is the {@link AuthResult} state: 7 a finger that did not match, 8 a match; {@link #NO_RESULT}
 * before any outcome) with the message that came with it as detail.
 */
public class AuthViewModel extends AndroidViewModel {
    /** The code of the state before the check had any outcome (reported as not ready). */
    public static final int NO_RESULT = -1;

    public final ObservedLiveData<ViewState> state =
            new ObservedLiveData<>(new ViewState(NO_RESULT, "", ""));
    /** Where the authentication helper hands each outcome. */
    public final Events events = new Events();

    public AuthViewModel(Application application) {
        super(application);
    }

    /** Takes the authentication outcomes into {@link #state}. */
    public final class Events {
        public void update(AuthResult result) {
            CharSequence detail = result.errorMessage == null ? "" : result.errorMessage;
            state.setValue(new ViewState(result.state, detail, ""));
        }
    }
}
