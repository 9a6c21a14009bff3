/*
 * Continuation for a suspended settings call: when resumed it stores the result, sets the top bit
 * of state and re-enters the repository's fetchValue with a null key and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SettingsSaveContinuation extends ContinuationImpl {
    Object result;
    int state;
    String key;
    final SettingsRepository repository;

    public SettingsSaveContinuation(SettingsRepository settingsRepository, Continuation continuation) {
        super(continuation);
        this.repository = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.fetchValue(null, this);
    }
}
