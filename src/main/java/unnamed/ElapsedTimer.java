package unnamed;

import java.time.Instant;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/** The base class holds a mm:ss time format and the start time for measuring elapsed time. */
public class ElapsedTimer
{
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
    public long startTimeMillis;

    protected ElapsedTimer()
    {
        // Taken at construction, so elapsed time counts from object creation, not from playback.
        startTimeMillis = Instant.now().toEpochMilli();
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

}
