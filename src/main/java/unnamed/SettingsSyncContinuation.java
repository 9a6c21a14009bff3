/*
 * Continuation for a suspended multi-value settings call, with four general slots, a flow handle
 * and a session kept across suspension; when resumed it re-enters fetchValues with a null list and
 * itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SettingsSyncContinuation extends ContinuationImpl {
    Object result;
    Object first;
    Object second;
    Object third;
    Object fourth;
    int state;
    FlowHandle flow;
    DefaultSession stateHolder;
    final SettingsRepository repository;

    public SettingsSyncContinuation(SettingsRepository settingsRepository, Continuation continuation) {
        super(continuation);
        this.repository = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value goes into fourth, not result.
        this.fourth = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.fetchValues(null, this);
    }
}
