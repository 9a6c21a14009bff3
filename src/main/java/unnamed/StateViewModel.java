/*
 * Holds one public LiveValue, state, created with 0.
 */
package unnamed;

public final class StateViewModel
    extends ViewModelBase
{

    public final LiveValue state = new LiveValue(0);

    public StateViewModel()
    {
    }
}
