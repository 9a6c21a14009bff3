/*
 * Async function whose behaviour is picked by the kind number given at construction and applied to
 * a target object. Each case takes the input, does one step of a future-based pipeline and returns
 * a future. Kind 0 builds and binds the camera preview and image capture. Kinds 3 and 5 fan item
 * results out to listeners and filter diagnostic events for logging. Kinds 10 to 13 write, read,
 * restore and await a file-backed store. Anything thrown is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.graphics.Point;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.WindowMetrics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class DispatchingFunction2 implements fxl {
    /**
     * Selects the case in a(). Each case casts target to a different type, so a kind paired with
     * the wrong target fails with ClassCastException.
     */
    private final int kind;
    public final Object target;

    public DispatchingFunction2(Object object, int i) {
        this.kind = i;
        this.target = object;
    }

    /**
     * Errors usually leave as thrown exceptions rather than failed futures; kinds 3 and 12 are the
     * exceptions, catching failures and returning them as values.
     */
    @Override
    public final fzd a(Object obj) throws IOException {
        try {
            fzd h;
            fzd h2;
            Void voidR;
            int i = this.kind;
            int index = 0;
            switch (i) {
                case 0:
                    CaptureOperation captureOperation = (CaptureOperation) this.target;
                    // The input is kept as the operation's camera provider, which this case
                    // unbinds and binds and notifyError later unbinds.
                    captureOperation.cameraProvider = (awp) obj;
                    cx activity = captureOperation.activity;
                    WindowManager windowManager = (WindowManager) activity.getSystemService(WindowManager.class);
                    Point point;
                    // API 30 and above read the current window bounds; older releases fall back to
                    // the default display's pixel metrics.
                    if (Build.VERSION.SDK_INT >= 30) {
                        WindowMetrics currentWindowMetrics = windowManager.getCurrentWindowMetrics();
                        point = new Point(currentWindowMetrics.getBounds().width(), currentWindowMetrics.getBounds().height());
                    } else {
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                        point = new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
                    }
                    int width = point.x;
                    int height = point.y;
                    // Long side over short side, so orientation does not matter. For example,
                    // 1080x2400 gives about 2.22, which is 0.44 from 16:9 and 0.89 from 4:3, so
                    // aspectRatio becomes 1. A 1536x2048 screen gives 1.333 and so 0, and an exact
                    // tie also picks 0.
                    float max = ((float) Math.max(width, height)) / ((float) Math.min(width, height));
                    // 0 when the screen is closer to 4:3, 1 when it is closer to 16:9
                    if (Math.abs(max - 1.3333334f) <= Math.abs(max - 1.7777778f)) {
                        captureOperation.aspectRatio = 0;
                    } else {
                        captureOperation.aspectRatio = 1;
                    }
                    ald previewBuilder = new ald();
                    // TextUtils.isEmpty treats null as empty, so an unset cameraId leaves the
                    // preview builder untouched.
                    if (!TextUtils.isEmpty(captureOperation.cameraId)) {
                        wt.a(captureOperation.cameraId, previewBuilder);
                    }
                    previewBuilder.f(captureOperation.aspectRatio);
                    captureOperation.preview = previewBuilder.c();
                    captureOperation.preview.e(captureOperation.previewView.b());
                    SensorCaptureCallback sensorCaptureCallback = new SensorCaptureCallback(captureOperation);
                    CameraDeviceStateCallback2 cameraDeviceStateCallback = new CameraDeviceStateCallback2();
                    CameraSessionStateCallback cameraSessionStateCallback = new CameraSessionStateCallback();
                    akg imageCaptureBuilder = new akg();
                    // The ranging request, written with ALWAYS_OVERRIDE priority, and the three
                    // callbacks are attached only with a camera ID. Without one, the callback
                    // objects created above go unused.
                    if (!TextUtils.isEmpty(captureOperation.cameraId)) {
                        wt.a(captureOperation.cameraId, imageCaptureBuilder);
                        CaptureRequest.Key key = CameraCaptureKeys.RANGING_ENABLED_KEY;
                        Boolean valueOf = Boolean.valueOf(true);
                        aqf optionsBundle = imageCaptureBuilder.a_2;
                        optionsBundle.d(wt.q(key), ape.ALWAYS_OVERRIDE, valueOf);
                        optionsBundle.c(rx.d, sensorCaptureCallback);
                        optionsBundle.c(rx.b, cameraDeviceStateCallback);
                        optionsBundle.c(rx.c, cameraSessionStateCallback);
                    }
                    int captureMode = captureOperation.captureMode;
                    // Capture mode and aspect ratio are applied whether or not a camera ID is set.
                    imageCaptureBuilder.a_2.c(apt.a, Integer.valueOf(captureMode));
                    imageCaptureBuilder.f(captureOperation.aspectRatio);
                    captureOperation.imageCapture = imageCaptureBuilder.c();
                    ((fpq) ((fpq) CaptureOperation.logger.f()).i("com/google/android/apps/diagnosticstool/common/camerax/CameraXCaptureOperation", "bindCameraUseCaseAsync", 194, "CameraXCaptureOperation.java")).r("Unbind ProcessCameraProvider before bind camera use case");
                    // Unbinding everything first means a repeated bind replaces the previous
                    // preview and capture instead of adding to them.
                    captureOperation.cameraProvider.c();
                    ait camera = captureOperation.cameraProvider.a(activity, captureOperation.cameraSelector, captureOperation.preview, captureOperation.imageCapture);
                    // With a focus or metering request present, the result waits for it to be
                    // applied and then yields the camera through CameraResultFunction; otherwise
                    // the camera is returned at once.
                    if (captureOperation.focusMeteringAction != null) {
                        return fxf.h(ws.c(camera.a()).d(captureOperation.focusMeteringAction), new CameraResultFunction(camera, 1), asv.a());
                    }
                    return StringUtils.immediateFuture(camera);
                case 1:
                    // Kind 1 ignores its input and starts obtaining the camera provider for the
                    // operation's activity.
                    return awp.b(((CaptureOperation) this.target).activity);
                case 2:
                    LogAuthSpec logAuthSpec = (LogAuthSpec) obj;
                    fzd future = (fzd) this.target;
                    // A null spec returns the target future unchanged, and a spec of kind 4 chains
                    // fhv onto it. Any other kind throws UnsupportedOperationException out of this
                    // method rather than returning a failed future.
                    if (logAuthSpec != null) {
                        int specKind = logAuthSpec.kind;
                        if (specKind == 4) {
                            h = fxf.h(future, new fhv(logAuthSpec), fya.INSTANCE);
                            return h;
                        }
                        throw new UnsupportedOperationException("Unsupported LogAuthSpec Override");
                    } else {
                        h = future;
                    }
                    return h;
                case 3:
                    List list = (List) obj;
                    // Each result contributes two futures, its listener fan-out and its own
                    // future, hence twice the list size as capacity.
                    int size = list.size() << 1;
                    ArrayList arrayList = new ArrayList(size);
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        ItemResult itemResult = (ItemResult) iterator.next();
                        try {
                            // Listeners registered for the item's exact class are dispatched
                            // first, then those registered for TestItem.
                            List typeListeners = ((ItemOwner) this.target).listenersFor(itemResult.item.getClass());
                            List anyListeners = ((ItemOwner) this.target).listenersFor(TestItem.class);
                            List arrayList2 = new ArrayList(typeListeners.size() + anyListeners.size());
                            Iterator it = typeListeners.iterator();
                            while (it.hasNext()) {
                                arrayList2.add(ItemOwner.dispatch(itemResult, (ItemListener) it.next()));
                            }
                            Iterator it2 = anyListeners.iterator();
                            while (it2.hasNext()) {
                                arrayList2.add(ItemOwner.dispatch(itemResult, (ItemListener) it2.next()));
                            }
                            arrayList.add(fxf.h(StringUtils.allAsList(arrayList2), new ResultListFunction(1), fya.INSTANCE));
                            arrayList.add(itemResult.future);
                        } catch (Throwable th) {
                            arrayList.add(new fyy(th));
                        }
                    }
                    // Waits until every collected future has finished, successful or failed, then
                    // runs CompletionCallable on the owner's executor.
                    return StringUtils.whenAllComplete(arrayList).call(new CompletionCallable(7), ((ItemOwner) this.target).executor);
                case 4:
                    return ((RequestProcessor) this.target).process((ProcessingRequest) obj);
                case 5:
                    flm events = (flm) obj;
                    // An empty batch completes at once, without building or sending a report.
                    if (events.isEmpty()) {
                        return fyz.a;
                    }
                    Object obj2 = this.target;
                    FilteredEventLogger eventLogger = (FilteredEventLogger) obj2;
                    EventFilter eventFilter = (EventFilter) eventLogger.configProvider.get();
                    ggs createBuilder = FilteredEventReport.DEFAULT_INSTANCE.createBuilder();
                    int size2 = events.size();
                    createBuilder.copyOnWrite();
                    FilteredEventReport report = (FilteredEventReport) createBuilder.instance;
                    // Each field write goes through copyOnWrite and sets its presence bit in b: 2
                    // for the event count, and 1 for the filter just below.
                    report.b |= 2;
                    report.e = size2;
                    createBuilder.copyOnWrite();
                    FilteredEventReport report2 = (FilteredEventReport) createBuilder.instance;
                    eventFilter.getClass();
                    report2.d = eventFilter;
                    report2.b |= 1;
                    HashSet hashSet = new HashSet();
                    // Builds the set of allowed types: a type number of 0 is treated as 1, and
                    // each number is stored minus one. For example, type 3 is stored as 2, and
                    // types 0 and 1 both become 0.
                    while (index < eventFilter.b.size()) {
                        int u = EventTypes.toTypeNumber(eventFilter.b.d(index));
                        if (u == 0) {
                            u = 1;
                        }
                        hashSet.add(Integer.valueOf(u - 1));
                        index++;
                    }
                    int size3 = events.size();
                    for (index = 0; index < size3; index++) {
                        DiagnosticEvent event = (DiagnosticEvent) events.get(index);
                        int u2 = EventTypes.toTypeNumber(event.d);
                        if (u2 == 0) {
                            u2 = 1;
                        }
                        // Events go through the same 0-to-1 and minus-one mapping, so an event is
                        // kept exactly when its mapped number is in the filter's set.
                        if (hashSet.contains(Integer.valueOf(u2 - 1))) {
                            createBuilder.copyOnWrite();
                            FilteredEventReport report3 = (FilteredEventReport) createBuilder.instance;
                            event.getClass();
                            ghm eventList = report3.c;
                            if (!eventList.c()) {
                                report3.c = gha.mutableCopy(eventList);
                            }
                            report3.c.add(event);
                        }
                    }
                    FilteredEventReport builtReport = (FilteredEventReport) createBuilder.build();
                    LogClient logClient = eventLogger.logClient;
                    LogRequestBuilder requestBuilder = LogRequest.newBuilder();
                    ggs createBuilder2 = LogRecord.DEFAULT_INSTANCE.createBuilder();
                    createBuilder2.copyOnWrite();
                    LogRecord logRecord = (LogRecord) createBuilder2.instance;
                    builtReport.getClass();
                    logRecord.m = builtReport;
                    // The filtered report becomes field m of a LogRecord (presence bit 0x10000)
                    // and is sent as one request. LogResultFunction then runs on the logger's
                    // executor with the original events.
                    logRecord.b |= 0x10000;
                    requestBuilder.setRecord((LogRecord) createBuilder2.build());
                    return fxf.h(logClient.log(requestBuilder.build()), new LogResultFunction(obj2, events, 1), eventLogger.executor);
                case 6:
                    // Kinds 6 and 7 behave identically, passing the request to the snapshot
                    // holder.
                    return ((SnapshotHolder) this.target).process((SnapshotRequest) obj);
                case 7:
                    return ((SnapshotHolder) this.target).process((SnapshotRequest) obj);
                case 8:
                    voidR = (Void) obj;
                    SnapshotRefresher refresher = (SnapshotRefresher) this.target;
                    // Kind 8 ignores its input and fetches from the source; the returned future
                    // does not pass cancellation on to that fetch.
                    return StringUtils.nonCancellationPropagating((fzd) refresher.source.fetch());
                case 9:
                    return ((Refresher) this.target).refresh();
                case 10:
                    FileBackedStore store = (FileBackedStore) this.target;
                    // Kind 10 writes before returning, using the URI taken from uriFuture, and
                    // then reports completion.
                    store.write((Uri) StringUtils.getDone(store.uriFuture), obj);
                    return fyz.a;
                case 11:
                    voidR = (Void) obj;
                    FileBackedStore store2 = (FileBackedStore) this.target;
                    // Kind 11 reads the file in the calling thread and wraps the value it got.
                    return StringUtils.immediateFuture(store2.read((Uri) StringUtils.getDone(store2.uriFuture)));
                case 12:
                    Uri uri = (Uri) obj;
                    // Kind 12 derives the backup location by adding the .bak suffix to the input
                    // URI. An IOException is returned as a failed value rather than thrown.
                    Uri backupUri = UriUtils.withSuffix(uri, ".bak");
                    Object obj3 = this.target;
                    try {
                        // Restore the backup file over the original if one exists
                        avp storage = ((FileBackedStore) obj3).storage;
                        if (storage.O(backupUri)) {
                            storage.N(backupUri, uri);
                        }
                    } catch (IOException e) {
                        return new fyy(e);
                    }
                    return fyz.a;
                case 13:
                    obj = this.target;
                    // Kind 13 reads writeFuture under the store's lock, so it sees the value last
                    // set by another thread holding that lock.
                    synchronized (((FileBackedStore) obj).lock) {
                        h2 = ((FileBackedStore) obj).writeFuture;
                    }
                    return h2;
                case 14:
                    // Kind 14 applies the function in the calling thread and wraps its result.
                    h2 = StringUtils.immediateFuture(((fhu) this.target).apply(obj));
                    return h2;
                case 15:
                    // Kinds 15 and 16 start the initializer's first or second task respectively
                    // and return its future.
                    return ((StoreInitializer) this.target).firstTask.run();
                case 16:
                    return ((StoreInitializer) this.target).secondTask.run();
                case 17:
                    IOException iOException = (IOException) obj;
                    Object obj4 = this.target;
                    ((IOException) obj4).addSuppressed(iOException);
                    throw ((IOException) obj4);
                case 18:
                    // Kinds 18, 19 and every unlisted kind share one body; the local read of fdi.k
                    // does not affect the result.
                    fbz fbz = fdi.k;
                    return (fzd) ((gyp) this.target).a(obj);
                case 19:
                    fbz fbz2 = fdi.k;
                    return (fzd) ((gyp) this.target).a(obj);
                default:
                    fbz fbz3 = fdi.k;
                    return (fzd) ((gyp) this.target).a(obj);
            }
        } catch (Throwable th2) {
            // Checked exceptions such as the IOException from kind 17 leave as they are, not
            // wrapped in a RuntimeException.
            throw sneakyThrow(th2);
        }
    }

    // Rethrows any throwable unchanged without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erases to Throwable, so this compiles for any throwable,
        // and the declared return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
