/*
 * A single Dagger factory class whose providerId chooses which of fourteen objects get() builds,
 * each from up to three injected providers. Cases 0 to 3 build per-area utilities, and 4 to 6
 * merge a freshly created task config before wrapping it. Cases 7 to 12 build task, event sink,
 * executor, transmitter and hardware test objects. The default case gathers a set of test entries
 * into a TestCollection. The five extra constructors differ only in which argument lands in which
 * provider field; their trailing array parameter is not stored and only selects the overload.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ComponentFactory2 implements Factory {
  /**
   * Chooses the branch in get(); any value outside 0 to 12 falls to the default case.
   */
  private final int providerId;
  
  private final Provider firstProvider;
  
  private final Provider secondProvider;
  
  private final Provider thirdProvider;
  
  /**
   * Stores providers in argument order as first, second and third.
   */
  public ComponentFactory2(Provider paramProviderRef1, Provider paramProviderRef2, Provider paramProviderRef3, int paramInt) {
    this.providerId = paramInt;
    this.firstProvider = paramProviderRef1;
    this.secondProvider = paramProviderRef2;
    this.thirdProvider = paramProviderRef3;
  }
  
  @Override
  public final Object get() {
    // Each call builds a new result, and the casts assume each slot holds the matching concrete
    // factory type, so mismatched wiring fails with ClassCastException.
    switch (this.providerId) {
      case 0:
        {
          Provider third = this.thirdProvider;
          Provider second = this.secondProvider;
          // Builds ChargerUtil from the battery status, charger data source and common data source
          // providers.
          BatteryManagerWrapper batteryManagerWrapper = ((BatteryStatusProvider)this.firstProvider).get();
          DataSource dataSource1 = ((ChargerDataSourceFactory)second).get();
          DataSource dataSource2 = ((CommonDataSourceFactory)third).get();
          return new ChargerUtil(batteryManagerWrapper, dataSource1, dataSource2);
        }
      case 1:
        {
          Provider second = this.secondProvider;
          Provider first = this.firstProvider;
          // Here the third slot supplies the context and the second the executor, unlike the order
          // in case 0.
          Context context = ((ContextSource)this.thirdProvider).get();
          Config config = ((ConfigFactory)first).get();
          Executor executor = (Executor)second.get();
          return new ExecutorUtil(context, config, executor);
        }
      case 2:
        {
          Provider second = this.secondProvider;
          Provider third = this.thirdProvider;
          DataSource dataSource1 = ((DisplayDataSourceFactory)this.firstProvider).get();
          DataSource dataSource2 = ((CommonDataSourceFactory)third).get();
          DataSource dataSource3 = ((DisplaySettingsDataSourceFactory)second).get();
          return new DisplayUtil(dataSource1, dataSource2, dataSource3);
        }
      case 3:
        {
          Provider first = this.firstProvider;
          Provider third = this.thirdProvider;
          BatteryManagerWrapper batteryManagerWrapper = ((BatteryManagerWrapperFactory)this.secondProvider).get();
          FeatureSet featureSet = ((FeatureSetFactory)third).get();
          gxj coroutineContext = (gxj)first.get();
          return new ServiceStateUtil(batteryManagerWrapper, featureSet, coroutineContext);
        }
      case 4:
        {
          Provider third = this.thirdProvider;
          // The created config is handed to the merger from the third slot, and its merged result
          // is wrapped with the first provider left unresolved.
          TaskConfig taskConfig1 = ((TaskConfigFactory)this.secondProvider).createConfig();
          TaskConfig taskConfig2 = ((TaskConfigMergerFactory)third).get().merge(taskConfig1);
          Provider first = this.firstProvider;
          return new ConfigTaskProvider(taskConfig2, first);
        }
      case 5:
        {
          Provider third = this.thirdProvider;
          // Same steps as case 4; only the provider wiring chosen at construction differs.
          TaskConfig taskConfig1 = ((TaskConfigFactory)this.secondProvider).createConfig();
          TaskConfig taskConfig2 = ((TaskConfigMergerFactory)third).get().merge(taskConfig1);
          Provider first = this.firstProvider;
          return new ConfigTaskProvider(taskConfig2, first);
        }
      case 6:
        {
          Provider third = this.thirdProvider;
          // Same steps as case 4; only the provider wiring chosen at construction differs.
          TaskConfig taskConfig1 = ((TaskConfigFactory)this.secondProvider).createConfig();
          TaskConfig taskConfig2 = ((TaskConfigMergerFactory)third).get().merge(taskConfig1);
          Provider first = this.firstProvider;
          return new ConfigTaskProvider(taskConfig2, first);
        }
      case 7:
        {
          Provider third = this.thirdProvider;
          Context context = ((ContextSource)this.firstProvider).get();
          TaskQueue taskQueue = (TaskQueue)third.get();
          Provider second = this.secondProvider;
          // The second provider is passed as is rather than resolved through get().
          return new QueuedTaskProvider(context, second, taskQueue);
        }
      case 8:
        {
          TaskConfig taskConfig = (TaskConfig)this.thirdProvider.get();
          TaskHandler taskHandler = (TaskHandler)this.secondProvider.get();
          Provider first = this.firstProvider;
          return new HandlerTaskProvider(taskConfig, taskHandler, first);
        }
      case 9:
        {
          Provider first = this.firstProvider;
          EventSink eventSink = ((EventSinkFactory)this.thirdProvider).get();
          AppConfig appConfig = ((AppConfigFactory)first).provideAppConfig();
          Provider second = this.secondProvider;
          return new EventSinkProvider(appConfig, second, eventSink);
        }
      case 10:
        {
          Provider first = this.firstProvider;
          // Reads the instance already bound in the factory directly instead of calling get().
          Object instance = ((InstanceFactory)this.secondProvider).instance;
          // DoubleCheck.lazy defers the third provider until first use and then resolves it at
          // most once per returned Lazy.
          Lazy lazy = DoubleCheck.lazy(this.thirdProvider);
          AppConfig appConfig = (AppConfig)instance;
          Executor executor = (Executor)first.get();
          return new LazyExecutorTask(lazy, appConfig, executor);
        }
      case 11:
        {
          Object instance = ((InstanceFactory)this.thirdProvider).instance;
          Context context = ((ContextSource)this.firstProvider).get();
          AppConfig appConfig = (AppConfig)instance;
          MetricSettings metricSettings = ((MetricSettingsFactory)this.secondProvider).get();
          // A new transmitter is created on each call rather than injected.
          ClearcutMetricSnapshotTransmitter transmitter = new ClearcutMetricSnapshotTransmitter();
          return new MetricTransmitterProvider(context, appConfig, metricSettings, transmitter);
        }
      case 12:
        {
          Object instance = ((InstanceFactory)this.thirdProvider).instance;
          HardwareTestConfig hardwareTestConfig = ((HardwareTestConfigFactory)this.firstProvider).get();
          Map map = (Map)instance;
          Provider second = this.secondProvider;
          // The second slot is read through its value field, not through get().
          return new HardwareTestRegistry(hardwareTestConfig, ((ValueHolder)second).value, map);
        }
      default:
        {
          TestRegistry testRegistry = (TestRegistry)this.secondProvider.get();
          Object instance = ((InstanceFactory)this.thirdProvider).instance;
          Config config = ((RegistryConfigFactory)this.firstProvider).get();
          Set set = (Set)instance;
          new HashSet<>();
          Set set1 = new HashSet<>();
          new HashMap<>();
          new HashMap<>();
          // The registry and the config value are null-checked before the entries are gathered.
          testRegistry.getClass();
          Object value = config.value;
          value.getClass();
          // collects every bound entry into the resulting set
          for (TestEntry testEntry : (Set<TestEntry>)set) {
            testEntry.getClass();
            // Each entry is null-checked and merged into set1 through CollectionUtils2.plus, whose
            // return value replaces set1.
            set1 = CollectionUtils2.plus(set1, testEntry);
          }
          return new TestCollection(testRegistry, (ConfigValue)value, set1, 2);
        }
    }
  }
  
  /**
   * Argument order is third, first, second.
   */
  public ComponentFactory2(Provider paramProviderRef3, Provider paramProviderRef1, Provider paramProviderRef2, int paramInt, byte[] paramArrayOfByte) {
    this.providerId = paramInt;
    this.thirdProvider = paramProviderRef3;
    this.firstProvider = paramProviderRef1;
    this.secondProvider = paramProviderRef2;
  }
  
  /**
   * Argument order is first, third, second.
   */
  public ComponentFactory2(Provider paramProviderRef1, Provider paramProviderRef3, Provider paramProviderRef2, int paramInt, char[] paramArrayOfChar) {
    this.providerId = paramInt;
    this.firstProvider = paramProviderRef1;
    this.thirdProvider = paramProviderRef3;
    this.secondProvider = paramProviderRef2;
  }
  
  /**
   * Argument order is second, first, third.
   */
  public ComponentFactory2(Provider paramProviderRef2, Provider paramProviderRef1, Provider paramProviderRef3, int paramInt, float[] paramArrayOfFloat) {
    this.providerId = paramInt;
    this.secondProvider = paramProviderRef2;
    this.firstProvider = paramProviderRef1;
    this.thirdProvider = paramProviderRef3;
  }
  
  /**
   * Argument order is second, third, first.
   */
  public ComponentFactory2(Provider paramProviderRef2, Provider paramProviderRef3, Provider paramProviderRef1, int paramInt, short[] paramArrayOfShort) {
    this.providerId = paramInt;
    this.secondProvider = paramProviderRef2;
    this.thirdProvider = paramProviderRef3;
    this.firstProvider = paramProviderRef1;
  }
  
  /**
   * Argument order is third, second, first.
   */
  public ComponentFactory2(Provider paramProviderRef3, Provider paramProviderRef2, Provider paramProviderRef1, int paramInt, char[][] paramArrayOfChar) {
    this.providerId = paramInt;
    this.thirdProvider = paramProviderRef3;
    this.secondProvider = paramProviderRef2;
    this.firstProvider = paramProviderRef1;
  }
}
