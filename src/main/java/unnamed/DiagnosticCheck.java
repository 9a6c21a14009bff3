/*
 * Base for a check that is started, stopped and reports through a CompleteListener; the
 * constructor records the check's name and its start time in epoch milliseconds.
 */
package unnamed;

import java.time.Instant;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DiagnosticCheck {
  protected String checkName;
  protected long startExecutionTime;
  public AtomicBoolean finished;
  protected SimpleDateFormat simpleDateFormat;

  protected DiagnosticCheck(final String checkName) {
    this.finished = new AtomicBoolean();
    this.checkName = checkName;
    // Formats elapsed times as minutes and seconds; with UTC no local offset shifts the value, so
    // 75000 ms prints as 01:15.
    this.simpleDateFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
    this.simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    this.startExecutionTime = Instant.now().toEpochMilli();
  }

  public abstract void setCompleteListener(final CompleteListener listener);

  public abstract void start();

  public abstract void stop();
}
