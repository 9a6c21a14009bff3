/*
 * Supplies one fixed kind of value, chosen by the type given at construction. Each get call
 * switches on that type and either builds or returns the value: a single-thread executor, a
 * settings object built in mode 3, a name string, a flag, a priority, a level or an option holder.
 * Type -1 throws on get, and any other type outside 0 to 19 falls to the default, an OptionHolder
 * of 4. Most branches create a new object on every call, so a caller that wants one shared
 * instance must cache it.
 */
package unnamed;

import java.util.HashSet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

public final class ValueSupplier implements ValueSource {
  /**
   * The type of the graph's default configurations whose case the sources do not show (the
   * metrics library's defaults, which this build does not have: see CrashDefaults and the other
   * XDefaults holders). Asking such a supplier for its value throws.
   */
  public static final int NOT_SHOWN = -1;

  /**
   * Selects the case in get and stays fixed for the supplier's whole lifetime.
   */
  private final int type;

  public ValueSupplier(int type) {
    this.type = type;
  }

  @Override
  public final Object get() {
    switch (type) {
      case NOT_SHOWN:
        throw new UnsupportedOperationException(
            "a default configuration of the performance metrics library, which this build does not have");
      case 0:
        {
          final ThreadFactoryBuilder builder = new ThreadFactoryBuilder();
          // Threads are named Diag-GIL-0, Diag-GIL-1 and so on, and as daemons they do not keep
          // the JVM running.
          builder.setNameFormat("Diag-GIL-%d");
          builder.setDaemon(true);
          final ThreadFactory buildFactory = builder.build();
          // With one core thread, one maximum thread and an unbounded queue, tasks run one at a
          // time in submission order and extra tasks wait instead of being rejected.
          final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 5L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), buildFactory);
          // This lets even the core thread end after 5 idle seconds; the next submitted task
          // starts a fresh thread.
          executor.allowCoreThreadTimeOut(true);
          final ListeningExecutorService listeningDecorator = MoreExecutors.listeningDecorator(executor);
          // The getClass call only forces a NullPointerException if the decorator is null; the
          // returned value is unchanged.
          listeningDecorator.getClass();
          return listeningDecorator;
        }
      case 1:
        return new ReaderFactory();
      case 2:
        return "DIAGNOSTICSTOOL_ANDROID_PRIMES";
      case 3:
        {
          final EventSettingsBuilder builder = EventBuilderFactory.create();
          // Types 3 and 5 to 9 follow the same pattern: each takes a fresh builder from its own
          // factory, sets mode 3 and builds.
          builder.mode = 3;
          return builder.build();
        }
      case 4:
        return Boolean.TRUE;
      case 5:
        {
          final MetricSettingsBuilder builder = MetricFactory.create();
          builder.mode = 3;
          return builder.build();
        }
      case 6:
        {
          final TraceSettingsBuilder builder = TraceFactory.create();
          builder.mode = 3;
          return builder.build();
        }
      case 7:
        {
          final SpanSettingsBuilder builder = SpanFactory.create();
          builder.mode = 3;
          return builder.build();
        }
      case 8:
        {
          final CounterSettingsBuilder builder = CounterFactory.create();
          builder.mode = 3;
          return builder.build();
        }
      case 9:
        {
          final GaugeSettingsBuilder builder = GaugeFactory.create();
          builder.mode = 3;
          return builder.build();
        }
      case 10:
        // Types 10 and 11 give identical results, each a new decoder constructed with 0.
        return new MetaDataReflectiveDecoder(0);
      case 11:
        return new MetaDataReflectiveDecoder(0);
      case 12:
        return new ProcessInfo((char[])null);
      case 13:
        // Types 13 to 15 differ only in the priority passed: 10, 11 and 0.
        Integer.valueOf(10).getClass();
        return new PriorityConfig(10);
      case 14:
        Integer.valueOf(11).getClass();
        return new PriorityConfig(11);
      case 15:
        Integer.valueOf(0).getClass();
        return new PriorityConfig(0);
      case 16:
        return LogLevel.LOG_ERROR;
      case 17:
        return Boolean.FALSE;
      case 18:
        // A new empty set on each call, so no two callers share it.
        return new HashSet();
      case 19:
        return new OptionHolder(2);
      // Type 19 gets an OptionHolder of 2, and every unlisted type apart from -1 gets an
      // OptionHolder of 4.
      default:
        return new OptionHolder(4);
    }
  }
}
