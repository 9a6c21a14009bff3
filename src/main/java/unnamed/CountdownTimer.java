/*
 * Runs a 15-second countdown with one-second ticks for its SequentialSensorChecker. Each tick
 * writes the seconds left into the owner's message, and the given Runnable runs when time runs
 * out.
 */
package unnamed;

import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

public final class CountdownTimer
    extends CountDownTimer
{

    final SequentialSensorChecker owner;
    private final Runnable onTimeout;

    public CountdownTimer(SequentialSensorChecker sequentialSensorChecker, Runnable runnable)
    {
        super(15000L, 1000L);
        owner = (SequentialSensorChecker)sequentialSensorChecker;
        onTimeout = (Runnable)runnable;
    }

    @Override
    public void onFinish()
    {
        onTimeout.run();
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // toSeconds truncates, so 14600 ms left shows "14".
        owner.message.setValue(String.valueOf((int)unit.toSeconds(millisUntilFinished)));
    }
}
