/*
 * Log filter that matches a record when its key is one of AudioCheckContext.logKeys; it keeps no
 * state, so reset does nothing.
 */
package unnamed;

final class AudioLogKeyFilter implements LogFilter {

  public AudioLogKeyFilter() {
  }

  @Override
  public final boolean matches(LogRecord logRecord) {
    return AudioCheckContext.logKeys.contains(logRecord.getKey());
  }

  @Override
  public final void reset() {
  }
}
