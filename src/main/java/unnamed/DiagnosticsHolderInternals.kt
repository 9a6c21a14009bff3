package unnamed

/**
 * Library-internal code that R8 merged into DiagnosticsHolder: Play services (a client with a
 * GmsPreconditions check; a Handler executor), androidx.savedstate (SavedStateRegistryController
 * attach/restore/save), the AutoCloseable registry of a closing future, Guava (ImmutableRangeSet
 * builder add; Stopwatch.stop inlined into stopStopwatch), Google futures plumbing (submit, async
 * submit, future monitors), a SQLite trigger builder, a proto data store (read, transform), Volley
 * (ExecutorDelivery), androidx.window (the extensions reflection guard) and androidx.core
 * FileProvider.getUriForFile with its private path strategy (inlined into exportFile, which now
 * calls the public method); nothing of the app reaches it; kept out of the build.
 */
class DiagnosticsHolderInternals {
    @JvmField
    val target: Any?

    constructor(context: Context?, cs: CharArray?) {
        ConcurrentHashMap<Any, Any>()
        GmsPreconditions.checkArgument(context != null, "Context cannot be null")
        target = context!!.applicationContext
    }

    fun getStateKeeper(): SavedStateKeeper {
        return (target as SavedStateOwner).stateKeeper
    }

    constructor(handler: Handler) {
        target = HandlerExecutor(handler, 0)
    }

    fun registerCloseable(closeableRef: Any?, executor: Executor) {
        closeableRef?.let { (target as CloseableRegistry).add(it as AutoCloseable, executor) }
    }

    fun addRange(range: Range) {
        Preconditions.checkArgument(!range.isEmpty(), "range must not be empty, but was %s", range)
        (target as MutableList<Any?>).add(range)
    }

    fun submitCallable(callable: Callable<*>, executor: Executor): ListenableFuture<*> {
        return (target as FutureExecutor).submit(FutureCallables.propagateCallable(callable), executor)
    }

    fun submitAsyncCallable(asyncCallable: AsyncCallable, executor: Executor): ListenableFuture<*> {
        return (target as FutureExecutor).submitAsync(FutureCallables.propagateAsyncCallable(asyncCallable), executor)
    }

    fun monitorFutures(asyncCallable: AsyncCallable, monitors: MonitorCollection): ListenableFuture<*> {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val monitored = HashSet<MonitoredFuture>()
        val executor = target
        for (monitor in monitors) {
            val monitorFuture = TracedFutures.submitAsync(FutureCallables.propagateAsyncCallable(AsyncStep(monitor, 15)), executor as Executor)
            FutureLogger.logOnFailure(29, monitorFuture, "Future Monitor failed")
            monitored.add(MonitoredFuture(monitor as FutureMonitor, monitorFuture))
        }
        val direct = DirectExecutor.INSTANCE
        val mainFuture = TracedFutures.submitAsync(FutureCallables.propagateAsyncCallable(asyncCallable), direct)
        // Measures the main work's duration once it completes; cancelling it cancels the main work too
        val durationTask = ListenableFutureTask(FutureCallables.propagateCallable(ElapsedTimeCallable(elapsedRealtime)))
        mainFuture.addListener(durationTask, direct)
        durationTask.addListener(CancelPropagator(durationTask, mainFuture, 5), direct)
        val results = HashSet<Any?>()
        for (entry in monitored) {
            val result = TracedFutures.whenAllComplete(entry.future, durationTask, mainFuture).callAsync(MonitorResultCallable(entry, durationTask, 5), executor as Executor)
            FutureLogger.logOnFailure(28, result, "Future Monitor failed")
            results.add(result)
        }
        return TracedFutures.whenAllComplete(
            mainFuture,
            MoreFutures.withTimeout(MoreFutures.nonCancellationPropagating(MoreFutures.whenAllComplete(results).call(FutureCallables.propagateCallable(EmptyCallable(6)), direct)), 10L, TimeUnit.SECONDS,
                executor as ScheduledExecutorService)
        ).callAsync(FutureCallables.propagateAsyncCallable(AsyncStep(mainFuture, 14)), direct)
    }

    constructor(s: String, others2: ByteArray?) {
        this.target = java.lang.StringBuilder()
        (this.target as java.lang.StringBuilder).append("CREATE TEMP TRIGGER ").append(s)
            .append(' ')
    }

    fun appendInt(i: Int) {
        (target as java.lang.StringBuilder).append(i)
    }

    fun appendString(s: String) {
        (target as java.lang.StringBuilder).append(s)
    }

    fun submitTaskAndGet(query: StoreQuery): ListenableFuture<*> {
        return (target as ProtoStore).read().transform(FutureCallables.propagateClosingFunction(StoreFunction(query, 3)), DirectExecutor.INSTANCE).finishToFuture()
    }

    fun submitTask(query: SimplePathStrategy): ClosingChain {
        return (target as ProtoStore).read().transform(FutureCallables.propagateClosingFunction(StoreFunction(query, 1)), DirectExecutor.INSTANCE)
    }

    fun submitTaskAndGetFuture(query: SimplePathStrategy): ListenableFuture<*> {
        return (target as ProtoStore).read().transform(FutureCallables.propagateClosingFunction(StoreFunction(query, 0)), DirectExecutor.INSTANCE).finishToFuture()
    }

    fun copyBuilder(): DiagnosticsHolder {
        val text: Any = (target as java.lang.StringBuilder).toString()
        return DiagnosticsHolder(text, null as ByteArray?)
    }

    /** DiagnosticsHolder.stopStopwatch: Guava Stopwatch.stop, inlined. */
    fun stopStopwatch(s: Stopwatch) {
            val now = s.ticker.read()
            Preconditions.checkState(s.isRunning, "This stopwatch is already stopped.")
            s.isRunning = false
            s.elapsedNanos += now - s.startTick
    }

    /** DiagnosticsHolder.exportFile: the inlined body of FileProvider.getUriForFile(context, authority, file). */
    fun getUriForFile(file: File): Uri? {
        var result: Map.Entry<String, File>? = null
        val pathStrategy = FileProvider.getPathStrategy(
            target as Context,
            "com.google.android.apps.diagnosticstool.provider"
        )
        val canonicalPath: String
        try {
            canonicalPath = file.canonicalPath
        } catch (exception: IOException) {
            throw IllegalArgumentException("Failed to resolve canonical path for $file")
        }
        var next: MutableMap.MutableEntry<String, File>
        for (entrySet in (pathStrategy.roots as HashMap<String, File>).entries) {
            next = entrySet
            val path = (next.value as File).path
            if (SimplePathStrategy.belongsToRoot(canonicalPath, path) && (result == null || path.length > result.value.path.length)) {
                result = next
            }
        }
        if (result != null) {
            val path2 = (result.value as File).path
            val substring: String
            substring = if (path2.endsWith("/")) {
                canonicalPath.substring(path2.length)
            } else {
                canonicalPath.substring(path2.length + 1)
            }
            return Uri.Builder().scheme("content").authority(pathStrategy.authority as String).encodedPath((Uri.encode(result.key) + "/") + Uri.encode(substring, "/")).build()
        }
        throw IllegalArgumentException("Failed to find configured root that contains $canonicalPath")
    }

    fun executeAsync(request: NetworkRequest, error: ResponseError) {
        val markerLevel = RequestMarkers.level
        val response = ResponseResult(error)
        val deliveryRunnable = DeliveryRunnable(request, response, null, 0)
        (target as Executor).execute(deliveryRunnable)
    }

    fun executeWithCallback(request: NetworkRequest, response: ResponseResult, runnable: Runnable?) {
        request.markDelivered()
        val markerLevel = RequestMarkers.level
        val deliveryRunnable = DeliveryRunnable(request, response, runnable, 0)
        (target as Executor).execute(deliveryRunnable)
    }

    fun isSupported(): Boolean {
        return ReflectionUtils.validateReflection(ReflectionCheck(this, 19))
    }

    fun initSavedState() {
        (target as SavedStateOwner).performAttach()
    }

    fun restoreState(bundle: Bundle?) {
        val s = target as SavedStateOwner
        if (!s.attached) {
            s.performAttach()
        }
        val owner = s.owner
        if (owner.getLifecycle().currentState
            .isAtLeast(LifecycleState.STARTED)
        ) {
            throw IllegalStateException("performRestore cannot be called when owner is " + owner.getLifecycle().currentState)
        }
        val registry = s.registry
        if (registry.restored) {
            throw IllegalStateException("SavedStateRegistry was already restored.")
        }
        registry.performRestore(if (bundle == null || !SavedStateReader.contains(bundle, "androidx.lifecycle.BundlableSavedStateRegistry.key")) null else SavedStateReader.getSavedState(
            bundle,
            "androidx.lifecycle.BundlableSavedStateRegistry.key"
        ))
    }

    fun saveState(bundle: Bundle) {
        val saved = (target as SavedStateOwner).registry.performSave()
        if (!saved.isEmpty) {
            SavedStateSaver.putSavedState(bundle, "androidx.lifecycle.BundlableSavedStateRegistry.key", saved)
        }
    }

}
