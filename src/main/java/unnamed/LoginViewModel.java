package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The customer-facing login's state, kept across configuration changes: the answer to the last
 * login request.
 */
public final class LoginViewModel extends ViewModel {

    /**
     * TRUE when the server accepted the phone number and PIN, FALSE when it refused them; null before
     * an answer and once the screen has acted on it.
     */
    public final MutableLiveData<Boolean> loginState = new MutableLiveData<>();
}
