/*
 * Continuation for a suspended settings fetch: when resumed it stores the result, sets the top bit
 * of state while leaving its lower bits, and passes itself back into the repository's
 * continueFetch.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SettingsFetchContinuation extends ContinuationImpl {
    Object result;
    int state;
    final SettingsRepository repository;

    public SettingsFetchContinuation(SettingsRepository settingsRepository, Continuation continuation) {
        super(continuation);
        this.repository = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.continueFetch(this);
    }
}
