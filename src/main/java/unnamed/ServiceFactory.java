/*
 * One Provider whose get result is chosen by the integer kind fixed at construction. Each kind
 * casts the single supplier to the source type it expects and returns a different object: the wifi
 * or wallpaper service, a scheduled service, an executor builder, a map-backed
 * CarrierConfigHolder, or a config obtained through HealthStatsUtils.getOrCreate. Each kind must
 * be paired with a supplier of the matching type, because a mismatched supplier fails its cast
 * with ClassCastException. Every kind from 20 upward, and any negative kind, falls into the final
 * branch that builds a TraceConfig.
 */
package unnamed;

import android.app.WallpaperManager;
import android.net.wifi.WifiManager;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.MoreExecutors;

public final class ServiceFactory implements Provider {
    private final int kind;
    private final ProviderRef supplier;
    
    public ServiceFactory(final ProviderRef supplier, final int n) {
        this.kind = n;
        this.supplier = supplier;
    }
    
    @Override
    public final Object get() {
        if (this.kind != 0) {
            if (this.kind != 1) {
                if (this.kind == 2) {
                    // Kind 2 builds a scheduled pool from a thread factory named Scheduler and
                    // hands it to the adapter taken from the supplier.
                    final SystemServiceAdapter adapter = ((SystemServiceAdapterSource)this.supplier).get();
                    final ScheduledThreadPoolExecutor executor = new SchedulerExecutor(ThreadUtils.newThreadFactory("Scheduler", new ThreadSettings(2)));
                    // Cancelled tasks leave the work queue at once instead of staying queued until
                    // their delay expires.
                    executor.setRemoveOnCancelPolicy(true);
                    // listeningDecorator turns the pool into a Guava listening scheduled executor
                    // before the adapter wraps it.
                    final ScheduledService service = adapter.wrapExecutor(MoreExecutors.listeningDecorator(executor));
                    // getClass acts as a null check, so a null service throws NullPointerException
                    // rather than being returned.
                    service.getClass();
                    return service;
                }
                if (this.kind == 3) {
                    // Kind 3 returns an OptionalBinding over the lazily wrapped source, with 1 as
                    // its second argument.
                    return new OptionalBinding(((LazySupplier)this.supplier).wrapSource(), 1);
                }
                if (this.kind != 4) {
                    if (this.kind == 5) {
                        // For kind 5, when no spec is present the default ExecutorSpec with kind 4
                        // is used, and it passes the check below.
                        final ExecutorSpec spec = (ExecutorSpec)((Optional)((InstanceSource)this.supplier).instance).or(new ExecutorSpec(4, null));
                        final int specKind = spec.kind;
                        // Only spec kinds 3 and 4 are accepted. A supplied spec with kind 2, for
                        // example, makes checkArgument throw IllegalArgumentException.
                        final boolean validKind = specKind == 4 || specKind == 3;
                        Preconditions.checkArgument(validKind);
                        return new ExecutorBuilder(spec);
                    }
                    if (this.kind == 6) {
                        // Kind 6 returns the held value itself, while kind 7 wraps the holder in a
                        // new ValueHolder.
                        return ((ValueHolder)this.supplier.get()).value;
                    }
                    if (this.kind == 7) {
                        final ValueHolder holder = (ValueHolder) this.supplier.get();
                        return new ValueHolder(holder);
                    }
                    if (this.kind == 8) {
                        // Kind 8 builds an EntryRegistry from a new EntryFactory with argument 1
                        // and the map held by the InstanceSource.
                        return new EntryRegistry(new EntryFactory(1), (Map)((InstanceSource)this.supplier).instance);
                    }
                    if (this.kind == 9) {
                        // Kinds 9, 10 and 11 each return a CarrierConfigHolder over a map. Kinds 9
                        // and 11 read the map from InstanceSource.instance, and kind 10 reads it
                        // from MapSource.map.
                        final Map map1 = (Map)((InstanceSource)this.supplier).instance;
                        final Object defaultValue = ConfigConstants.DEFAULT_VALUE;
                        return new CarrierConfigHolder(map1);
                    }
                    if (this.kind == 10) {
                        final Object defaultValue2 = ConfigConstants.DEFAULT_VALUE;
                        return new CarrierConfigHolder(((MapSource)this.supplier).map);
                    }
                    if (this.kind == 11) {
                        final Map map2 = (Map)((InstanceSource)this.supplier).instance;
                        final Object defaultValue3 = ConfigConstants.DEFAULT_VALUE;
                        return new CarrierConfigHolder(map2);
                    }
                    if (this.kind == 12) {
                        // Kinds 12 to 15, 17, 18 and the final branch all call
                        // HealthStatsUtils.getOrCreate and null-check the result with getClass.
                        // Each passes an Optional and a DefaultConfigFactory numbered 0, 9, 8, 1,
                        // 2, 3 and 5 respectively. Kinds 12, 13 and 15 take the Optional from
                        // InstanceSource.instance, and the others from LazySupplier.wrapSource.
                        final ClientConfig clientConfig = (ClientConfig)HealthStatsUtils.getOrCreate((Optional)((InstanceSource)this.supplier).instance, new DefaultConfigFactory(0));
                        clientConfig.getClass();
                        return clientConfig;
                    }
                    if (this.kind == 13) {
                        final LoggerConfig loggerConfig = (LoggerConfig)HealthStatsUtils.getOrCreate((Optional)((InstanceSource)this.supplier).instance, new DefaultConfigFactory(9));
                        loggerConfig.getClass();
                        return loggerConfig;
                    }
                    if (this.kind == 14) {
                        final UploadConfig uploadConfig = (UploadConfig)HealthStatsUtils.getOrCreate(((LazySupplier)this.supplier).wrapSource(), new DefaultConfigFactory(8));
                        uploadConfig.getClass();
                        return uploadConfig;
                    }
                    if (this.kind == 15) {
                        final StorageConfig storageConfig = (StorageConfig)HealthStatsUtils.getOrCreate((Optional)((InstanceSource)this.supplier).instance, new DefaultConfigFactory(1));
                        storageConfig.getClass();
                        return storageConfig;
                    }
                    if (this.kind == 16) {
                        final Optional optional = (Optional)((InstanceSource)this.supplier).instance;
                        // Kind 16 keeps the Optional shape: a present pair yields Optional.of its
                        // first element, and a null first element makes Optional.of throw
                        // NullPointerException.
                        if (optional.isPresent()) {
                            return Optional.of((ListenerEntry)((ListenerPair)optional.get()).first());
                        }
                        return Optional.absent();
                    }
                    else if (this.kind == 17) {
                        final SyncConfig syncConfig = (SyncConfig)HealthStatsUtils.getOrCreate(((LazySupplier)this.supplier).wrapSource(), new DefaultConfigFactory(2));
                        syncConfig.getClass();
                        return syncConfig;
                    }
                    else if (this.kind == 18) {
                        final CacheConfig cacheConfig = (CacheConfig)HealthStatsUtils.getOrCreate(((LazySupplier)this.supplier).wrapSource(), new DefaultConfigFactory(3));
                        cacheConfig.getClass();
                        return cacheConfig;
                    }
                    else if (this.kind == 19) {
                        final Optional optional = (Optional)((InstanceSource)this.supplier).instance;
                        final ThreadPoolConfig poolConfig = new ThreadPoolConfig(null);
                        // For kind 19, the check runs on the freshly built default and not on the
                        // supplied config. The supplied config is returned when present, otherwise
                        // the default.
                        Preconditions.checkArgument(poolConfig.poolSize > 0, "Thread pool size must be less than or equal to %s", 2);
                        return (ThreadPoolConfig) optional.or(poolConfig);
                    }
                    else {
                        final TraceConfig traceConfig = (TraceConfig)HealthStatsUtils.getOrCreate(((LazySupplier)this.supplier).wrapSource(), new DefaultConfigFactory(5));
                        traceConfig.getClass();
                        return traceConfig;
                    }
                }
                else {
                    // Kind 4 calls the supplier, then returns a new SystemServiceAdapter built
                    // with a null byte array.
                    final Executor executor = (Executor)this.supplier.get();
                    return new SystemServiceAdapter((byte[]) null);
                }
            }
            else {
                // Kind 1 looks up the wallpaper service through the application context,
                // null-checks it with getClass and casts it to WallpaperManager.
                final Object systemService = ((ApplicationContextSource)this.supplier).get().getApplicationContext().getSystemService("wallpaper");
                systemService.getClass();
                return (WallpaperManager)systemService;
            }
        }
        else {
            // Kind 0 uses the same lookup for the wifi service and returns it as a WifiManager.
            final Object systemService2 = ((ApplicationContextSource)this.supplier).get().getApplicationContext().getSystemService("wifi");
            systemService2.getClass();
            return (WifiManager)systemService2;
        }
    }
}
