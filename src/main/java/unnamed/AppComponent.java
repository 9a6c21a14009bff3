/*
 * Builds, once, inside the constructor, a graph of provider objects over the SettingsHelper module
 * passed in. Each field holds one of: a factory, a factory wrapped by Provider.memoize or
 * CachingProvider.cache, a LazySupplier, a set of contributions, a map of keyed entries, or a
 * shared DefaultSuppliers placeholder. Later factories take earlier ones as constructor arguments,
 * so the order of assignments is the dependency order. The constructor runs initCore first, builds
 * the settings, metric, tracing and executor chains, and calls the six initServicesPart methods in
 * order. It then builds the device-state providers, which read fields those methods set. Two
 * DelegatingProvider instances are handed out before the provider they are set to exists, which is
 * how dependency cycles are closed. Named initializers and three startup phases end in
 * startupListeners, while the interface methods read defaultCallbacks and hostContext or wrap the
 * component in new hook objects.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Wires the application's dependency graph and exposes its entry points.
 */
public final class AppComponent extends ServiceRegistry implements CallbacksComponent, HostStateInjector, StartableComponent, LifecycleHooksComponent, MetricsHooksComponent, GeneratedComponent {
    /**
     * Fields from here through absentService are assigned only in initCore. They cannot be final,
     * because Java lets a final instance field be assigned only in a constructor or initializer,
     * not in a method the constructor calls.
     */
    ProviderRef absentBinding;
    ProviderRef moduleInstance;
    ProviderRef contextWrapper;
    ProviderRef lazyFutureDefaults;
    ProviderRef futuresFailureMode;
    ProviderRef tracingInputFirst;
    ProviderRef tracingInputSecond;
    ProviderRef tracingInputThird;
    ProviderRef tracingInputFourth;
    ProviderRef tracingConfig;
    ProviderRef loggerOption;
    ProviderRef lazyConfigDefaults;
    ProviderRef configOption;
    ProviderRef loggerSource;
    ProviderRef loggerInputFirst;
    ProviderRef loggerInputSecond;
    ProviderRef loggerInputThird;
    ProviderRef loggerInputFourth;
    ProviderRef lazyTimerDefaults;
    ProviderRef loggerAggregator;
    ProviderRef loggerProvider;
    ProviderRef loggerSet;
    ProviderRef loggerSetBinding;
    ProviderRef loggerSetOption;
    ProviderRef absentService;
    /**
     * Final fields from here through eightArgCase1 are all assigned in the constructor body before
     * the first initServicesPart call, so those methods can read them. Reading one from a method
     * before its assignment would yield null instead of a provider.
     */
    final ProviderRef oneArgCase0;
    final ProviderRef contextSource;
    final ProviderRef unaryCase7;
    final ProviderRef moduleSource;
    final ProviderRef simpleCase11;
    final ProviderRef simpleCase10;
    final ProviderRef combinedSource;
    final ProviderRef absentRoot;
    final ProviderRef absentRootCopy;
    /**
     * Every final field whose name ends in Input, together with pairedCase2Source and
     * optionalSourceOrigin, is copied in turn from this one. They all hold the single reference
     * read from DefaultSuppliers.NONE when absentRoot is set, so many factories below receive that
     * same placeholder under different names.
     */
    final ProviderRef absentRootInput;
    final ProviderRef unaryCase14;
    final ProviderRef nineArgCase1;
    final ProviderRef sharedInstance;
    final ProviderRef serviceCase19Input;
    final ProviderRef serviceCase19;
    final ProviderRef wrappedSourceInput;
    final ProviderRef wrappedSource;
    final ProviderRef twoArgCase7;
    final ProviderRef simpleCase0;
    final ProviderRef unaryCase17;
    final ProviderRef unaryCase18;
    final ProviderRef twoArgCase9;
    final ProviderRef threeArgCase8Input;
    final ProviderRef threeArgCase8;
    final ProviderRef fourArgCase0Input;
    final ProviderRef fourArgCase0;
    final ProviderRef pairedCase2Source;
    final ProviderRef rootInstance;
    final ProviderRef lazyRootInstance;
    final ProviderRef simpleCase4;
    final ProviderRef simpleCase2;
    final ProviderRef pairedCase2Input;
    final ProviderRef pairedCase2;
    final ProviderRef oneArgCase13;
    final ProviderRef fourArgCase4;
    final ProviderRef pairedCase3Input;
    final ProviderRef pairedCase3;
    final ProviderRef sixArgCase3;
    final ProviderRef contextAggregator;
    final ProviderRef flagCase2;
    final ProviderRef flagCase4;
    final ProviderRef packageInfoSource;
    final ProviderRef guardCase0;
    final ProviderRef oneArgCase1;
    final ProviderRef simpleCase20;
    final ProviderRef flagCase14;
    final ProviderRef flagCase13;
    final ProviderRef flagCase0;
    final ProviderRef flagCase11;
    final ProviderRef flagCase12;
    final ProviderRef flagCase19;
    final ProviderRef flagCase17;
    final ProviderRef flagCase1;
    final ProviderRef flagCase15;
    final ProviderRef settingsAggregator;
    final ProviderRef forwardingSourceInput;
    final ProviderRef forwardingSource;
    final ProviderRef twoArgCase5;
    final ProviderRef serviceCase12Input;
    final ProviderRef serviceCase12;
    final ProviderRef unaryCase9;
    final ProviderRef twoArgCase8;
    final ProviderRef unaryCase15;
    final ProviderRef fourArgCase2;
    final ProviderRef settingsContributions;
    final ProviderRef registrySource;
    final ProviderRef fiveArgCase7;
    final ProviderRef flagCase7;
    final ProviderRef flagCase18;
    final ProviderRef flagCase16;
    final ProviderRef simpleCase13;
    final ProviderRef sevenArgCase1;
    final ProviderRef flagCase5;
    final ProviderRef unaryCase4;
    final ProviderRef unaryCase5;
    final ProviderRef sixArgCase1;
    final ProviderRef simpleCase7;
    final ProviderRef simpleCase8;
    final ProviderRef flagCase3;
    final ProviderRef elevenArgCase0;
    final ProviderRef oneArgCase3;
    final ProviderRef optionalSourceOrigin;
    final ProviderRef unaryCase19;
    final ProviderRef optionalSourceInput;
    final ProviderRef optionalSource;
    final ProviderRef unaryCase16Input;
    final ProviderRef unaryCase16;
    final ProviderRef fourArgCase3;
    final ProviderRef clockSource;
    final ProviderRef serviceLocator;
    final ProviderRef locatorAdapter;
    final ProviderRef moduleAdapter;
    final ProviderRef fiveArgCase8;
    final ProviderRef simpleCase12;
    final ProviderRef tenArgCase0;
    final ProviderRef twoArgCase11;
    final ProviderRef serviceCase15Input;
    final ProviderRef serviceCase15;
    final ProviderRef lazyCallbackHolder;
    final ProviderRef oneArgCase17;
    final ProviderRef lazyOneArgCase17;
    final ProviderRef keySourceInput;
    final ProviderRef keySource;
    final ProviderRef valueCase15;
    final ProviderRef twoArgCase0;
    final ProviderRef lazyTwoArgCase0;
    final ProviderRef oneArgCase8;
    final ProviderRef oneArgCase4;
    final ProviderRef fiveArgCase9;
    final ProviderRef twoArgCase14;
    final ProviderRef lazyCrashDefaults;
    final ProviderRef serviceCase17;
    /**
     * DelegatingProvider passed to threeArgCase10, delegateSource, twoArgCase16 and, in
     * initServicesPart4, delegateBinding. The memoized thirteenArgCase1 it is later set to is held
     * only in a constructor local, so these consumers reach it through this field alone.
     */
    final ProviderRef thirteenArgCase1Delegate;
    final ProviderRef threeArgCase10Input;
    final ProviderRef threeArgCase10;
    final ProviderRef infoSource;
    final ProviderRef flagCase9;
    final ProviderRef tracerSource;
    final ProviderRef simpleCase14;
    final ProviderRef delegateSource;
    final ProviderRef flagCase8;
    final ProviderRef simpleCase5;
    final ProviderRef oneArgCase2;
    final ProviderRef configSource;
    final ProviderRef thirteenArgCase1Input;
    final ProviderRef twoArgCase16;
    final ProviderRef lazyMemoryDefaults;
    final ProviderRef serviceCase14;
    final ProviderRef metricAggregatorInput;
    final ProviderRef flagSource;
    final ProviderRef unaryCase8;
    final ProviderRef simpleCase17;
    final ProviderRef simpleCase16;
    final ProviderRef preferenceSource;
    final ProviderRef preferenceReader;
    final ProviderRef preferenceCombiner;
    final ProviderRef preferenceBinding;
    final ProviderRef extensionSource;
    final ProviderRef twoArgCase10;
    final ProviderRef extensionSet;
    final ProviderRef simpleCase19;
    final ProviderRef flagCase10;
    final ProviderRef simpleCase9;
    final ProviderRef samplerSource;
    final ProviderRef metricAggregator;
    final ProviderRef twoArgCase13;
    final ProviderRef lazyNetworkDefaults;
    final ProviderRef configWrapper;
    final ProviderRef oneArgCase9;
    final ProviderRef unaryCase2;
    final ProviderRef nineArgCase0;
    final ProviderRef twoArgCase17;
    final ProviderRef serviceCase13Input;
    final ProviderRef serviceCase13;
    final ProviderRef simpleCase15;
    final ProviderRef reporterSource;
    final ProviderRef sevenArgCase0;
    final ProviderRef twoArgCase12;
    final ProviderRef lazyStorageDefaults;
    final ProviderRef serviceCase18;
    final ProviderRef storageLocator;
    final ProviderRef unaryCase11;
    final ProviderRef sevenArgCase3;
    final ProviderRef oneArgCase11;
    final ProviderRef lazyBatteryDefaults;
    final ProviderRef serviceCase20;
    final ProviderRef unaryCase12;
    final ProviderRef sixArgCase2;
    final ProviderRef twoArgCase20;
    final ProviderRef simpleCase1Input;
    final ProviderRef simpleCase1;
    final ProviderRef unaryCase13;
    final ProviderRef simpleCase18;
    final ProviderRef fiveArgCase10;
    final ProviderRef pairedCase0;
    final ProviderRef lazySamplingDefaults;
    final ProviderRef simpleCase6;
    final ProviderRef unaryCase6;
    final ProviderRef unaryCase1;
    final ProviderRef sevenArgCase2;
    final ProviderRef flagCase20;
    final ProviderRef unaryCase3;
    final ProviderRef sixArgCase0;
    final ProviderRef unaryCase0;
    final ProviderRef lazyHandlerHolder;
    final ProviderRef tenArgCase2;
    final ProviderRef oneArgCase10Input;
    final ProviderRef oneArgCase10;
    final ProviderRef unaryCase10;
    final ProviderRef twoArgCase18;
    final ProviderRef metricContributions;
    final ProviderRef lazyMetricAggregator;
    final ProviderRef metricBindingInput;
    final ProviderRef lazyTenArgCase2;
    final ProviderRef metricBinding;
    final ProviderRef primesMetricServices;
    final ProviderRef schedule;
    final ProviderRef oneArgCase15;
    final ProviderRef scheduleContributions;
    final ProviderRef valueCase14;
    final ProviderRef serviceCase2;
    final ProviderRef executorSourceInput;
    final ProviderRef lazyExecutorDefaults;
    final ProviderRef executorInstance;
    final ProviderRef executorSource;
    final ProviderRef fiveArgCase4Input;
    final ProviderRef executorMapSource;
    final ProviderRef fiveArgCase4;
    final ProviderRef bridgeCase0Input;
    final ProviderRef bridgeCase0;
    final ProviderRef twoArgCase1Input;
    final ProviderRef twoArgCase1;
    final ProviderRef startupCase3;
    final ProviderRef eightArgCase1Input;
    final ProviderRef serviceCase4;
    final ProviderRef executorPairSource;
    final ProviderRef eightArgCase1;
    /**
     * The SettingsHelper given to the constructor. initCore wraps it in an InstanceProvider stored
     * as moduleInstance, and most of the graph takes that wrapper rather than this field.
     */
    public final SettingsHelper module;
    /**
     * Fields from here through permissionsProvider are not final. Most are set in the
     * initServicesPart methods, and the rest in the constructor after those methods return, which
     * is where the device-state providers are built.
     */
    ProviderRef bridgeCase2Option;
    ProviderRef bridgeCase2;
    ProviderRef threeArgCase6;
    ProviderRef listenerRegistry;
    ProviderRef activityTracker;
    ProviderRef activityTrackerSource;
    ProviderRef twoArgCase15;
    /**
     * Second DelegatingProvider, created in initServicesPart1. startupCase2 and threeArgCase13
     * receive it before eightArgCase0 exists, and eightArgCase0 itself takes a set that contains
     * startupCase2.
     */
    ProviderRef eightArgCase0Delegate;
    ProviderRef startupCase2;
    ProviderRef startupContributions;
    ProviderRef startupOption;
    ProviderRef eightArgCase0Option;
    ProviderRef oneArgCase7;
    ProviderRef reporterAdapter;
    ProviderRef oneArgCase12;
    ProviderRef reporterContributions;
    ProviderRef hookSet;
    ProviderRef threeArgCase13;
    ProviderRef startupCase4;
    ProviderRef lazyStartupCase4;
    ProviderRef activityCallbacksOption;
    ProviderRef activityLifecycleCallbacks;
    ProviderRef sslGuard;
    ProviderRef tracingInputSixth;
    ProviderRef tracingInputSeventh;
    ProviderRef tracingInputEighth;
    ProviderRef defaultTracingConfig;
    ProviderRef packageReplacedInputFirst;
    ProviderRef packageReplacedInputSecond;
    ProviderRef initializerOption;
    ProviderRef oneArgCase20;
    ProviderRef homePermissionsMap;
    ProviderRef valueCase13;
    ProviderRef guardOption;
    ProviderRef guardCase1;
    ProviderRef executorOption;
    ProviderRef executorOptionSource;
    ProviderRef tenArgCase1;
    ProviderRef bridgeCase1Option;
    ProviderRef bridgeCase1;
    ProviderRef threeArgCase4;
    ProviderRef processSource;
    ProviderRef defaultCallbacks;
    ProviderRef threadOption;
    ProviderRef threadOptionSource;
    ProviderRef twoArgCase2;
    ProviderRef mainProcessServices;
    ProviderRef mainProcessReceivers;
    ProviderRef serviceConnectorOption;
    ProviderRef serviceConnector;
    /**
     * Held as the concrete ServiceBinding type. initServicesPart3 wraps it in a
     * ServiceBindingHandle via ConstantProviders.of, and hostContext is built over that wrapper.
     */
    ServiceBinding serviceBinding;
    ProviderRef serviceBindingHandle;
    ProviderRef hostContext;
    ProviderRef threeArgCase5;
    ProviderRef elevenArgCase2;
    ProviderRef runnerSource;
    ProviderRef processInfoSource;
    ProviderRef pairedCase6;
    ProviderRef initializerAggregator;
    ProviderRef guardCase2;
    ProviderRef clockInstance;
    ProviderRef packageWatcher;
    ProviderRef pairedCase10;
    ProviderRef thirteenArgCase0;
    ProviderRef packageReplacedInputThird;
    ProviderRef packageReplacedInputFourth;
    ProviderRef afterPackageReplaced;
    ProviderRef namedInitializers;
    ProviderRef threeArgCase12;
    ProviderRef configInstance;
    ProviderRef configContributions;
    ProviderRef listenerSet;
    ProviderRef listenerSetOption;
    ProviderRef pairedCase11;
    ProviderRef startupSet;
    ProviderRef pairedCase5;
    ProviderRef phaseMap;
    /**
     * Public memoized pairing of absentBinding with phaseMap, set in initServicesPart4 once the
     * three phase providers exist.
     */
    public ProviderRef startupListeners;
    ProviderRef delegateBinding;
    ProviderRef delegateBindingOption;
    ProviderRef pairedCase1;
    ProviderRef twoArgCase19;
    ProviderRef oneArgCase5;
    ProviderRef lazyOneArgCase5;
    ProviderRef oneArgCase6;
    ProviderRef flagCase6;
    ProviderRef metricServiceSet;
    ProviderRef twoArgCase6;
    /**
     * Public memoized SimpleFactory (case 3) over twoArgCase6, which combines MetricServiceSet
     * with simpleCase0. It is set in initServicesPart4.
     */
    public ProviderRef loggingHandler;
    ProviderRef schedulerInstance;
    ProviderRef schedulerOption;
    ProviderRef serviceCase5;
    ProviderRef schedulerContributions;
    ProviderRef schedulerSourceOption;
    ProviderRef schedulerSource;
    ProviderRef serviceCase8;
    ProviderRef schedulerBindingOption;
    ProviderRef schedulerBinding;
    ProviderRef threeArgCase7;
    ProviderRef featureMap;
    ProviderRef serviceCase10;
    ProviderRef featureRegistry;
    ProviderRef featureRegistryOption;
    ProviderRef fourArgCase1;
    ProviderRef featureLoaderOption;
    ProviderRef serviceCase9;
    ProviderRef serviceCase11;
    ProviderRef featureLoader;
    ProviderRef fiveArgCase6;
    ProviderRef featureContributions;
    ProviderRef featureDefaultsContributions;
    ProviderRef fiveArgCase5;
    ProviderRef featureOptionFirst;
    ProviderRef featureOptionSecond;
    ProviderRef twoArgCase3;
    ProviderRef featureOptionThird;
    ProviderRef featureOptionFourth;
    ProviderRef featureOptionFifth;
    ProviderRef featureOptionSixth;
    ProviderRef featureOptionSeventh;
    ProviderRef featureOptionEighth;
    ProviderRef featureOptionNinth;
    ProviderRef elevenArgCase1;
    ProviderRef twoArgCase4;
    ProviderRef serviceCase7;
    ProviderRef serviceCase6;
    ProviderRef processBindingOption;
    ProviderRef processBinding;
    ProviderRef pairedCase9;
    ProviderRef oneArgCase19;
    ProviderRef deviceStatusSource;
    ProviderRef systemServiceCase0;
    ProviderRef systemServiceCase10;
    ProviderRef systemServiceCase15;
    ProviderRef powerStateProvider;
    ProviderRef systemServiceCase2;
    ProviderRef fiveArgCase2;
    ProviderRef systemServiceCase13;
    ProviderRef thermalStateProvider;
    ProviderRef screenStateProvider;
    ProviderRef serviceCase1;
    ProviderRef usageStateProvider;
    ProviderRef threeArgCase2;
    ProviderRef systemServiceCase9;
    ProviderRef batteryStatusProvider;
    ProviderRef systemServiceCase3;
    ProviderRef systemServiceCase8;
    ProviderRef audioServiceProvider;
    ProviderRef threeArgCase1;
    ProviderRef systemServiceCase20;
    ProviderRef deviceStateProvider;
    ProviderRef threeArgCase0;
    ProviderRef systemServiceCase14;
    ProviderRef locationProvider;
    ProviderRef systemServiceCase4;
    ProviderRef systemServiceCase12;
    ProviderRef connectivityWithNullProvider;
    ProviderRef connectivityProvider;
    ProviderRef serviceCase0;
    ProviderRef networkStateProvider;
    ProviderRef fiveArgCase3;
    ProviderRef systemServiceCase19;
    ProviderRef systemServiceCase18;
    ProviderRef simStateProvider;
    ProviderRef systemServiceCase11;
    ProviderRef carrierSubscriptionProvider;
    /**
     * Public cached PairedFactory (case 7) over processBinding from initServicesPart6 and
     * threeArgCase4 from initServicesPart2. It is assigned in the constructor only after both of
     * those methods have run.
     */
    public ProviderRef permissionsProvider;
    /**
     * Final again from here on. Each of these is assigned in the constructor after the six
     * initServicesPart calls, and several depend on fields those calls set, such as threeArgCase4,
     * packageWatcher and screenStateProvider.
     */
    final ProviderRef threeArgCase3;
    final ProviderRef systemServiceCase16;
    final ProviderRef systemServiceCase17;
    final ProviderRef storageInfoProvider;
    final ProviderRef systemServiceCase5;
    final ProviderRef deviceInfoSource;
    final ProviderRef systemServiceCase6;
    final ProviderRef systemServiceCase7;
    final ProviderRef deviceStateContributions;
    /**
     * Public memoized provider over the ConstantHolderTen.INSTANCE singleton. It takes no other
     * graph input, so its place in the constructor order is free.
     */
    public final ProviderRef flagStore;
    final ProviderRef initializerInstance;
    final ProviderRef startupCase0;
    final ProviderRef initializerSource;
    final ProviderRef fiveArgCase0;
    final ProviderRef initializerBinding;
    final ProviderRef pairedCase8;
    final ProviderRef oneArgCase18;
    final ProviderRef fiveArgCase1;
    /**
     * Public memoized provider over ConstantHolderEleven.INSTANCE, assigned as the last step of
     * construction. Like flagStore, it has no graph inputs.
     */
    public final ProviderRef tracingRegistry;

    /**
     * Builds the whole graph eagerly. Every constructor argument is read at the moment of the
     * call, so passing a field before it is assigned would pass null. For that reason each
     * assignment must follow those of all the fields it uses.
     */
    public AppComponent(SettingsHelper module) {
        this.module = module;
        // Must run first, because moduleInstance, absentService and loggerSetBinding are read
        // below and are set nowhere else.
        initCore(module);
        ProviderRef coreInstance = this.moduleInstance;
        // Memoized one-argument factory (case 0) over the module. It is shared by contextSource
        // and guardCase0, so both see the same wrapper.
        oneArgCase0 = Provider.memoize(new OneArgFactory(coreInstance, 0));
        contextSource = new ContextSource(oneArgCase0);
        unaryCase7 = CachingProvider.cache(new UnaryFactory(coreInstance, 7));
        moduleSource = new ModuleSource(coreInstance);
        simpleCase11 = CachingProvider.cache(new SimpleFactory(coreInstance, 11));
        simpleCase10 = CachingProvider.cache(new SimpleFactory(coreInstance, 10));
        // combinedSource joins moduleSource with the cached simple factories for cases 11 and 10,
        // which are passed in that order.
        combinedSource = new CombinedSource(moduleSource, simpleCase11, simpleCase10);
        // Starts the placeholder alias chain. Assignments like absentRootCopy and absentRootInput
        // copy the reference; they create no new providers.
        absentRoot = DefaultSuppliers.NONE;
        absentRootCopy = absentRoot;
        absentRootInput = absentRootCopy;
        ProviderRef graphInstance = this.moduleInstance;
        unaryCase14 = CachingProvider.cache(new UnaryFactory(graphInstance, 14));
        ProviderRef absentServiceRef = this.absentService;
        ProviderRef absentRootInputRef;
        ProviderRef absentRootInputCopy;
        // The chained assignment only records absentRootInput in two locals for later lines. As a
        // result, the sixth, seventh and eighth arguments are the same NONE placeholder, and the
        // second is absentService from initCore.
        nineArgCase1 = Provider.memoize(new NineArgFactory(graphInstance, absentServiceRef, contextSource, unaryCase7, combinedSource, absentRootInputCopy = absentRootInputRef = absentRootInput, absentRootInputRef, absentRootInputRef, unaryCase14, 1, null));
        ProviderRef unaryCase7Ref = unaryCase7;
        // Memoized provider over the SharedInstanceHolder singleton. It is reused by
        // contextAggregator, tenArgCase2 and, in initServicesPart4, MetricServiceSet.
        sharedInstance = Provider.memoize(SharedInstanceHolder.INSTANCE);
        serviceCase19Input = absentRootInputCopy;
        serviceCase19 = Provider.memoize(new ServiceFactory(serviceCase19Input, 19));
        wrappedSourceInput = serviceCase19Input;
        wrappedSource = new WrappedSource(wrappedSourceInput);
        // Pairs the memoized serviceCase19 with wrappedSource, and both are built over the same
        // NONE placeholder. twoArgCase7 is threaded through many later factories under local
        // aliases such as twoArgCase7Ref and twoArgCase7Local.
        twoArgCase7 = Provider.memoize(new TwoArgFactory(serviceCase19, wrappedSource, 7, null));
        simpleCase0 = CachingProvider.cache(new SimpleFactory(graphInstance, 0));
        // unaryCase17 and unaryCase18 chain over simpleCase0, and twoArgCase9 pairs the module
        // with unaryCase18. This makes simpleCase0 an input both here and to twoArgCase6 later.
        unaryCase17 = Provider.memoize(new UnaryFactory(simpleCase0, 17));
        unaryCase18 = Provider.memoize(new UnaryFactory(unaryCase17, 18));
        twoArgCase9 = Provider.memoize(new TwoArgFactory(graphInstance, unaryCase18, 9));
        threeArgCase8Input = wrappedSourceInput;
        ProviderRef threeArgCase8InputRef;
        ProviderRef twoArgCase9Ref;
        // Assignments inside the argument list only keep twoArgCase9 and threeArgCase8Input in
        // locals for later use. The factory itself receives the values unchanged.
        threeArgCase8 = Provider.memoize(new ThreeArgFactory(twoArgCase7, twoArgCase9Ref = twoArgCase9, threeArgCase8InputRef = threeArgCase8Input, 8, (char[][]) null));
        fourArgCase0Input = threeArgCase8InputRef;
        ProviderRef fourArgCase0InputRef;
        ProviderRef twoArgCase7Ref;
        // fourArgCase0 depends on threeArgCase8, twoArgCase7 and serviceCase19. Through the alias
        // locals fourArgCase0Ref, fourArgCase0Copy, fourArgCase0Alias, fourArgCase0Link and
        // fourArgCase0Handle, it later reaches over ten other factories.
        fourArgCase0 = Provider.memoize(new FourArgFactory(threeArgCase8, twoArgCase7Ref = twoArgCase7, serviceCase19, fourArgCase0InputRef = fourArgCase0Input, 0));
        pairedCase2Source = fourArgCase0InputRef;
        // rootInstance is cached directly. lazyRootInstance wraps it in a LazySupplier, and
        // simpleCase4 is built on that lazy wrapper rather than on the cached provider.
        this.rootInstance = CachingProvider.cache(RootInstanceHolder.INSTANCE);
        lazyRootInstance = new LazySupplier(this.rootInstance, 1, null);
        this.simpleCase4 = CachingProvider.cache(new SimpleFactory(lazyRootInstance, 4));
        this.simpleCase2 = CachingProvider.cache(new SimpleFactory(this.simpleCase4, 2));
        this.pairedCase2Input = pairedCase2Source;
        // pairedCase2 is memoized, while pairedCase3 below is stored as a bare PairedFactory with
        // neither wrapper. The two also pass their arguments in opposite roles: placeholder first
        // here, simpleCase4 first there.
        pairedCase2 = Provider.memoize(new PairedFactory(this.pairedCase2Input, this.simpleCase2, 2));
        oneArgCase13 = Provider.memoize(new OneArgFactory(this.simpleCase4, 13));
        ProviderRef simpleCase4 = this.simpleCase4;
        ProviderRef pairedCase2Input;
        ProviderRef simpleCase2;
        // fourArgCase4 takes the placeholder, simpleCase2, pairedCase2 and oneArgCase13, so every
        // one of these must be assigned before this line.
        fourArgCase4 = Provider.memoize(new FourArgFactory(pairedCase2Input = this.pairedCase2Input, simpleCase2 = this.simpleCase2, pairedCase2, oneArgCase13, 4, (int[]) null));
        this.pairedCase3Input = pairedCase2Input;
        pairedCase3 = new PairedFactory(simpleCase4, this.pairedCase3Input, 3, null);
        ProviderRef settingsInstance = this.moduleInstance;
        StaticBinding listenerBinding = ListenerHolder.INSTANCE;
        ProviderRef fourArgCase0Ref;
        ProviderRef pairedCase3Input;
        // ListenerHolder.INSTANCE is declared as a StaticBinding and cast to ProviderRef. If the
        // runtime object were not a ProviderRef, the cast would throw ClassCastException during
        // construction.
        sixArgCase3 = new SixArgFactory(settingsInstance, fourArgCase0Ref = fourArgCase0, fourArgCase4, (ProviderRef) listenerBinding, pairedCase3Input = this.pairedCase3Input, pairedCase3, 3, (short[]) null);
        ProviderRef loggerSetBinding = this.loggerSetBinding;
        ProviderRef contextAbsentService = this.absentService;
        ProviderRef wrappedSourceRef = wrappedSource;
        ProviderRef rootInstance = this.rootInstance;
        // Takes loggerSetBinding and absentService, both set in initCore, plus nineArgCase1,
        // sharedInstance and sixArgCase3. The resulting unwrapped object is passed to twelve later
        // factories under the aliases contextAggregatorRef, contextAggregatorCopy,
        // contextAggregatorAlias and contextAggregatorLink.
        ContextAggregator contextAggregatorInstance = new ContextAggregator(loggerSetBinding, nineArgCase1, sharedInstance, sixArgCase3, contextAbsentService);
        ProviderRef sharedInstanceRef = sharedInstance;
        this.contextAggregator = contextAggregatorInstance;
        // Each FlagFactory is a cached factory over the module with its own case number. flagCase2
        // and flagCase4 feed packageInfoSource, and flagCase4 also feeds registrySource.
        flagCase2 = CachingProvider.cache(new FlagFactory(settingsInstance, 2));
        this.flagCase4 = CachingProvider.cache(new FlagFactory(settingsInstance, 4));
        packageInfoSource = new PackageInfoSource(settingsInstance, simpleCase4, flagCase2, this.flagCase4);
        ProviderRef contextAggregator = this.contextAggregator;
        guardCase0 = new GuardFactory(oneArgCase0, 0);
        oneArgCase1 = Provider.memoize(new OneArgFactory(settingsInstance, 1));
        simpleCase20 = CachingProvider.cache(new SimpleFactory(settingsInstance, 20));
        flagCase14 = CachingProvider.cache(new FlagFactory(settingsInstance, 14));
        flagCase13 = CachingProvider.cache(new FlagFactory(settingsInstance, 13));
        flagCase0 = CachingProvider.cache(new FlagFactory(settingsInstance, 0));
        flagCase11 = CachingProvider.cache(new FlagFactory(settingsInstance, 11));
        flagCase12 = CachingProvider.cache(new FlagFactory(settingsInstance, 12));
        flagCase19 = CachingProvider.cache(new FlagFactory(settingsInstance, 19));
        flagCase17 = CachingProvider.cache(new FlagFactory(settingsInstance, 17));
        flagCase1 = CachingProvider.cache(new FlagFactory(settingsInstance, 1));
        flagCase15 = CachingProvider.cache(new FlagFactory(settingsInstance, 15));
        ProviderRef flagCase4 = this.flagCase4;
        // Fifteen inputs: the module, packageInfoSource, contextSource, guardCase0, oneArgCase1,
        // simpleCase20, then nine flag factories in the order 14, 13, 0, 11, 12, 19, 17, 1, 15.
        // The order is not numeric, so keep it as written when editing.
        this.settingsAggregator = new SettingsAggregator(settingsInstance, packageInfoSource, contextSource, guardCase0, oneArgCase1, simpleCase20, flagCase14, flagCase13, flagCase0, flagCase11, flagCase12, flagCase19, flagCase17, flagCase1, flagCase15);
        forwardingSourceInput = pairedCase3Input;
        forwardingSource = new ForwardingSource(forwardingSourceInput);
        this.twoArgCase5 = Provider.memoize(new TwoArgFactory(settingsInstance, forwardingSource, 5));
        this.serviceCase12Input = forwardingSourceInput;
        // Stored bare, with no memoize or cache wrapper. serviceCase12 feeds unaryCase15 and
        // elevenArgCase0.
        serviceCase12 = new ServiceFactory(this.serviceCase12Input, 12);
        unaryCase9 = CachingProvider.cache(new UnaryFactory(settingsInstance, 9));
        twoArgCase8 = new TwoArgFactory(simpleCase4, unaryCase9, 8);
        unaryCase15 = new UnaryFactory(serviceCase12, 15);
        ProviderRef settingsAggregator = this.settingsAggregator;
        ProviderRef contextSourceRef;
        // contextSourceRef keeps contextSource for fiveArgCase8 further down. guardCase0 and
        // oneArgCase1 are shared with settingsAggregator.
        fourArgCase2 = new FourArgFactory(settingsInstance, contextSourceRef = contextSource, guardCase0, oneArgCase1, 2, (char[]) null);
        ProviderFactory emptySet = ProviderRefs.EMPTY;
        // The list capacities match the adds that follow: three providers and no collections. The
        // ProviderRefs built from the two lists is consumed by fiveArgCase7.
        List<ProviderRef> settingsProviders = CollectionUtils.presizedList(3);
        List<ProviderRef> settingsCollections = CollectionUtils.presizedList(0);
        settingsProviders.add(twoArgCase8);
        settingsProviders.add(unaryCase15);
        settingsProviders.add(fourArgCase2);
        settingsContributions = new ProviderRefs(settingsProviders, settingsCollections);
        ProviderRef aggregateInstance = this.moduleInstance;
        // registrySource reads simpleCase4 and flagCase4 through locals taken earlier. The field
        // names and these locals refer to the same providers.
        registrySource = new RegistrySource(aggregateInstance, simpleCase4, flagCase4);
        ProviderRef simpleCase4Ref;
        ProviderRef fourArgCase0Copy;
        // fiveArgCase7 is memoized over fourArgCase0, the settings contributions, registrySource,
        // simpleCase4 and unaryCase9. The alias locals created here are reused by elevenArgCase0
        // and sevenArgCase1.
        this.fiveArgCase7 = Provider.memoize(new FiveArgFactory(fourArgCase0Copy = fourArgCase0Ref, settingsContributions, registrySource, simpleCase4Ref = simpleCase4, unaryCase9, 7, (byte[][]) null));
        flagCase7 = CachingProvider.cache(new FlagFactory(aggregateInstance, 7));
        flagCase18 = CachingProvider.cache(new FlagFactory(aggregateInstance, 18));
        flagCase16 = CachingProvider.cache(new FlagFactory(aggregateInstance, 16));
        simpleCase13 = CachingProvider.cache(new SimpleFactory(aggregateInstance, 13));
        ProviderRef twoArgCase5 = this.twoArgCase5;
        ProviderRef serviceCase12Input;
        ProviderRef fiveArgCase7;
        ProviderRef simpleCase4Copy;
        // sevenArgCase1 is wrapped with CachingProvider.cache rather than Provider.memoize, like
        // sixArgCase1 below, which builds on it.
        sevenArgCase1 = CachingProvider.cache(new SevenArgFactory(fiveArgCase7 = this.fiveArgCase7, serviceCase12Input = this.serviceCase12Input, simpleCase4Copy = simpleCase4Ref, flagCase7, flagCase18, flagCase16, simpleCase13, 1, (byte[]) null));
        flagCase5 = CachingProvider.cache(new FlagFactory(aggregateInstance, 5));
        unaryCase4 = CachingProvider.cache(new UnaryFactory(aggregateInstance, 4));
        unaryCase5 = CachingProvider.cache(new UnaryFactory(aggregateInstance, 5));
        ProviderRef twoArgCase7Copy;
        ProviderRef simpleCase2Ref;
        sixArgCase1 = CachingProvider.cache(new SixArgFactory(sevenArgCase1, twoArgCase7Copy = twoArgCase7Ref, simpleCase2Ref = simpleCase2, flagCase5, unaryCase4, unaryCase5, 1, (byte[]) null));
        simpleCase7 = CachingProvider.cache(new SimpleFactory(aggregateInstance, 7));
        simpleCase8 = CachingProvider.cache(new SimpleFactory(aggregateInstance, 8));
        flagCase3 = CachingProvider.cache(new FlagFactory(aggregateInstance, 3));
        ProviderRef contextAggregatorRef;
        ProviderRef fourArgCase0Alias;
        // Gathers eleven inputs, from contextAggregator through flagCase3. oneArgCase3, which
        // wraps it, becomes the first entry of metricCollections, so this settings branch reaches
        // the metric set through that entry.
        elevenArgCase0 = Provider.memoize(new ElevenArgFactory(contextAggregatorRef = contextAggregator, aggregateInstance, fourArgCase0Alias = fourArgCase0Copy, settingsAggregator, twoArgCase5, serviceCase12, fiveArgCase7, sixArgCase1, simpleCase7, simpleCase8, flagCase3, 0));
        this.oneArgCase3 = new OneArgFactory(elevenArgCase0, 3);
        optionalSourceOrigin = serviceCase12Input;
        unaryCase19 = Provider.memoize(new UnaryFactory(aggregateInstance, 19));
        optionalSourceInput = optionalSourceOrigin;
        // optionalSource, unaryCase16, clockSource, serviceCase15 and keySource are all built over
        // the same NONE placeholder, each under a different alias field.
        this.optionalSource = new OptionalSource(optionalSourceInput);
        unaryCase16Input = optionalSourceInput;
        unaryCase16 = new UnaryFactory(unaryCase16Input, 16);
        ProviderRef optionalSource;
        ProviderRef twoArgCase9Copy;
        // fourArgCase3 is memoized. Through fourArgCase3Ref and fourArgCase3Copy it feeds
        // extensionSource, metricAggregator, nineArgCase0, sevenArgCase3, sevenArgCase2 and
        // twoArgCase18.
        this.fourArgCase3 = Provider.memoize(new FourArgFactory(twoArgCase9Copy = twoArgCase9Ref, unaryCase19, optionalSource = this.optionalSource, unaryCase16, 3, (short[]) null));
        clockSource = new ClockSource(unaryCase16Input);
        // serviceLocator pairs the module with twoArgCase5. locatorAdapter wraps it, and only the
        // adapter is passed on, to tenArgCase0.
        serviceLocator = new ServiceLocator(aggregateInstance, twoArgCase5);
        locatorAdapter = new LocatorAdapter(serviceLocator);
        moduleAdapter = new ModuleAdapter(aggregateInstance);
        ProviderRef oneArgCase3 = this.oneArgCase3;
        ProviderRef simpleCase4Alias;
        fiveArgCase8 = Provider.memoize(new FiveArgFactory(contextSourceRef, moduleAdapter, simpleCase4Alias = simpleCase4Copy, clockSource, aggregateInstance, 8, (char[][]) null));
        simpleCase12 = CachingProvider.cache(new SimpleFactory(aggregateInstance, 12));
        ProviderRef twoArgCase9Alias;
        ProviderRef fourArgCase3;
        ProviderRef twoArgCase7Alias;
        // tenArgCase0 joins contextAggregator with the twoArgCase9, fourArgCase3, twoArgCase7 and
        // fourArgCase0 aliases plus clock, locator and fiveArgCase8. twoArgCase11 then pairs it
        // with the placeholder for the metric collections.
        tenArgCase0 = Provider.memoize(new TenArgFactory(contextAggregatorRef, aggregateInstance, twoArgCase9Alias = twoArgCase9Copy, fourArgCase3 = this.fourArgCase3, twoArgCase7Alias = twoArgCase7Copy, clockSource, locatorAdapter, fiveArgCase8, simpleCase12, fourArgCase0Alias, 0));
        this.twoArgCase11 = new TwoArgFactory(unaryCase16Input, tenArgCase0, 11, null);
        serviceCase15Input = unaryCase16Input;
        serviceCase15 = new ServiceFactory(serviceCase15Input, 15);
        StaticBinding callbackBinding = MetricsCallbackHolder.INSTANCE;
        // The MetricsCallbackHolder binding is wrapped lazily. oneArgCase17 is built on that
        // wrapper and is itself wrapped lazily again before fiveArgCase9 takes it.
        lazyCallbackHolder = new LazySupplier(callbackBinding, 1, null);
        oneArgCase17 = new OneArgFactory(lazyCallbackHolder, 17);
        lazyOneArgCase17 = new LazySupplier(oneArgCase17, 1, null);
        keySourceInput = serviceCase15Input;
        this.keySource = new KeySource(keySourceInput);
        // valueCase15 is kept in a local named valueCase15 and reused by eightArgCase1 at the end
        // of the executor chain, so both consumers get the same memoized provider.
        this.valueCase15 = Provider.memoize(new ValueSupplier(15));
        twoArgCase0 = Provider.memoize(new TwoArgFactory(this.keySource, this.valueCase15, 0));
        lazyTwoArgCase0 = new LazySupplier(twoArgCase0, 1, null);
        // oneArgCase8 reads twoArgCase0 only through lazyTwoArgCase0. It then feeds both
        // tracerSource and delegateSource.
        oneArgCase8 = Provider.memoize(new OneArgFactory(lazyTwoArgCase0, 8));
        oneArgCase4 = Provider.memoize(new OneArgFactory(twoArgCase9Alias, 4));
        fiveArgCase9 = Provider.memoize(new FiveArgFactory(contextAggregatorRef, serviceCase15, lazyOneArgCase17, fourArgCase0Alias, oneArgCase4, 9, (short[][]) null));
        this.twoArgCase14 = new TwoArgFactory(keySourceInput, fiveArgCase9, 14, null);
        ValueSupplier crashDefaults = CrashDefaults.INSTANCE;
        // LazySupplier is used with two constructor forms in this file: the value and 0, or the
        // value, 1 and null. The defaults singletons use the two-argument form, and most holder
        // and factory wrappers use the three-argument form.
        this.lazyCrashDefaults = new LazySupplier(crashDefaults, 0);
        this.serviceCase17 = new ServiceFactory(this.lazyCrashDefaults, 17);
        // Must exist before threeArgCase10 and delegateSource are built. thirteenArgCase1 takes
        // both of them, while they reach thirteenArgCase1 only through this delegate, which makes
        // a cycle that ordinary ordering could not satisfy.
        this.thirteenArgCase1Delegate = new DelegatingProvider();
        threeArgCase10Input = keySourceInput;
        ProviderRef serviceCase17 = this.serviceCase17;
        ProviderRef valueCase15 = this.valueCase15;
        ProviderRef lazyCrashDefaults = this.lazyCrashDefaults;
        ProviderRef fourArgCase0Link;
        // Built around the still-unset delegate and wrapped with memoize only two lines later. The
        // locals taken between the two steps do not change either value.
        ThreeArgFactory threeArgCase10Factory = new ThreeArgFactory(this.thirteenArgCase1Delegate, threeArgCase10Input, fourArgCase0Link = fourArgCase0Alias, 10, (char[][]) null);
        ProviderRef thirteenArgCase1Delegate = this.thirteenArgCase1Delegate;
        threeArgCase10 = Provider.memoize(threeArgCase10Factory);
        infoSource = new InfoSource(simpleCase4Alias);
        ProviderRef tracingInstance = this.moduleInstance;
        ProviderRef twoArgCase14 = this.twoArgCase14;
        ProviderRef twoArgCase11 = this.twoArgCase11;
        flagCase9 = CachingProvider.cache(new FlagFactory(tracingInstance, 9));
        tracerSource = new TracerSource(oneArgCase8, twoArgCase7Alias);
        simpleCase14 = CachingProvider.cache(new SimpleFactory(tracingInstance, 14));
        delegateSource = new DelegateSource(thirteenArgCase1Delegate, oneArgCase8);
        flagCase8 = CachingProvider.cache(new FlagFactory(tracingInstance, 8));
        simpleCase5 = CachingProvider.cache(new SimpleFactory(simpleCase4Alias, 5));
        oneArgCase2 = Provider.memoize(new OneArgFactory(simpleCase5, 2));
        ProviderRef tracingInstanceRef;
        ProviderRef twoArgCase7Link;
        configSource = new ConfigSource(tracingInstanceRef = tracingInstance, flagCase8, oneArgCase2, twoArgCase7Link = twoArgCase7Alias, serviceCase17);
        this.thirteenArgCase1Input = threeArgCase10Input;
        ProviderRef thirteenArgCase1Input;
        ProviderRef contextAggregatorCopy;
        ProviderRef twoArgCase9Link;
        // Thirteen graph inputs, including threeArgCase10 and delegateSource, which both depend on
        // this provider through the delegate. The result is kept only in this local, so code
        // elsewhere can reach it only via thirteenArgCase1Delegate.
        ProviderRef thirteenArgCase1 = Provider.memoize(new ThirteenArgFactory(contextAggregatorCopy = contextAggregatorRef, tracingInstanceRef, twoArgCase9Link = twoArgCase9Alias, serviceCase17, threeArgCase10, infoSource, flagCase9, fourArgCase0Link, tracerSource, simpleCase14, delegateSource, configSource,
                thirteenArgCase1Input = this.thirteenArgCase1Input, 1, null));
        DelegatingProvider tracingDelegate = (DelegatingProvider) thirteenArgCase1Delegate;
        // Closes the cycle through the delegate created above.
        DelegatingProvider.setDelegate((DelegatingProvider) thirteenArgCase1Delegate, thirteenArgCase1);
        // Pairs the crash defaults with the delegate set just above, so this metric collection
        // entry reaches thirteenArgCase1 indirectly. It is created after setDelegate, but it would
        // receive the same delegate object if it were created earlier.
        this.twoArgCase16 = new TwoArgFactory(lazyCrashDefaults, thirteenArgCase1Delegate, 16, null);
        ValueSupplier memoryDefaults = MemoryDefaults.INSTANCE;
        lazyMemoryDefaults = new LazySupplier(memoryDefaults, 0);
        serviceCase14 = new ServiceFactory(lazyMemoryDefaults, 14);
        this.metricAggregatorInput = thirteenArgCase1Input;
        // flagSource wraps simpleCase2 and is shared by metricAggregator and, later, sixArgCase2.
        flagSource = new FlagSource(simpleCase2Ref);
        ProviderRef preferenceInstance = this.moduleInstance;
        unaryCase8 = CachingProvider.cache(new UnaryFactory(preferenceInstance, 8));
        simpleCase17 = CachingProvider.cache(new SimpleFactory(preferenceInstance, 17));
        this.simpleCase16 = CachingProvider.cache(new SimpleFactory(preferenceInstance, 16));
        preferenceSource = new PreferenceSource(preferenceInstance);
        preferenceReader = new PreferenceReader(preferenceInstance);
        // preferenceSource and preferenceReader are both built over the module. The combiner and
        // PreferenceBinding each take both of them, plus simpleCase16, so all three must be
        // assigned first.
        preferenceCombiner = new PreferenceCombiner(preferenceSource, preferenceReader, this.simpleCase16);
        ProviderRef simpleCase16;
        PreferenceBinding preferenceBindingInstance;
        // preferenceBindingCopy and preferenceBinding refer to the same PreferenceBinding object.
        // The copy is what metricAggregator receives.
        PreferenceBinding preferenceBindingCopy = preferenceBindingInstance = new PreferenceBinding(preferenceCombiner, preferenceSource, preferenceReader, fourArgCase0Link, serviceCase14, contextAggregatorCopy, simpleCase16 = this.simpleCase16);
        preferenceBinding = preferenceBindingInstance;
        extensionSource = new ExtensionSource(preferenceInstance, fourArgCase3, optionalSource);
        this.twoArgCase10 = CachingProvider.cache(new TwoArgFactory(extensionSource, preferenceInstance, 10, null));
        ProviderFactory emptyExtensions = ProviderRefs.EMPTY;
        // extensionSet combines the cached twoArgCase10 with an empty ProviderRefs. twoArgCase10
        // is also passed to nineArgCase0 and sixArgCase0.
        extensionSet = new ExtensionSet(this.twoArgCase10, emptyExtensions);
        simpleCase19 = CachingProvider.cache(new SimpleFactory(preferenceInstance, 19));
        flagCase10 = CachingProvider.cache(new FlagFactory(preferenceInstance, 10));
        simpleCase9 = CachingProvider.cache(new SimpleFactory(preferenceInstance, 9));
        samplerSource = new SamplerSource(simpleCase9);
        ProviderRef metricAggregatorInput;
        ProviderRef contextAggregatorAlias;
        ProviderRef fourArgCase3Ref;
        // Sixteen inputs. Two of them, metricAggregatorInput and thirteenArgCase1Input, are the
        // same NONE placeholder. The memoized result is reached lazily by metricBinding and
        // directly by twoArgCase13.
        this.metricAggregator = Provider.memoize(new MetricAggregator(contextAggregatorAlias = contextAggregatorCopy, fourArgCase0Link, serviceCase14, metricAggregatorInput = this.metricAggregatorInput, twoArgCase9Link, fourArgCase3Ref = fourArgCase3, flagSource, unaryCase8, simpleCase17, simpleCase16, preferenceBindingCopy, extensionSet, thirteenArgCase1Input,
                simpleCase19, flagCase10, samplerSource));
        this.twoArgCase13 = new TwoArgFactory(lazyMemoryDefaults, this.metricAggregator, 13, null);
        ValueSupplier networkDefaults = NetworkDefaults.INSTANCE;
        lazyNetworkDefaults = new LazySupplier(networkDefaults, 0);
        // configWrapper is built over the network defaults and is passed both directly and through
        // oneArgCase9 to nineArgCase0.
        configWrapper = new ConfigWrapper(lazyNetworkDefaults);
        ProviderRef networkInstance = this.moduleInstance;
        oneArgCase9 = new OneArgFactory(configWrapper, 9);
        unaryCase2 = CachingProvider.cache(new UnaryFactory(networkInstance, 2));
        ProviderRef twoArgCase7Handle;
        ProviderRef networkInstanceRef;
        ProviderRef twoArgCase10;
        // nineArgCase0 reuses the cached twoArgCase10 from the preference section, so that section
        // must come first. twoArgCase17 below pairs the network defaults with it.
        nineArgCase0 = Provider.memoize(new NineArgFactory(contextAggregatorAlias, networkInstanceRef = networkInstance, fourArgCase3Ref, twoArgCase7Handle = twoArgCase7Link, configWrapper, oneArgCase9, unaryCase2, fourArgCase0Link, twoArgCase10 = this.twoArgCase10, 0));
        this.twoArgCase17 = new TwoArgFactory(lazyNetworkDefaults, nineArgCase0, 17, null);
        serviceCase13Input = metricAggregatorInput;
        serviceCase13 = new ServiceFactory(serviceCase13Input, 13);
        simpleCase15 = CachingProvider.cache(new SimpleFactory(networkInstanceRef, 15));
        // reporterSource takes simpleCase4, serviceCase13 and the module. sevenArgCase0 takes it
        // together with serviceCase13 again and simpleCase15.
        reporterSource = new ReporterSource(simpleCase4Alias, serviceCase13, networkInstanceRef);
        ProviderRef twoArgCase7Local;
        sevenArgCase0 = Provider.memoize(new SevenArgFactory(contextAggregatorAlias, networkInstanceRef, twoArgCase7Local = twoArgCase7Handle, serviceCase13, simpleCase15, simpleCase4Alias, reporterSource, 0));
        this.twoArgCase12 = new TwoArgFactory(serviceCase13Input, sevenArgCase0, 12, null);
        ValueSupplier storageDefaults = StorageDefaults.INSTANCE;
        lazyStorageDefaults = new LazySupplier(storageDefaults, 0);
        serviceCase18 = new ServiceFactory(lazyStorageDefaults, 18);
        ProviderRef storageInstance = this.moduleInstance;
        // storageLocator reuses twoArgCase5 from the settings section alongside simpleCase4.
        storageLocator = new StorageLocator(storageInstance, simpleCase4Alias, twoArgCase5);
        unaryCase11 = CachingProvider.cache(new UnaryFactory(storageInstance, 11));
        ProviderRef contextAggregatorLink;
        sevenArgCase3 = Provider.memoize(new SevenArgFactory(contextAggregatorLink = contextAggregatorAlias, storageInstance, fourArgCase3Ref, fourArgCase0Link, serviceCase18, storageLocator, unaryCase11, 3, (short[]) null));
        this.oneArgCase11 = new OneArgFactory(sevenArgCase3, 11);
        ValueSupplier batteryDefaults = BatteryDefaults.INSTANCE;
        lazyBatteryDefaults = new LazySupplier(batteryDefaults, 0);
        serviceCase20 = new ServiceFactory(lazyBatteryDefaults, 20);
        ProviderRef batteryInstance = this.moduleInstance;
        unaryCase12 = CachingProvider.cache(new UnaryFactory(batteryInstance, 12));
        ProviderRef batteryAbsentService = this.absentService;
        ProviderRef fourArgCase0Handle;
        // sixArgCase2 reuses absentService from initCore and flagSource. twoArgCase20 here and
        // twoArgCase19 in initServicesPart4 both pair the battery defaults with it.
        sixArgCase2 = Provider.memoize(new SixArgFactory(contextAggregatorLink, fourArgCase0Handle = fourArgCase0Link, serviceCase20, batteryAbsentService, unaryCase12, flagSource, 2, (char[]) null));
        this.twoArgCase20 = new TwoArgFactory(lazyBatteryDefaults, sixArgCase2, 20, null);
        simpleCase1Input = serviceCase13Input;
        simpleCase1 = new SimpleFactory(simpleCase1Input, 1);
        unaryCase13 = CachingProvider.cache(new UnaryFactory(batteryInstance, 13));
        simpleCase18 = CachingProvider.cache(new SimpleFactory(batteryInstance, 18));
        // fiveArgCase10 is memoized. pairedCase0 wraps it for the metric collections, and
        // initServicesPart4 builds pairedCase1 over the same two inputs with case 1.
        fiveArgCase10 = Provider.memoize(new FiveArgFactory(contextAggregatorAlias, twoArgCase7Local, simpleCase1, unaryCase13, simpleCase18, 10, (int[][]) null));
        this.pairedCase0 = new PairedFactory(simpleCase1Input, fiveArgCase10, 0);
        ValueSupplier samplingDefaults = SamplingDefaults.INSTANCE;
        lazySamplingDefaults = new LazySupplier(samplingDefaults, 0);
        // simpleCase6 is stored bare over the lazy sampling defaults. sevenArgCase2, sixArgCase0
        // and tenArgCase2 all receive this same unwrapped factory.
        this.simpleCase6 = new SimpleFactory(lazySamplingDefaults, 6);
        ProviderRef twoArgCase13 = this.twoArgCase13;
        ProviderRef samplingInstance = this.moduleInstance;
        unaryCase6 = CachingProvider.cache(new UnaryFactory(samplingInstance, 6));
        unaryCase1 = CachingProvider.cache(new UnaryFactory(samplingInstance, 1));
        ProviderRef simpleCase6;
        ProviderRef fourArgCase3Copy;
        this.sevenArgCase2 = Provider.memoize(new SevenArgFactory(fourArgCase3Copy = fourArgCase3Ref, twoArgCase7Local, fourArgCase0Handle, simpleCase6 = this.simpleCase6, unaryCase6, unaryCase1, simpleCase2Ref, 2, (char[]) null));
        flagCase20 = CachingProvider.cache(new FlagFactory(samplingInstance, 20));
        ProviderRef sevenArgCase2 = this.sevenArgCase2;
        unaryCase3 = CachingProvider.cache(new UnaryFactory(samplingInstance, 3));
        ProviderRef twoArgCase12 = this.twoArgCase12;
        ProviderRef twoArgCase20 = this.twoArgCase20;
        ProviderRef oneArgCase11 = this.oneArgCase11;
        ProviderRef twoArgCase16 = this.twoArgCase16;
        ProviderRef keySource = this.keySource;
        ProviderRef metricAggregator = this.metricAggregator;
        ProviderRef twoArgCase17 = this.twoArgCase17;
        ProviderRef pairedCase0 = this.pairedCase0;
        // unaryCase7Ref is the unaryCase7 reference captured near the start of the constructor.
        // This factory is the only later consumer of it.
        sixArgCase0 = Provider.memoize(new SixArgFactory(simpleCase6, samplingInstance, unaryCase7Ref, flagCase20, unaryCase3, twoArgCase10, 0));
        unaryCase0 = CachingProvider.cache(new UnaryFactory(samplingInstance, 0));
        StaticBinding handlerBinding = HandlerHolder.INSTANCE;
        lazyHandlerHolder = new LazySupplier(handlerBinding, 1, null);
        // tenArgCase2 is memoized. metricContributions and MetricServiceSet take it directly,
        // while metricBinding gets it through lazyTenArgCase2.
        tenArgCase2 = Provider.memoize(new TenArgFactory(contextAggregatorLink, simpleCase4Alias, sevenArgCase2, twoArgCase7Local, simpleCase6, sixArgCase0, sharedInstanceRef, unaryCase0, fourArgCase0Handle, lazyHandlerHolder, 2, (char[]) null));
        oneArgCase10Input = simpleCase1Input;
        oneArgCase10 = new OneArgFactory(oneArgCase10Input, 10);
        ProviderRef metricInstance = this.moduleInstance;
        unaryCase10 = CachingProvider.cache(new UnaryFactory(metricInstance, 10));
        ProviderRef metricAbsentService = this.absentService;
        twoArgCase18 = new TwoArgFactory(fourArgCase3Copy, metricAbsentService, 18);
        // The capacities match the adds: 2 providers and 10 collections. The collections are built
        // from the ten wrappers assembled above, one per section, and the ProviderRefs that
        // results feeds primesMetricServices and MetricServiceSet.
        List<ProviderRef> metricProviders = CollectionUtils.presizedList(2);
        List<ProviderRef> metricCollections = CollectionUtils.presizedList(10);
        metricCollections.add(oneArgCase3);
        metricCollections.add(twoArgCase11);
        metricCollections.add(twoArgCase14);
        metricCollections.add(twoArgCase16);
        metricCollections.add(twoArgCase13);
        metricCollections.add(twoArgCase17);
        metricCollections.add(twoArgCase12);
        metricCollections.add(oneArgCase11);
        metricCollections.add(twoArgCase20);
        metricCollections.add(pairedCase0);
        metricProviders.add(tenArgCase2);
        metricProviders.add(twoArgCase18);
        metricContributions = new ProviderRefs(metricProviders, metricCollections);
        lazyMetricAggregator = new LazySupplier(metricAggregator, 0);
        metricBindingInput = oneArgCase10Input;
        lazyTenArgCase2 = new LazySupplier(tenArgCase2, 0);
        // metricBinding reads metricAggregator and tenArgCase2 only through LazySupplier wrappers,
        // with the NONE placeholder between them.
        metricBinding = new MetricBinding(lazyMetricAggregator, metricBindingInput, lazyTenArgCase2);
        // Stored bare (case 9) and registered in the named-initializers map in initServicesPart3.
        // That makes the metric contributions, metricBinding and the lazy handler holder reachable
        // from startup.
        primesMetricServices = new ThreeArgFactory(metricContributions, metricBinding, lazyHandlerHolder, 9, (short[]) null);
        schedule = Provider.memoize(ScheduleHolder.INSTANCE);
        // The schedule set holds one provider, oneArgCase15, over the memoized schedule.
        // initServicesPart1 passes the set to activityLifecycleCallbacks, and initServicesPart3
        // passes the schedule itself to ServiceBinding.
        oneArgCase15 = new OneArgFactory(schedule, 15);
        List<ProviderRef> scheduleProviders = CollectionUtils.presizedList(1);
        List<ProviderRef> scheduleCollections = CollectionUtils.presizedList(0);
        scheduleProviders.add(oneArgCase15);
        scheduleContributions = new ProviderRefs(scheduleProviders, scheduleCollections);
        valueCase14 = Provider.memoize(new ValueSupplier(14));
        // serviceCase2 is memoized over wrappedSource, captured earlier as wrappedSourceRef. It
        // feeds executorSource, fiveArgCase4, serviceCase4, eightArgCase1 and, in
        // initServicesPart2, tenArgCase1.
        this.serviceCase2 = Provider.memoize(new ServiceFactory(wrappedSourceRef, 2));
        executorSourceInput = metricBindingInput;
        ValueSupplier executorDefaults = ExecutorDefaults.INSTANCE;
        lazyExecutorDefaults = new LazySupplier(executorDefaults, 1, null);
        executorInstance = Provider.memoize(ExecutorHolder.INSTANCE);
        executorSource = new ExecutorSource(executorSourceInput, lazyExecutorDefaults, this.serviceCase2, executorInstance);
        this.fiveArgCase4Input = executorSourceInput;
        ProviderRef emptyMap = ProviderMapFactory.EMPTY;
        // executorMapSource wraps the empty ProviderMapFactory. executorPairSource below takes
        // both the empty map and this wrapper.
        this.executorMapSource = new ExecutorMapSource(emptyMap);
        ProviderRef executorMapSource;
        ProviderRef fiveArgCase4Input;
        FiveArgFactory fiveArgCase4Factory = new FiveArgFactory(valueCase14, this.serviceCase2, executorSource, fiveArgCase4Input = this.fiveArgCase4Input, executorMapSource = this.executorMapSource, 4, (int[]) null);
        ProviderRef serviceCase2 = this.serviceCase2;
        fiveArgCase4 = Provider.memoize(fiveArgCase4Factory);
        bridgeCase0Input = fiveArgCase4Input;
        // bridgeCase0 is stored bare over fiveArgCase4. It feeds twoArgCase1 here and
        // threeArgCase5 in initServicesPart3.
        bridgeCase0 = new BridgeFactory(fiveArgCase4, bridgeCase0Input, 0);
        twoArgCase1Input = bridgeCase0Input;
        twoArgCase1 = Provider.memoize(new TwoArgFactory(bridgeCase0, twoArgCase1Input, 1, null));
        // startupCase3 is memoized over twoArgCase1. It is first read by eightArgCase0 in
        // initServicesPart1, so it must be assigned before that call.
        startupCase3 = Provider.memoize(new StartupFactory(twoArgCase1, 3));
        eightArgCase1Input = twoArgCase1Input;
        serviceCase4 = Provider.memoize(new ServiceFactory(serviceCase2, 4));
        executorPairSource = new ExecutorPairSource(emptyMap, executorMapSource);
        // The placeholder is passed in both the fifth and sixth positions. eightArgCase1 must be
        // assigned here because initServicesPart1 immediately builds bridgeCase2 from it.
        eightArgCase1 = Provider.memoize(new EightArgFactory(valueCase15, serviceCase2, keySource, executorSource, eightArgCase1Input, eightArgCase1Input, serviceCase4, executorPairSource, 1, (byte[]) null));
        // The parts must run in this order, each reading fields set by earlier ones. For example,
        // initServicesPart2 reads tracingInputSixth from part 1, and initServicesPart5 reads
        // serviceCase5 and schedulerInstance from part 4.
        initServicesPart1();
        initServicesPart2();
        initServicesPart3();
        initServicesPart4();
        initServicesPart5();
        initServicesPart6();
        ProviderRef thermalStateProvider = this.thermalStateProvider;
        ProviderRef screenStateProvider = this.screenStateProvider;
        ProviderRef usageStateProvider = this.usageStateProvider;
        // The thermal, screen and usage providers are set in initServicesPart6, which is why this
        // line and everything below it must follow the six calls.
        threeArgCase2 = new ThreeArgFactory(thermalStateProvider, screenStateProvider, usageStateProvider, 2, (char[]) null);
        ProviderRef deviceInstance = this.moduleInstance;
        // Each SystemServiceFactory over the module carries its own case number, and most are
        // memoized and kept in a field while also passed straight into the provider built next.
        // systemServiceCase3, systemServiceCase4 and systemServiceCase5 are left bare and built
        // over a state provider instead of the module.
        ProviderRef systemServiceCase9Ref = systemServiceCase9 = Provider.memoize(new SystemServiceFactory(deviceInstance, 9));
        BatteryStatusProvider batteryStatus = new BatteryStatusProvider(deviceInstance, systemServiceCase9Ref);
        batteryStatusProvider = batteryStatus;
        systemServiceCase3 = new SystemServiceFactory(batteryStatus, 3);
        ProviderRef systemServiceCase8Ref = systemServiceCase8 = Provider.memoize(new SystemServiceFactory(deviceInstance, 8));
        AudioServiceProvider audioService = new AudioServiceProvider(systemServiceCase8Ref);
        audioServiceProvider = audioService;
        ProviderRef threeArgCase6 = this.threeArgCase6;
        // threeArgCase6 was set by initServicesPart1. The AudioServiceProvider is cast to
        // ProviderRef, which succeeds only if its class implements that type.
        threeArgCase1 = Provider.memoize(new ThreeArgFactory(deviceInstance, (ProviderRef) audioService, threeArgCase6, 1, (byte[]) null));
        ProviderRef systemServiceCase20Ref = systemServiceCase20 = Provider.memoize(new SystemServiceFactory(deviceInstance, 20));
        DeviceStateProvider deviceState = new DeviceStateProvider(systemServiceCase20Ref);
        deviceStateProvider = deviceState;
        threeArgCase0 = new ThreeArgFactory(batteryStatus, deviceState, screenStateProvider, 0);
        ProviderRef systemServiceCase14Ref = systemServiceCase14 = Provider.memoize(new SystemServiceFactory(deviceInstance, 14));
        ProviderRef systemServiceCase15 = this.systemServiceCase15;
        // systemServiceCase15 comes from initServicesPart6 and is shared here with
        // powerStateProvider and simStateProvider.
        LocationProvider location = new LocationProvider(systemServiceCase14Ref, systemServiceCase15);
        locationProvider = location;
        systemServiceCase4 = new SystemServiceFactory(location, 4);
        ProviderRef systemServiceCase12Ref = Provider.memoize(new SystemServiceFactory(deviceInstance, 12));
        systemServiceCase12 = systemServiceCase12Ref;
        // Both connectivity providers are built over the same memoized systemServiceCase12, which
        // networkStateProvider also reads.
        this.connectivityWithNullProvider = new ConnectivityWithNullProvider(systemServiceCase12Ref);
        this.connectivityProvider = new ConnectivityProvider(systemServiceCase12Ref);
        ProviderRef serviceCase0Ref = serviceCase0 = Provider.memoize(new ServiceFactory(deviceInstance, 0));
        NetworkStateProvider networkState = new NetworkStateProvider(deviceInstance, serviceCase0Ref, systemServiceCase12Ref);
        networkStateProvider = networkState;
        ProviderRef powerStateProvider = this.powerStateProvider;
        ProviderRef connectivityWithNullProvider = this.connectivityWithNullProvider;
        ProviderRef connectivityProvider = this.connectivityProvider;
        // powerStateProvider and screenStateProvider are read from fields set in
        // initServicesPart6. fiveArgCase3 is stored bare and added to the device set.
        fiveArgCase3 = new FiveArgFactory(powerStateProvider, connectivityWithNullProvider, connectivityProvider, networkState, screenStateProvider, 3);
        this.systemServiceCase19 = Provider.memoize(new SystemServiceFactory(deviceInstance, 19));
        ProviderRef systemServiceCase18Ref = Provider.memoize(new SystemServiceFactory(deviceInstance, 18));
        systemServiceCase18 = systemServiceCase18Ref;
        ProviderRef systemServiceCase19 = this.systemServiceCase19;
        this.simStateProvider = new SimStateProvider(systemServiceCase19, systemServiceCase18Ref, systemServiceCase15);
        ProviderRef systemServiceCase11Ref = systemServiceCase11 = Provider.memoize(new SystemServiceFactory(deviceInstance, 11));
        this.carrierSubscriptionProvider = new CarrierSubscriptionProvider(systemServiceCase11Ref, systemServiceCase18Ref);
        ProviderRef processBinding = this.processBinding;
        ProviderRef threeArgCase4 = this.threeArgCase4;
        // processBinding is set in initServicesPart6 and threeArgCase4 in initServicesPart2.
        // Building this before those calls would pass null for both.
        ProviderRef permissionsProviderRef = permissionsProvider = CachingProvider.cache(new PairedFactory(processBinding, threeArgCase4, 7));
        ProviderRef simStateProvider = this.simStateProvider;
        ProviderRef carrierSubscriptionProvider = this.carrierSubscriptionProvider;
        threeArgCase3 = new ThreeArgFactory(simStateProvider, carrierSubscriptionProvider, permissionsProviderRef, 3, (short[]) null);
        systemServiceCase16 = Provider.memoize(new SystemServiceFactory(deviceInstance, 16));
        systemServiceCase17 = Provider.memoize(new SystemServiceFactory(deviceInstance, 17));
        storageInfoProvider = new StorageInfoProvider(systemServiceCase16, systemServiceCase17);
        systemServiceCase5 = new SystemServiceFactory(storageInfoProvider, 5);
        deviceInfoSource = new DeviceInfoSource(deviceInstance);
        systemServiceCase6 = Provider.memoize(new SystemServiceFactory(deviceInfoSource, 6));
        systemServiceCase7 = new SystemServiceFactory(deviceInstance, 7);
        // The capacity matches the twelve adds below. systemServiceCase0 and fiveArgCase2 come
        // from initServicesPart6, and the resulting set is passed to fiveArgCase1.
        List<ProviderRef> deviceProviders = CollectionUtils.presizedList(12);
        List<ProviderRef> deviceCollections = CollectionUtils.presizedList(0);
        deviceProviders.add(systemServiceCase0);
        deviceProviders.add(fiveArgCase2);
        deviceProviders.add(threeArgCase2);
        deviceProviders.add(systemServiceCase3);
        deviceProviders.add(threeArgCase1);
        deviceProviders.add(threeArgCase0);
        deviceProviders.add(systemServiceCase4);
        deviceProviders.add(fiveArgCase3);
        deviceProviders.add(threeArgCase3);
        deviceProviders.add(systemServiceCase5);
        deviceProviders.add(systemServiceCase6);
        deviceProviders.add(systemServiceCase7);
        deviceStateContributions = new ProviderRefs(deviceProviders, deviceCollections);
        flagStore = Provider.memoize(ConstantHolderTen.INSTANCE);
        initializerInstance = Provider.memoize(InitializerHolder.INSTANCE);
        ProviderRef startupInstance = this.moduleInstance;
        startupCase0 = CachingProvider.cache(new StartupFactory(startupInstance, 0));
        ProviderRef threeArgCase4Copy = this.threeArgCase4;
        // initializerSource pairs the cached startupCase0 with threeArgCase4 from
        // initServicesPart2.
        initializerSource = new InitializerSource(startupCase0, threeArgCase4Copy);
        ProviderRef threeArgCase6Copy = this.threeArgCase6;
        ProviderRef packageWatcher = this.packageWatcher;
        ProviderRef rootInstanceRef;
        // packageWatcher was set in initServicesPart3. rootInstanceRef keeps rootInstance for
        // initializerBinding on the next line.
        fiveArgCase0 = Provider.memoize(new FiveArgFactory(rootInstanceRef = rootInstance, initializerInstance, threeArgCase6Copy, initializerSource, packageWatcher, 0));
        initializerBinding = new InitializerBinding(fiveArgCase0, rootInstanceRef);
        ProviderRef processBindingCopy = this.processBinding;
        // pairedCase8 is cached over processBinding and threeArgCase6. oneArgCase18 wraps it for
        // fiveArgCase1.
        pairedCase8 = CachingProvider.cache(new PairedFactory(processBindingCopy, threeArgCase6Copy, 8));
        oneArgCase18 = CachingProvider.cache(new OneArgFactory(pairedCase8, 18));
        ProviderRef screenStateProviderCopy = this.screenStateProvider;
        // The last composite: the device set, flagStore, screenStateProvider, initializerBinding
        // and oneArgCase18, each built above in this constructor or in initServicesPart6.
        fiveArgCase1 = Provider.memoize(new FiveArgFactory(deviceStateContributions, flagStore, screenStateProviderCopy, initializerBinding, oneArgCase18, 1, (byte[]) null));
        tracingRegistry = Provider.memoize(ConstantHolderEleven.INSTANCE);
    }

    /**
     * Sets every field from absentBinding to absentService. The constructor depends on
     * moduleInstance, absentService, loggerSetBinding, contextWrapper, lazyTimerDefaults,
     * futuresFailureMode and tracingConfig being assigned here first.
     */
    private final void initCore(SettingsHelper module) {
        ProviderRef absent = DefaultSuppliers.NONE;
        this.absentBinding = absent;
        // Wraps the module so it can be passed wherever a ProviderRef is expected. Every later
        // moduleInstance read returns this wrapper.
        InstanceProvider instanceProvider = new InstanceProvider(module);
        this.moduleInstance = instanceProvider;
        ProviderRef emptyMap = ProviderMapFactory.EMPTY;
        // contextWrapper combines the module wrapper with the empty map. It is later passed to
        // activityLifecycleCallbacks, elevenArgCase2, initializerAggregator, thirteenArgCase0,
        // afterPackageReplaced and threeArgCase12.
        contextWrapper = new ContextWrapperSource(instanceProvider, emptyMap);
        ValueSupplier futureDefaults = FutureDefaults.INSTANCE;
        LazySupplier futureDefaultsSupplier = new LazySupplier(futureDefaults, 1, null);
        lazyFutureDefaults = futureDefaultsSupplier;
        // Stored bare (case 3) over the lazy future defaults. initServicesPart3 registers it as
        // the first entry of the named-initializers map.
        futuresFailureMode = new ServiceFactory(futureDefaultsSupplier, 3);
        tracingInputFirst = absent;
        tracingInputSecond = absent;
        tracingInputThird = absent;
        tracingInputFourth = absent;
        ProviderFactory emptySet = ProviderRefs.EMPTY;
        // Four NONE placeholders and an empty ProviderRefs, the latter cast to ProviderRef, with
        // case 11. initServicesPart3 registers it in the named-initializers map.
        tracingConfig = new FiveArgFactory(absent, absent, absent, absent, (ProviderRef) emptySet, 11, (boolean[][]) null);
        loggerOption = absent;
        ValueSupplier configDefaults = ConfigDefaults.INSTANCE;
        LazySupplier configDefaultsSupplier = new LazySupplier(configDefaults, 1, null);
        lazyConfigDefaults = configDefaultsSupplier;
        configOption = absent;
        // loggerSource takes the lazy config defaults and the placeholder. LoggerAggregator then
        // receives it together with four more placeholders and the lazy timer defaults.
        loggerSource = new LoggerSource(configDefaultsSupplier, absent);
        loggerInputFirst = absent;
        loggerInputSecond = absent;
        loggerInputThird = absent;
        loggerInputFourth = absent;
        ValueSupplier timerDefaults = TimerDefaults.INSTANCE;
        LazySupplier timerDefaultsSupplier = new LazySupplier(timerDefaults, 1, null);
        lazyTimerDefaults = timerDefaultsSupplier;
        ProviderRef moduleInstanceRef = this.moduleInstance;
        ProviderRef loggerSource = this.loggerSource;
        ProviderRef loggerInputFirst = this.loggerInputFirst;
        ProviderRef loggerInputSecond = this.loggerInputSecond;
        ProviderRef loggerInputThird = this.loggerInputThird;
        ProviderRef loggerInputFourth = this.loggerInputFourth;
        LoggerAggregator loggerAggregatorInstance = new LoggerAggregator(moduleInstanceRef, loggerSource, loggerInputFirst, loggerInputSecond, loggerInputThird, loggerInputFourth, timerDefaultsSupplier);
        loggerAggregator = loggerAggregatorInstance;
        ProviderRef loggerOption = this.loggerOption;
        // loggerOption is the NONE placeholder assigned a few lines up. It must be set before this
        // read or null would be passed.
        loggerProvider = Provider.memoize(new ThreeArgFactory(moduleInstanceRef, loggerOption, (ProviderRef) loggerAggregatorInstance, 11, (char[]) null));
        List<ProviderRef> loggerProviders = CollectionUtils.presizedList(1);
        List<ProviderRef> loggerCollections = CollectionUtils.presizedList(0);
        loggerProviders.add(loggerProvider);
        // A set holding one provider and no collections. loggerSetBinding wraps it in a cached
        // unary factory (case 20), which ContextAggregator reads in the constructor.
        ProviderRefs loggerSetInstance = (ProviderRefs) (loggerSet = new ProviderRefs(loggerProviders, loggerCollections));
        loggerSetBinding = CachingProvider.cache(new UnaryFactory(loggerSetInstance, 20));
        loggerSetOption = absent;
        // Memoized ServiceFactory (case 16) over the placeholder. It is shared by nineArgCase1,
        // ContextAggregator, sixArgCase2 and twoArgCase18.
        absentService = Provider.memoize(new ServiceFactory(absent, 16));
    }

    /**
     * Builds the first startup pieces. It needs eightArgCase1, twoArgCase1Input, wrappedSource,
     * fiveArgCase9, startupCase3, rootInstance, simpleCase1Input and scheduleContributions from
     * the constructor, plus contextWrapper from initCore.
     */
    private final void initServicesPart1() {
        ProviderRef absent = DefaultSuppliers.NONE;
        bridgeCase2Option = absent;
        BridgeFactory bridgeCase2Factory = new BridgeFactory(eightArgCase1, absent, 2);
        bridgeCase2 = bridgeCase2Factory;
        ProviderRef twoArgCase1Input = this.twoArgCase1Input;
        ProviderRef wrappedSourceRef = wrappedSource;
        // threeArgCase6 is memoized over bridgeCase2, the placeholder and wrappedSource. Later it
        // feeds ServiceBinding, runnerSource, thirteenArgCase0, fiveArgCase2, threeArgCase1,
        // fiveArgCase0 and pairedCase8.
        this.threeArgCase6 = Provider.memoize(new ThreeArgFactory((ProviderRef) bridgeCase2Factory, twoArgCase1Input, wrappedSourceRef, 6, (float[]) null));
        ProviderRef listenerRegistryRef = listenerRegistry = Provider.memoize(ListenerRegistryHolder.INSTANCE);
        ProviderRef serviceCase15Input;
        ActivityTracker activityTrackerInstance = new ActivityTracker(serviceCase15Input = this.serviceCase15Input, fiveArgCase9, listenerRegistryRef);
        activityTracker = activityTrackerInstance;
        ActivityTrackerSource activityTrackerSourceInstance = new ActivityTrackerSource(activityTrackerInstance);
        activityTrackerSource = activityTrackerSourceInstance;
        // twoArgCase15 goes on the collections side of the startup set, while startupCase2 goes on
        // the providers side. The lists hold one entry each, matching their capacities.
        twoArgCase15 = new TwoArgFactory(serviceCase15Input, activityTrackerSourceInstance, 15, null);
        // Created before startupCase2 so that the set passed to eightArgCase0 can already contain
        // a provider that leads back to eightArgCase0 once the delegate is set.
        DelegatingProvider startupDelegate = new DelegatingProvider();
        this.eightArgCase0Delegate = startupDelegate;
        startupCase2 = new StartupFactory(startupDelegate, 2);
        ProviderFactory emptySet = ProviderRefs.EMPTY;
        List<ProviderRef> startupProviders = CollectionUtils.presizedList(1);
        List<ProviderRef> startupCollections = CollectionUtils.presizedList(1);
        startupCollections.add(twoArgCase15);
        startupProviders.add(startupCase2);
        ProviderRefs startupSetInstance = (ProviderRefs) (startupContributions = new ProviderRefs(startupProviders, startupCollections));
        startupOption = absent;
        this.eightArgCase0Option = absent;
        ProviderRef eightArgCase0Delegate = this.eightArgCase0Delegate;
        ProviderRef threeArgCase6 = this.threeArgCase6;
        ProviderRef emptyMap = ProviderMapFactory.EMPTY;
        ProviderRef eightArgCase0Option = this.eightArgCase0Option;
        // Takes startupCase3, rootInstance, threeArgCase6, the startup set, the placeholder twice
        // (once as eightArgCase0Option), and the empty map twice. The result exists only in this
        // local and is reached through eightArgCase0Delegate.
        ProviderRef eightArgCase0 = Provider.memoize(new EightArgFactory(startupCase3, rootInstance, threeArgCase6, startupSetInstance, absent, emptyMap, emptyMap, eightArgCase0Option, 0));
        // Closes the cycle through the delegate created above.
        DelegatingProvider.setDelegate((DelegatingProvider) eightArgCase0Delegate, eightArgCase0);
        oneArgCase7 = new OneArgFactory(this.serviceCase15Input, 7);
        ReporterAdapter reporterAdapterInstance = new ReporterAdapter(simpleCase1Input);
        reporterAdapter = reporterAdapterInstance;
        oneArgCase12 = new OneArgFactory(reporterAdapterInstance, 12);
        List<ProviderRef> reporterProviders = CollectionUtils.presizedList(1);
        List<ProviderRef> reporterCollections = CollectionUtils.presizedList(1);
        reporterCollections.add(oneArgCase7);
        reporterProviders.add(oneArgCase12);
        // The reporter set holds oneArgCase12 as its provider and oneArgCase7 as its collection.
        // HookSet wraps this set and is passed to threeArgCase13.
        ProviderRefs reporterSetInstance = (ProviderRefs) (reporterContributions = new ProviderRefs(reporterProviders, reporterCollections));
        HookSet hookSetInstance = new HookSet(reporterSetInstance);
        hookSet = hookSetInstance;
        ProviderRef eightArgCase0DelegateRef = this.eightArgCase0Delegate;
        ProviderFactory emptyHooks = ProviderRefs.EMPTY;
        ProviderRef threeArgCase13Ref;
        // Cached over the delegate after setDelegate has run, with hookSet and an empty set.
        // startupCase4 and its lazy wrapper build on it.
        threeArgCase13 = threeArgCase13Ref = CachingProvider.cache(new ThreeArgFactory(eightArgCase0DelegateRef, (ProviderRef) hookSetInstance, (ProviderRef) emptyHooks, 13, (float[]) null));
        StartupFactory startupCase4Factory = new StartupFactory(threeArgCase13Ref, 4);
        startupCase4 = startupCase4Factory;
        LazySupplier startupCase4Supplier = new LazySupplier(startupCase4Factory, 1, null);
        lazyStartupCase4 = startupCase4Supplier;
        activityCallbacksOption = absent;
        ProviderRef moduleInstance = this.moduleInstance;
        ProviderRef scheduleContributions = this.scheduleContributions;
        ProviderRef contextWrapper = this.contextWrapper;
        // Six inputs: module, empty hooks, schedule set, lazy startupCase4, contextWrapper and the
        // placeholder (case 4). It is registered in the named-initializers map in
        // initServicesPart3.
        activityLifecycleCallbacks = new SixArgFactory(moduleInstance, (ProviderRef) emptyHooks, scheduleContributions, (ProviderRef) startupCase4Supplier, contextWrapper, absent, 4, (int[]) null);
        // sslGuard is a bare StartupFactory over the module (case 1), also registered in the
        // named-initializers map.
        sslGuard = new StartupFactory(moduleInstance, 1);
        // Set at the end of this method because initServicesPart2 reads it when building
        // defaultTracingConfig.
        tracingInputSixth = absent;
    }

    /**
     * Builds tracing defaults, maps, executor options and process sources. It reads
     * tracingInputSixth from initServicesPart1 and several executor-chain fields from the
     * constructor.
     */
    private final void initServicesPart2() {
        ProviderRef absent = DefaultSuppliers.NONE;
        this.tracingInputSeventh = absent;
        this.tracingInputEighth = absent;
        ProviderRef tracingInputFirst = this.tracingInputFirst;
        ProviderRef tracingInputSecond = this.tracingInputSecond;
        ProviderRef tracingInputThird = this.tracingInputThird;
        ProviderRef tracingInputFourth = this.tracingInputFourth;
        ProviderFactory emptySet = ProviderRefs.EMPTY;
        ProviderRef tracingInputSixth = this.tracingInputSixth;
        ProviderRef tracingInputSeventh = this.tracingInputSeventh;
        ProviderRef tracingInputEighth = this.tracingInputEighth;
        // Every input is a placeholder except the empty set in fifth position, with case 2. The
        // seventh and eighth inputs are assigned at the top of this method, just before they are
        // read.
        defaultTracingConfig = new EightArgFactory(tracingInputFirst, tracingInputSecond, tracingInputThird, tracingInputFourth, (ProviderRef) emptySet, tracingInputSixth, tracingInputSeventh, tracingInputEighth, 2, (char[]) null);
        // Both fields get the same DefaultSuppliers.FALLBACK reference. afterPackageReplaced reads
        // them in initServicesPart3.
        packageReplacedInputSecond = packageReplacedInputFirst = DefaultSuppliers.FALLBACK;
        initializerOption = absent;
        ProviderRef moduleInstance = this.moduleInstance;
        oneArgCase20 = new OneArgFactory(moduleInstance, 20);
        // SettingsHelper is used here as a small keyed map. The 1 matches the single put, and
        // CollectionUtils.mapProviderOf turns it into the homePermissionsMap provider.
        SettingsHelper permissionEntries = new SettingsHelper(1, null);
        permissionEntries.put("Home Permissions", oneArgCase20);
        homePermissionsMap = CollectionUtils.mapProviderOf(permissionEntries);
        this.valueCase13 = Provider.memoize(new ValueSupplier(13));
        guardOption = absent;
        this.guardCase1 = new GuardFactory(absent, 1);
        executorOption = absent;
        ExecutorOptionSource executorOptionSourceInstance = new ExecutorOptionSource(absent);
        executorOptionSource = executorOptionSourceInstance;
        ProviderRef valueCase13 = this.valueCase13;
        ProviderRef serviceCase2 = this.serviceCase2;
        ProviderRef guardCase1 = this.guardCase1;
        ProviderRef keySource = this.keySource;
        ProviderRef executorSource = this.executorSource;
        ProviderRef fiveArgCase4Input = this.fiveArgCase4Input;
        ProviderRef eightArgCase1Input = this.eightArgCase1Input;
        ProviderRef serviceCase4 = this.serviceCase4;
        ProviderRef executorMapSource = this.executorMapSource;
        // Mirrors eightArgCase1: it shares serviceCase2, keySource, executorSource, serviceCase4,
        // executorMapSource and the placeholder, but adds valueCase13, guardCase1 and
        // executorOptionSource.
        ProviderRef tenArgCase1Ref = tenArgCase1 = Provider.memoize(new TenArgFactory(valueCase13, serviceCase2, guardCase1, (ProviderRef) executorOptionSourceInstance, keySource, executorSource, fiveArgCase4Input, eightArgCase1Input, serviceCase4, executorMapSource, 1, (byte[]) null));
        bridgeCase1Option = absent;
        BridgeFactory bridgeCase1Factory = new BridgeFactory(tenArgCase1Ref, absent, 1);
        bridgeCase1 = bridgeCase1Factory;
        ProviderRef twoArgCase1Input = this.twoArgCase1Input;
        ProviderRef wrappedSourceRef = wrappedSource;
        // Same shape as threeArgCase6 in initServicesPart1 but built over bridgeCase1 (case 4). It
        // feeds elevenArgCase2, initializerAggregator, packageWatcher, thirteenArgCase0,
        // permissionsProvider and initializerSource.
        threeArgCase4 = Provider.memoize(new ThreeArgFactory((ProviderRef) bridgeCase1Factory, twoArgCase1Input, wrappedSourceRef, 4, (float[]) null));
        ProviderRef moduleInstanceRef = this.moduleInstance;
        processSource = new ProcessSource(moduleInstanceRef);
        // Memoized OneArgFactory (case 14) over the module. getDefaultCallbacks reads it, so it is
        // set during construction before any interface call can happen.
        defaultCallbacks = Provider.memoize(new OneArgFactory(moduleInstanceRef, 14));
        threadOption = absent;
        ThreadOptionSource threadOptionSourceInstance = new ThreadOptionSource(absent);
        threadOptionSource = threadOptionSourceInstance;
        // twoArgCase2 pairs rootInstance with threadOptionSource. It feeds elevenArgCase2 and, in
        // initServicesPart6, pairedCase9.
        twoArgCase2 = Provider.memoize(new TwoArgFactory(rootInstance, threadOptionSourceInstance, 2));
        SettingsHelper serviceEntries = new SettingsHelper(1, null);
        // The services and receivers maps each hold one entry under the same string key. They are
        // separate maps, so the shared key does not collide.
        serviceEntries.put("main_process_service_key", MainProcessServiceHolder.INSTANCE);
        mainProcessServices = CollectionUtils.mapProviderOf(serviceEntries);
        SettingsHelper receiverEntries = new SettingsHelper(1, null);
        receiverEntries.put("main_process_service_key", MainProcessReceiverHolder.INSTANCE);
        mainProcessReceivers = CollectionUtils.mapProviderOf(receiverEntries);
        serviceConnectorOption = absent;
    }

    /**
     * Builds service binding, initializer aggregation and the named-initializers map. It reads
     * serviceConnectorOption, threeArgCase4 and homePermissionsMap from part 2, threeArgCase6 and
     * threeArgCase13 from part 1, and primesMetricServices from the constructor.
     */
    private final void initServicesPart3() {
        ServiceBinding serviceBindingInstance;
        ProviderRef moduleInstance = this.moduleInstance;
        ProviderRef serviceConnectorOption = this.serviceConnectorOption;
        ServiceConnector serviceConnectorInstance = new ServiceConnector(moduleInstance, serviceConnectorOption);
        this.serviceConnector = serviceConnectorInstance;
        ProviderRef schedule = this.schedule;
        ProviderRef threeArgCase6 = this.threeArgCase6;
        serviceBinding = serviceBindingInstance = new ServiceBinding(moduleInstance, schedule, threeArgCase6, serviceConnectorInstance);
        // The ServiceBinding is wrapped in a constant provider and cast to ProviderFactory. The
        // cast throws ClassCastException if ConstantProviders.of returns any other type.
        ProviderFactory serviceBindingFactory = (ProviderFactory) (serviceBindingHandle = ConstantProviders.of(new ServiceBindingHandle(serviceBindingInstance, null)));
        // Memoized OneArgFactory (case 16) over the binding handle. setHostState reads it, casting
        // the result to ContextHolder.
        this.hostContext = Provider.memoize(new OneArgFactory(serviceBindingFactory, 16));
        // Third bridge-based three-argument factory, over bridgeCase0 (case 5). It is passed only
        // to elevenArgCase2.
        ProviderRef threeArgCase5Ref = threeArgCase5 = Provider.memoize(new ThreeArgFactory(bridgeCase0, twoArgCase1Input, wrappedSource, 5, (float[]) null));
        ProviderRef moduleInstanceRef = this.moduleInstance;
        ProviderRef processSource = this.processSource;
        ProviderRef defaultCallbacks = this.defaultCallbacks;
        ProviderRef twoArgCase2 = this.twoArgCase2;
        ProviderRef mainProcessServices = this.mainProcessServices;
        ProviderRef mainProcessReceivers = this.mainProcessReceivers;
        ProviderRef hostContext = this.hostContext;
        ProviderRef serviceConnector = this.serviceConnector;
        ProviderRef threeArgCase4 = this.threeArgCase4;
        ProviderRef contextWrapper = this.contextWrapper;
        // Eleven graph inputs gathered from initServicesPart2, this method and initCore. The
        // result feeds initializerAggregator.
        this.elevenArgCase2 = Provider.memoize(new ElevenArgFactory(moduleInstanceRef, processSource, defaultCallbacks, twoArgCase2, mainProcessServices, mainProcessReceivers, hostContext, serviceConnector, threeArgCase4, threeArgCase5Ref, contextWrapper, 2, (char[]) null));
        ProviderRef threeArgCase6Copy = this.threeArgCase6;
        this.runnerSource = new StartupRunnerSource(rootInstance, threeArgCase6Copy);
        ProcessInfoSource processInfoSourceInstance = new ProcessInfoSource(moduleInstanceRef);
        processInfoSource = processInfoSourceInstance;
        this.pairedCase6 = Provider.memoize(new PairedFactory(moduleInstanceRef, processInfoSourceInstance, 6, null));
        ProviderRef initializerOption = this.initializerOption;
        ProviderRef homePermissionsMap = this.homePermissionsMap;
        ProviderRef emptyMap = ProviderMapFactory.EMPTY;
        ProviderFactory emptySet = ProviderRefs.EMPTY;
        ProviderRef threeArgCase4Copy = this.threeArgCase4;
        ProviderRef elevenArgCase2 = this.elevenArgCase2;
        ProviderRef threeArgCase13 = this.threeArgCase13;
        ProviderRef runnerSource = this.runnerSource;
        ProviderRef pairedCase6 = this.pairedCase6;
        ProviderRef threeArgCase4Ref;
        ProviderRef runnerSourceRef;
        ProviderRef pairedCase6Ref;
        // Twelve inputs, with the empty set passed twice. runnerSourceRef and pairedCase6Ref keep
        // runnerSource and pairedCase6 for thirteenArgCase0 below.
        this.initializerAggregator = new InitializerAggregator(moduleInstanceRef, contextWrapper, initializerOption, homePermissionsMap, emptyMap, emptySet, emptySet, threeArgCase4Ref = threeArgCase4Copy, elevenArgCase2, threeArgCase13, runnerSourceRef = runnerSource, pairedCase6Ref = pairedCase6);
        this.guardCase2 = new GuardFactory(pairedCase6Ref, 2);
        ProviderRef clockInstanceRef = clockInstance = Provider.memoize(ClockHolder.INSTANCE);
        ProviderRef moduleInstanceCopy = this.moduleInstance;
        // packageWatcher combines the module, threeArgCase4 and the memoized clock. The
        // constructor passes it to fiveArgCase0 after this method returns.
        PackageWatcher packageWatcherInstance = new PackageWatcher(moduleInstanceCopy, threeArgCase4Ref, clockInstanceRef);
        packageWatcher = packageWatcherInstance;
        ProviderRef pairedCase10Ref = pairedCase10 = Provider.memoize(new PairedFactory(moduleInstanceCopy, packageWatcherInstance, 10, null));
        ProviderRef contextWrapperCopy = this.contextWrapper;
        ProviderRef initializerOptionCopy = this.initializerOption;
        ProviderRef threeArgCase6Alias = this.threeArgCase6;
        ProviderRef guardCase2 = this.guardCase2;
        ProviderRef homePermissionsMapCopy = this.homePermissionsMap;
        ProviderRef emptyMapRef;
        // thirteenArgCase0 is stored bare. It shares most of its inputs with
        // initializerAggregator, adds guardCase2 and pairedCase10, and is passed to
        // afterPackageReplaced.
        this.thirteenArgCase0 = new ThirteenArgFactory(moduleInstanceCopy, contextWrapperCopy, initializerOptionCopy, threeArgCase6Alias, threeArgCase4Ref, runnerSourceRef, guardCase2, homePermissionsMapCopy, emptyMapRef = emptyMap, emptySet, emptySet, pairedCase10Ref, pairedCase6Ref, 0);
        ProviderRef fallback = DefaultSuppliers.FALLBACK;
        packageReplacedInputThird = fallback;
        packageReplacedInputFourth = fallback;
        ProviderRef contextWrapperAlias = this.contextWrapper;
        ProviderRef packageReplacedInputFirst = this.packageReplacedInputFirst;
        ProviderRef packageReplacedInputSecond = this.packageReplacedInputSecond;
        ProviderRef initializerAggregator = this.initializerAggregator;
        ProviderRef thirteenArgCase0 = this.thirteenArgCase0;
        // The fallback placeholder is passed four times: the two packageReplaced inputs and the
        // local fallback twice. The other inputs are contextWrapper, initializerAggregator and
        // thirteenArgCase0.
        afterPackageReplaced = new SevenArgFactory(contextWrapperAlias, packageReplacedInputFirst, packageReplacedInputSecond, initializerAggregator, thirteenArgCase0, fallback, fallback, 4, (int[]) null);
        // The 7 matches the seven puts that follow. Each value must be assigned before this point:
        // futuresFailureMode and tracingConfig in initCore, primesMetricServices in the
        // constructor, the next two in initServicesPart1, the last two in part 2 and here.
        SettingsHelper namedEntries = new SettingsHelper(7, null);
        namedEntries.put("Set BlockableFutures failure mode", futuresFailureMode);
        namedEntries.put("TracingConfig", tracingConfig);
        namedEntries.put("PrimesMetricServices", primesMetricServices);
        namedEntries.put("ActivityLifecycleCallbacks", activityLifecycleCallbacks);
        namedEntries.put("SslGuard", sslGuard);
        namedEntries.put("DefaultTracingConfig", defaultTracingConfig);
        namedEntries.put("AfterPackageReplaced", afterPackageReplaced);
        MapProvider namedInitializerMap = (MapProvider) (namedInitializers = CollectionUtils.mapProviderOf(namedEntries));
        ProviderRef contextWrapperLocal = this.contextWrapper;
        // threeArgCase12 combines contextWrapper, the empty map and the named-initializers map.
        // initServicesPart4 puts it into the phase map under STARTUP_LISTENERS.
        threeArgCase12 = new ThreeArgFactory(contextWrapperLocal, emptyMapRef, (ProviderRef) namedInitializerMap, 12, (char[]) null);
        configInstance = Provider.memoize(ConfigHolder.INSTANCE);
        List<ProviderRef> configProviders = CollectionUtils.presizedList(1);
        List<ProviderRef> configCollections = CollectionUtils.presizedList(0);
        configProviders.add(configInstance);
        ProviderRefs configSetInstance = (ProviderRefs) (configContributions = new ProviderRefs(configProviders, configCollections));
        this.listenerSet = new ListenerSet(configSetInstance);
        ProviderRef listenerSetOptionRef = listenerSetOption = DefaultSuppliers.NONE;
        ProviderRef listenerSet = this.listenerSet;
        // pairedCase11 pairs listenerSet, built over a one-provider config set, with the NONE
        // placeholder. It becomes the LOGGING phase entry in initServicesPart4.
        pairedCase11 = new PairedFactory(listenerSet, listenerSetOptionRef, 11, null);
    }

    /**
     * Builds the phase map and startupListeners, then the metric-service and scheduler pieces. It
     * reads threeArgCase12 and pairedCase11 from part 3 and startupCase2 from part 1.
     */
    private final void initServicesPart4() {
        ProviderFactory emptySet = ProviderRefs.EMPTY;
        List<ProviderRef> startupSetProviders = CollectionUtils.presizedList(1);
        List<ProviderRef> startupSetCollections = CollectionUtils.presizedList(0);
        startupSetProviders.add(startupCase2);
        // A second set containing startupCase2, this time with no collections, unlike the startup
        // set in initServicesPart1. pairedCase5 pairs it with rootInstance.
        ProviderRefs startupSetInstance = (ProviderRefs) (startupSet = new ProviderRefs(startupSetProviders, startupSetCollections));
        ProviderRef rootInstance = this.rootInstance;
        pairedCase5 = new PairedFactory(startupSetInstance, rootInstance, 5);
        ProviderRef emptyMap = ProviderMapFactory.EMPTY;
        // The 3 matches the three puts, one per StartupPhase key. The raw entries object is cast
        // to Map for ProviderMapFactory, so it must be a Map at runtime.
        SettingsHelper phaseEntries = new SettingsHelper(3, null);
        phaseEntries.put(StartupPhase.STARTUP_LISTENERS, threeArgCase12);
        phaseEntries.put(StartupPhase.LOGGING, pairedCase11);
        phaseEntries.put(StartupPhase.UNCAUGHT_EXCEPTION_HANDLER, pairedCase5);
        Object phaseMapEntries = phaseEntries.entries;
        ProviderMapFactory phaseMapInstance = (ProviderMapFactory) (phaseMap = new ProviderMapFactory((Map) phaseMapEntries));
        ProviderRef absentBinding = this.absentBinding;
        startupListeners = Provider.memoize(new PairedFactory(absentBinding, phaseMapInstance, 4, null));
        // The binding the application asks for in onCreate (ServiceRegistry). The graph names no
        // binding for the application itself; this one, public, scoped to the application and
        // read by nothing else, is the startup over the phases above.
        applicationDependenciesProvider = startupListeners;
        // Reaches thirteenArgCase1 through the delegate closed in the constructor, beside the
        // crash defaults, like twoArgCase16 does.
        delegateBinding = new DelegateBinding(lazyCrashDefaults, thirteenArgCase1Delegate);
        ProviderRef absent = DefaultSuppliers.NONE;
        delegateBindingOption = absent;
        // Rebuilds pairings that the constructor already made under other cases: pairedCase1
        // matches pairedCase0's inputs, and twoArgCase19 matches twoArgCase20's.
        pairedCase1 = new PairedFactory(simpleCase1Input, fiveArgCase10, 1);
        twoArgCase19 = new TwoArgFactory(lazyBatteryDefaults, sixArgCase2, 19, null);
        ProviderRef oneArgCase5Ref = oneArgCase5 = Provider.memoize(new OneArgFactory(serviceCase15Input, 5));
        lazyOneArgCase5 = new LazySupplier(oneArgCase5Ref, 1, null);
        oneArgCase6 = Provider.memoize(new OneArgFactory(serviceCase15Input, 6));
        ProviderRef moduleInstance = this.moduleInstance;
        flagCase6 = CachingProvider.cache(new FlagFactory(moduleInstance, 6));
        // MetricServiceSet takes the same metric pieces as primesMetricServices, plus
        // sharedInstance and tenArgCase2, all assigned in the constructor.
        MetricServiceSet metricServiceSetInstance = new MetricServiceSet(sharedInstance, metricContributions, tenArgCase2, lazyHandlerHolder, metricBinding);
        metricServiceSet = metricServiceSetInstance;
        ProviderRef simpleCase0Ref = simpleCase0;
        ProviderRef twoArgCase6Ref = twoArgCase6 = Provider.memoize(new TwoArgFactory(metricServiceSetInstance, simpleCase0Ref, 6, null));
        loggingHandler = Provider.memoize(new SimpleFactory(twoArgCase6Ref, 3));
        schedulerInstance = Provider.memoize(SchedulerHolder.INSTANCE);
        schedulerOption = absent;
        // Bare ServiceFactory (case 5) over the placeholder. It is set last here because
        // initServicesPart5 reads it first.
        serviceCase5 = new ServiceFactory(absent, 5);
    }

    /**
     * Builds scheduler bindings and feature loading. It needs serviceCase5 and schedulerInstance
     * from initServicesPart4, lazyTimerDefaults from initCore and rootInstance from the
     * constructor.
     */
    private final void initServicesPart5() {
        ProviderFactory emptySet = ProviderRefs.EMPTY;
        List<ProviderRef> schedulerProviders = CollectionUtils.presizedList(1);
        List<ProviderRef> schedulerCollections = CollectionUtils.presizedList(0);
        schedulerProviders.add(serviceCase5);
        this.schedulerContributions = new ProviderRefs(schedulerProviders, schedulerCollections);
        ProviderRef absent = DefaultSuppliers.NONE;
        schedulerSourceOption = absent;
        ProviderRef schedulerInstance = this.schedulerInstance;
        ProviderRef schedulerContributions = this.schedulerContributions;
        this.schedulerSource = new SchedulerSource(schedulerInstance, schedulerContributions, absent);
        ProviderRef emptyMap = ProviderMapFactory.EMPTY;
        this.serviceCase8 = CachingProvider.cache(new ServiceFactory(emptyMap, 8));
        schedulerBindingOption = absent;
        ProviderRef lazyTimerDefaults = this.lazyTimerDefaults;
        SchedulerBinding schedulerBindingInstance = new SchedulerBinding(absent, lazyTimerDefaults);
        this.schedulerBinding = schedulerBindingInstance;
        ProviderRef moduleInstance = this.moduleInstance;
        ProviderRef schedulerInstanceCopy = this.schedulerInstance;
        // threeArgCase7 is memoized over the module, schedulerBinding and schedulerInstance. It is
        // shared by fourArgCase1 and fiveArgCase6.
        this.threeArgCase7 = Provider.memoize(new ThreeArgFactory(moduleInstance, schedulerBindingInstance, schedulerInstanceCopy, 7));
        // The 5 matches the five puts. The integer keys are used exactly as written, each mapped
        // to a holder singleton.
        SettingsHelper featureEntries = new SettingsHelper(5, null);
        featureEntries.put(200000013, EarlyFeatureHolder.INSTANCE);
        featureEntries.put(200000017, CoreFeatureHolder.INSTANCE);
        featureEntries.put(200000028, BackgroundFeatureHolder.INSTANCE);
        featureEntries.put(200000043, DeferredFeatureHolder.INSTANCE);
        featureEntries.put(200000076, LateFeatureHolder.INSTANCE);
        MapProvider featureMapInstance = (MapProvider) (featureMap = CollectionUtils.mapProviderOf(featureEntries));
        ProviderRef serviceCase10Ref;
        // serviceCase10 is cached over the feature map. FeatureRegistry and FeatureLoader both
        // read it, so the two see the same cached provider.
        serviceCase10 = serviceCase10Ref = CachingProvider.cache(new ServiceFactory(featureMapInstance, 10));
        FeatureRegistry featureRegistryInstance = new FeatureRegistry(serviceCase10Ref);
        featureRegistry = featureRegistryInstance;
        this.featureRegistryOption = absent;
        ProviderRef serviceCase8 = this.serviceCase8;
        ProviderRef threeArgCase7 = this.threeArgCase7;
        this.fourArgCase1 = new FourArgFactory(serviceCase8, threeArgCase7, (ProviderRef) featureRegistryInstance, absent, 1, (byte[]) null);
        this.featureLoaderOption = absent;
        this.serviceCase9 = CachingProvider.cache(new ServiceFactory(emptyMap, 9));
        ProviderRef serviceCase11Ref = serviceCase11 = CachingProvider.cache(new ServiceFactory(emptyMap, 11));
        ProviderRef serviceCase9 = this.serviceCase9;
        FeatureLoader featureLoaderInstance = new FeatureLoader(serviceCase10Ref, serviceCase9, serviceCase11Ref);
        featureLoader = featureLoaderInstance;
        ProviderRef featureLoaderOption = this.featureLoaderOption;
        fiveArgCase6 = new FiveArgFactory(serviceCase8, threeArgCase7, featureLoaderOption, featureLoaderInstance, absent, 6);
        List<ProviderRef> featureProviders = CollectionUtils.presizedList(2);
        List<ProviderRef> featureCollections = CollectionUtils.presizedList(0);
        featureProviders.add(this.fourArgCase1);
        featureProviders.add(this.fiveArgCase6);
        // The feature set holds fourArgCase1 and fiveArgCase6, two providers with no collections,
        // matching the capacities 2 and 0.
        this.featureContributions = new ProviderRefs(featureProviders, featureCollections);
        List<ProviderRef> defaultsProviders = CollectionUtils.presizedList(1);
        List<ProviderRef> defaultsCollections = CollectionUtils.presizedList(0);
        // FeatureDefaultsHolder.INSTANCE is added directly to a List of ProviderRef, so the
        // compiler requires it to be of that type.
        defaultsProviders.add(FeatureDefaultsHolder.INSTANCE);
        ProviderRefs defaultsSetInstance = (ProviderRefs) (featureDefaultsContributions = new ProviderRefs(defaultsProviders, defaultsCollections));
        ProviderRef schedulerSource = this.schedulerSource;
        ProviderRef schedulerInstanceAlias = this.schedulerInstance;
        ProviderRef featureContributions = this.featureContributions;
        ProviderRef rootInstance;
        ProviderRef rootInstanceRef = rootInstance = this.rootInstance;
        // Joins schedulerSource, schedulerInstance, the feature set, the defaults set and
        // rootInstance. elevenArgCase1 in initServicesPart6 reads it.
        fiveArgCase5 = Provider.memoize(new FiveArgFactory(schedulerSource, schedulerInstanceAlias, featureContributions, (ProviderRef) defaultsSetInstance, rootInstance, 5, (boolean[]) null));
        featureOptionFirst = absent;
        featureOptionSecond = absent;
        // twoArgCase3 is cached over rootInstance and the placeholder, and is read by
        // elevenArgCase1 in the next method.
        twoArgCase3 = CachingProvider.cache(new TwoArgFactory(rootInstanceRef, absent, 3));
        featureOptionThird = absent;
        featureOptionFourth = absent;
    }

    /**
     * Builds the process binding and the system-state providers. Several of its fields, such as
     * powerStateProvider, screenStateProvider and systemServiceCase15, are read by the constructor
     * once this method returns.
     */
    private final void initServicesPart6() {
        ProviderRef absent = DefaultSuppliers.NONE;
        featureOptionFifth = absent;
        featureOptionSixth = absent;
        featureOptionSeventh = absent;
        featureOptionEighth = absent;
        featureOptionNinth = absent;
        ProviderRef fiveArgCase5 = this.fiveArgCase5;
        ProviderRef featureOptionFirst = this.featureOptionFirst;
        ProviderRef schedulerSource = this.schedulerSource;
        ProviderRef twoArgCase3 = this.twoArgCase3;
        ProviderRef featureOptionThird = this.featureOptionThird;
        ProviderRef featureOptionFourth = this.featureOptionFourth;
        // Five literal placeholders fill the trailing positions, and featureOptionFirst, Third and
        // Fourth are placeholders set in initServicesPart5.
        this.elevenArgCase1 = Provider.memoize(new ElevenArgFactory(fiveArgCase5, featureOptionFirst, schedulerSource, twoArgCase3, featureOptionThird, featureOptionFourth, absent, absent, absent, absent, absent, 1, (byte[]) null));
        ProviderFactory emptySet = ProviderRefs.EMPTY;
        ProviderRef elevenArgCase1 = this.elevenArgCase1;
        ProviderRef twoArgCase4Ref;
        twoArgCase4 = twoArgCase4Ref = Provider.memoize(new TwoArgFactory(emptySet, elevenArgCase1, 4, null));
        ProviderRef serviceCase7Ref = serviceCase7 = Provider.memoize(new ServiceFactory(twoArgCase4Ref, 7));
        serviceCase6 = Provider.memoize(new ServiceFactory(serviceCase7Ref, 6));
        processBindingOption = absent;
        ProviderRef twoArgCase1Input = this.twoArgCase1Input;
        // processBinding pairs the placeholder with twoArgCase1Input, itself the NONE placeholder.
        // It is read here by pairedCase9 and, in the constructor, by permissionsProvider and
        // pairedCase8.
        ProcessBinding processBindingInstance = new ProcessBinding(absent, twoArgCase1Input);
        processBinding = processBindingInstance;
        ProviderRef twoArgCase2 = this.twoArgCase2;
        ProviderRef pairedCase9Ref = CachingProvider.cache(new PairedFactory(processBindingInstance, twoArgCase2, 9, null));
        pairedCase9 = pairedCase9Ref;
        ProviderRef oneArgCase19Ref = oneArgCase19 = CachingProvider.cache(new OneArgFactory(pairedCase9Ref, 19));
        ProviderRef moduleInstance = this.moduleInstance;
        DeviceStatusSource deviceStatusSourceInstance = new DeviceStatusSource(moduleInstance, oneArgCase19Ref);
        deviceStatusSource = deviceStatusSourceInstance;
        // Stored bare over deviceStatusSource. It is the first provider added to the device set in
        // the constructor.
        systemServiceCase0 = new SystemServiceFactory(deviceStatusSourceInstance, 0);
        this.systemServiceCase10 = Provider.memoize(new SystemServiceFactory(moduleInstance, 10));
        ProviderRef systemServiceCase15Ref = systemServiceCase15 = Provider.memoize(new SystemServiceFactory(moduleInstance, 15));
        ProviderRef systemServiceCase10 = this.systemServiceCase10;
        this.powerStateProvider = new PowerStateProvider(moduleInstance, systemServiceCase10, systemServiceCase15Ref);
        ProviderRef systemServiceCase2Ref = systemServiceCase2 = Provider.memoize(new SystemServiceFactory(moduleInstance, 2));
        ProviderRef powerStateProvider = this.powerStateProvider;
        ProviderRef threeArgCase6 = this.threeArgCase6;
        // fiveArgCase2 combines power state, a memoized system service, threeArgCase6 and
        // pairedCase9. It is the second entry of the device set.
        fiveArgCase2 = new FiveArgFactory(moduleInstance, powerStateProvider, systemServiceCase2Ref, threeArgCase6, pairedCase9Ref, 2, (char[]) null);
        ProviderRef systemServiceCase13Ref = systemServiceCase13 = Provider.memoize(new SystemServiceFactory(moduleInstance, 13));
        thermalStateProvider = new ThermalStateProvider(moduleInstance, systemServiceCase13Ref);
        // screenStateProvider takes only the module. The constructor reads it four times: for
        // threeArgCase2, threeArgCase0, fiveArgCase3 and fiveArgCase1.
        screenStateProvider = new ScreenStateProvider(moduleInstance);
        ProviderRef serviceCase1Ref = serviceCase1 = Provider.memoize(new ServiceFactory(moduleInstance, 1));
        usageStateProvider = new UsageStateProvider(serviceCase1Ref);
    }

    /**
     * Returns whatever the memoized defaultCallbacks provider yields, cast to DefaultCallbacks. A
     * result of any other type throws ClassCastException.
     */
    @Override
    public final DefaultCallbacks getDefaultCallbacks() {
        return (DefaultCallbacks) defaultCallbacks.get();
    }

    /**
     * Writes the hostContext provider's result into the given state's contextHolder. A null
     * hostState throws NullPointerException, and a result that is not a ContextHolder throws
     * ClassCastException.
     */
    @Override
    public final void setHostState(HostState hostState) {
        hostState.contextHolder = (ContextHolder) hostContext.get();
    }

    /**
     * Has no work to do, because every provider is created in the constructor.
     */
    @Override
    public final void start() {
    }

    /**
     * Returns a new LifecycleHooks on each call, each given selfRef, which is this component.
     */
    @Override
    public final LifecycleHooks createLifecycleHooks() {
        return new LifecycleHooks(selfRef);
    }

    /**
     * Returns a new MetricsHooks on each call, built the same way as the lifecycle hooks.
     */
    @Override
    public final MetricsHooks createMetricsHooks() {
        return new MetricsHooks(selfRef);
    }

    /**
     * Holds this. Java runs field initializers before the constructor body, so the field is
     * already set when any hook factory is called.
     */
    private final AppComponent selfRef = this;
}
