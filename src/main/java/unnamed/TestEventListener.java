package unnamed;

import com.google.common.collect.ImmutableList;

public class TestEventListener implements AudioPlayerListener
{
    final AcousticTest owner;

    protected TestEventListener(AcousticTest owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onStart()
    {
    }

    /**
     * A player error pushes an empty list to onResultsUpdated; the error codes what and extra are
     * not read.
     */
    @Override
    public final void onError(int what, int extra)
    {
        int d = 4;
        owner.listener.onResultsUpdated(ImmutableList.of());
    }

    @Override
    public final void onPause()
    {
    }

    @Override
    public final void onProgress(int timeLeftInSec)
    {
    }

    @Override
    public final void onComplete()
    {
    }

    /**
     * Not final, unlike the other callbacks, so subclasses may override completion.
     */
    @Override
    public void onStop()
    {
        int d = 4;
        owner.listener.onResultsAvailable(ImmutableList.of());
    }

}
