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
    public final void onPlaybackStarted()
    {
    }

    /**
     * Each progress tick pushes ecn.a to onResultsUpdated; the progress and level arguments are
     * ignored.
     */
    @Override
    public final void onPlaybackProgress(int progressPercent, int currentAudioLevel)
    {
        int d = 4;
        owner.listener.onResultsUpdated(ImmutableList.of());
    }

    @Override
    public final void onPlaybackPaused()
    {
    }

    @Override
    public final void onStreamVolumeChanged(int streamVolume)
    {
    }

    @Override
    public final void onPlaybackResumed()
    {
    }

    /**
     * Not final, unlike the other callbacks, so subclasses may override completion.
     */
    @Override
    public void onPlaybackCompleted()
    {
        int d = 4;
        owner.listener.onResultsAvailable(ImmutableList.of());
    }

}
