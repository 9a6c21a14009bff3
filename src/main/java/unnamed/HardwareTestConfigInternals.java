package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCaptureSession;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.camera.camera2.compat.quirk.DngCreatorSizeMismatchQuirk;
import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;
import androidx.core.content.FileProvider;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import j$.util.DesugarCollections;
import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Library-internal code that R8 merged into HardwareTestConfig (Primes process and health-stats
 * plumbing, the fragment lifecycle dispatcher, FileProvider's path strategy, Play services pending
 * results, camera2/CameraX session and quirk internals, emoji2 and font helpers, the colour-stop
 * and animation holders of androidx core and fragment); nothing of the app reaches it; kept out of
 * the build.
 */
final class HardwareTestConfigInternals {

    /**
     * Every dispatch method here follows the same order: a null check on the fragment, then the
     * parent, then the registered callbacks.
     */
    public final void dispatchPreAttached(ar fragment, Bundle bundle, boolean z) {
        // Fails at once with NullPointerException when fragment is null.
        fragment.getClass();
        ar parent = ((ExtensionMap) this.primary).parent;
        if (parent != null) {
            // The parent's dispatcher is told before this instance's own callbacks, and always
            // with true rather than the caller's flag.
            parent.getManager().lifecycleDispatcher.dispatchPreAttached(fragment, bundle, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        while (it.hasNext()) {
            CallbackHolder callbackHolder = (CallbackHolder) it.next();
            if (!z) {
                Object obj = callbackHolder.callback;
            }
        }
    }

    public final void dispatchAttached(ar fragment, boolean z) {
        fragment.getClass();
        ar parent = ((ExtensionMap) this.primary).parent;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchAttached(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        while (it.hasNext()) {
            CallbackHolder callbackHolder = (CallbackHolder) it.next();
            if (!z) {
                Object obj = callbackHolder.callback;
            }
        }
    }

    public final void dispatchPreCreated(ar fragment, boolean z) {
        fragment.getClass();
        ar parent = ((ExtensionMap) this.primary).parent;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchPreCreated(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        while (it.hasNext()) {
            CallbackHolder callbackHolder = (CallbackHolder) it.next();
            if (!z) {
                Object obj = callbackHolder.callback;
            }
        }
    }

    public final void dispatchCreated(ar fragment, boolean z) {
        fragment.getClass();
        ar parent = ((ExtensionMap) this.primary).parent;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchCreated(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        while (it.hasNext()) {
            CallbackHolder callbackHolder = (CallbackHolder) it.next();
            if (!z) {
                Object obj = callbackHolder.callback;
            }
        }
    }

    public final void dispatchActivityCreated(ar fragment, boolean z) {
        fragment.getClass();
        ExtensionMap extensionMap = (ExtensionMap) this.primary;
        Context context = extensionMap.host.context;
        ar parent = extensionMap.parent;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchActivityCreated(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        while (it.hasNext()) {
            CallbackHolder callbackHolder = (CallbackHolder) it.next();
            if (!z) {
                Object obj2 = callbackHolder.callback;
            }
        }
    }

    public final void dispatchViewCreated(ar fragment,
                                          Bundle bundle, boolean z) {
        fragment.getClass();
        ar parent = ((ExtensionMap) this.primary).parent;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchViewCreated(fragment, bundle, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        while (it.hasNext()) {
            CallbackHolder callbackHolder = (CallbackHolder) it.next();
            if (!z) {
                Object obj = callbackHolder.callback;
            }
        }
    }

    public final void dispatchStarted(ar fragment, boolean z) {
        fragment.getClass();
        ar parent = ((ExtensionMap) this.primary).parent;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchStarted(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        while (it.hasNext()) {
            CallbackHolder callbackHolder = (CallbackHolder) it.next();
            if (!z) {
                Object obj = callbackHolder.callback;
            }
        }
    }

    public final void dispatchResumed(ar fragment,
                                      Bundle bundle, boolean z) {
        fragment.getClass();
        ar parent = ((ExtensionMap) this.primary).parent;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchResumed(fragment, bundle, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        while (it.hasNext()) {
            CallbackHolder callbackHolder = (CallbackHolder) it.next();
            if (!z) {
                Object obj = callbackHolder.callback;
            }
        }
    }

    public final void dispatchPaused(ar fragment, boolean z) {
        fragment.getClass();
        ar parent = ((ExtensionMap) this.primary).parent;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchPaused(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        while (it.hasNext()) {
            CallbackHolder callbackHolder = (CallbackHolder) it.next();
            if (!z) {
                Object obj = callbackHolder.callback;
            }
        }
    }

    public final void dispatchStopped(ar fragment, boolean z) {
        fragment.getClass();
        ar parent = ((ExtensionMap) this.primary).parent;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchStopped(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        while (it.hasNext()) {
            CallbackHolder callbackHolder = (CallbackHolder) it.next();
            if (!z) {
                Object obj = callbackHolder.callback;
            }
        }
    }

    public final void dispatchSaveInstanceState(ar fragment, Bundle bundle, boolean z) {
        fragment.getClass();
        ar parent = ((ExtensionMap) this.primary).parent;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchSaveInstanceState(fragment, bundle, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        while (it.hasNext()) {
            CallbackHolder callbackHolder = (CallbackHolder) it.next();
            if (!z) {
                Object obj = callbackHolder.callback;
            }
        }
    }

    public final void dispatchDestroyedView(ar fragment, boolean z) {
        fragment.getClass();
        ExtensionMap extensionMap = (ExtensionMap) this.primary;
        Context context = extensionMap.host.context;
        ar parent = extensionMap.parent;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchDestroyedView(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        while (it.hasNext()) {
            CallbackHolder callbackHolder = (CallbackHolder) it.next();
            if (!z) {
                Object obj2 = callbackHolder.callback;
            }
        }
    }

    public final void dispatchViewDestroyed(ar fragment,
                                            View view, Bundle bundle, boolean z) {
        fragment.getClass();
        view.getClass();
        ExtensionMap extensionMap = (ExtensionMap) this.primary;
        ar parent = extensionMap.parent;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchViewDestroyed(fragment, view, bundle, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        while (it.hasNext()) {
            // In this method callbacks are acted on only when z is false. The parent dispatcher is
            // always called with true.
            CallbackHolder callbackHolder = (CallbackHolder) it.next();
            if (!z) {
                Object obj = callbackHolder.callback;
                PageFragmentCallback pageCallback = (PageFragmentCallback) obj;
                // Holders are compared by identity with the destroyed fragment. Only the matching
                // page callback is unregistered, and the view is then added to that callback's
                // container.
                if (fragment == pageCallback.fragment) {
                    // One-shot callback: unregister it, then attach the view to its container.
                    CopyOnWriteArrayList copyOnWriteArrayList =
                            (CopyOnWriteArrayList) extensionMap.lifecycleDispatcher.secondary;
                    // Removal runs on a lock over the list and drops only the first holder whose
                    // callback is this exact object. The outer loop walks a copy-on-write
                    // snapshot, so removing entries during the walk does not disturb it.
                    synchronized (copyOnWriteArrayList) {
                        int size = copyOnWriteArrayList.size();
                        int i = 0;
                        while (true) {
                            if (i >= size) {
                                break;
                            }
                            if (((CallbackHolder) copyOnWriteArrayList.get(i)).callback == obj) {
                                copyOnWriteArrayList.remove(i);
                                break;
                            } else
                                i++;
                        }
                    }
                    FragmentContainers.addViewToContainer(view, (FrameLayout) pageCallback.container);
                }
            }
        }
    }

    public final void dispatchDestroyed(ar fragment, boolean z) {
        fragment.getClass();
        ar parent = ((ExtensionMap) this.primary).parent;
        if (parent != null) {
            parent.getManager().lifecycleDispatcher.dispatchDestroyed(fragment, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        while (it.hasNext()) {
            CallbackHolder callbackHolder = (CallbackHolder) it.next();
            if (!z) {
                Object obj = callbackHolder.callback;
            }
        }
    }

    /**
     * Thread.interrupted clears the flag, so the interruption is carried on only by this
     * exception.
     */
    public static void throwIfInterrupted() throws InterruptedException {
        if (Thread.interrupted())
            throw new InterruptedException();
    }

    /**
     * The "/" appended to the root keeps sibling directories from matching. For example, root
     * "/data/files" would otherwise accept "/data/files2/x" by plain prefix. It also means a path
     * equal to the root itself is not counted as within it.
     */
    public static final boolean isPathWithin(String str, String str2) {
        return FileProvider.a(str).startsWith(FileProvider.a(str2) + "/");
    }

    /**
     * When z is true every entry is notified. Otherwise only entries whose value is true are
     * notified. Pending results are handled before callbacks.
     */
    public final void notifyResults(boolean z, Status status) {
        Map map;
        Map map2;
        // Each map is copied while holding its own wrapper lock, and notification runs on the
        // copy. Callbacks can then change the live maps without disturbing the loops.
        synchronized (this.primary) {
            map = new HashMap((Map) this.primary);
        }
        synchronized (this.secondary) {
            map2 = new HashMap((Map) this.secondary);
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (z || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).F(status);
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
            if (z || ((Boolean) entry2.getValue()).booleanValue()) {
                ((ResultCallback3) entry2.getKey()).setFailure(new StatusResult(status));
            }
        }
    }

    /**
     * Each listener is run on its own executor. Map order sets only the order of submission, not
     * of delivery.
     */
    public static final void notifyListeners(Map map, gyp event) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            ListenerKey listenerKey = (ListenerKey) entry.getKey();
            ((Executor) entry.getValue()).execute(new NotifyRunnable(event, listenerKey, 13));
        }
    }

    /**
     * Returns false when process info is unsupported, and true when the process name cannot be
     * read.
     */
    public final boolean isMainProcess() {
        if (!ProcessInfo.isSupported()) {
            return false;
        }
        Context context = (Context) this.secondary;
        String processName = ProcessInfo.currentProcessName();
        if (processName == null) {
            return true;
        }
        String concat;
        Set set = (Set) this.primary;
        int size = set.size();
        // At most one custom main process may be given, and it must start with ":". For example,
        // package "a.b" with ":svc" gives the expected name "a.b:svc". With none given, the plain
        // package name is expected.
        if (size != 0) {
            if (size != 1) {
                throw new IllegalArgumentException("More than 1 custom main process specified");
            } else {
                String customProcess = ((CustomMainProcessName) CollectionUtils.getOnlyElement(set)).value();
                Preconditions.checkArgument(customProcess.startsWith(":"), "The provided @CustomMainProcess is not an app-private one, i.e. the one staring with colon(':'). @CustomMainProcess value: %s", customProcess);
                concat = context.getPackageName().concat(customProcess);
            }
        } else {
            concat = context.getPackageName();
        }
        return processName.equals(concat);
    }

    public final Request newRequest(String str, boolean reportAllEvents) {
        return new SimpleRequest(
                (String) this.secondary,
                str,
                (RequestContext) this.primary,
                reportAllEvents
        );
    }

    public final Request newRequestWithOption(String str, RequestOption requestOption, String str2) {
        return new ExtendedRequest(
                (String) this.secondary,
                str,
                (RequestContext) this.primary,
                requestOption,
                str2
        );
    }

    /**
     * Checks for interruption before starting. The statement text comes from the argument's
     * secondary field and the bind arguments from its primary field.
     */
    public final void execSql(HardwareTestConfig config) throws InterruptedException {
        throwIfInterrupted();

        String sql = (String) config.secondary;
        String traceLabel = "execSQL: ".concat(sql);

        TraceSection traceSection = TraceSections.beginSection(20, traceLabel);

        try {
            ((SQLiteDatabase) this.primary)
                    .execSQL(sql, (Object[]) config.primary);
        } catch (Throwable th) {
            // The trace section is closed on both paths. A failure while closing is attached to
            // the original error as suppressed, not thrown in its place.
            try {
                traceSection.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }

        traceSection.close();
    }

    public final File getFileForUri(Uri uri) {
        String encodedPath = uri.getEncodedPath();
        // The search starts at index 1 to skip the leading slash. For example, "/images/a%20b.png"
        // splits into root name "images" and file name "a b.png". A path with no second slash has
        // no root name and is rejected.
        int slashIndex = encodedPath.indexOf('/', 1);
        if (slashIndex == -1) {
            throw new IllegalArgumentException("Unable to find path from root: " + uri);
        }
        // Both halves are decoded only after splitting. An encoded "%2F" in the file name
        // therefore cannot move the split point.
        String decodedPathSegment = Uri.decode(encodedPath.substring(1, slashIndex));
        String decodedFilename = Uri.decode(encodedPath.substring(slashIndex + 1));

        // The root name must be one of the keys in the primary map. There is no fallback to any
        // default directory.
        File directory = (File) ((HashMap) this.primary).get(decodedPathSegment);
        if (directory == null) {
            throw new IllegalArgumentException("Unable to find configured root for " + uri);
        }

        File fileWithinDirectory = new File(directory, decodedFilename);
        File canonicalFile;
        try {
            canonicalFile = fileWithinDirectory.getCanonicalFile();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + fileWithinDirectory);
        }

        // The file is resolved to its canonical form before this test, so ".." segments and
        // symlinks are already gone. A name like "../../x" that escapes the configured directory
        // fails here instead of being returned.
        if (!isPathWithin(canonicalFile.getPath(), directory.getPath())) {
            throw new SecurityException("Resolved path jumped beyond configured root");
        }

        return canonicalFile;
    }

    /**
     * The secondary object is used as the lock. removeLast throws NoSuchElementException when the
     * deque is empty.
     */
    public final Object removeLastItem() {
        synchronized (this.secondary) {
            return ((ArrayDeque) this.primary).removeLast();
        }
    }

    /**
     * Each registered state callback receives the session stored in primary, in the order the
     * callbacks are iterated.
     */
    public final void dispatchSessionClosed() {
        Iterator it = ((CaptureStateCallbacks) this.secondary)
                .callbacks.iterator();

        while (it.hasNext()) {
            CameraCaptureSession.StateCallback stateCallback =
                    (CameraCaptureSession.StateCallback) it.next();
            stateCallback.onClosed((CameraCaptureSession) this.primary);
        }
    }

    public final void dispatchConfigureFailed() {
        Iterator it = ((CaptureStateCallbacks) this.secondary).callbacks.iterator();
        while (it.hasNext()) {
            CameraCaptureSession.StateCallback stateCallback = (CameraCaptureSession.StateCallback) it.next();
            stateCallback.onConfigureFailed((CameraCaptureSession) this.primary);
        }
    }

    public final void dispatchConfigured() {
        Iterator it = ((CaptureStateCallbacks) this.secondary).callbacks.iterator();
        while (it.hasNext()) {
            CameraCaptureSession.StateCallback stateCallback = (CameraCaptureSession.StateCallback) it.next();
            stateCallback.onConfigured((CameraCaptureSession) this.primary);
        }
    }

    public final void clearCounts() {
        ((SparseIntArray) this.primary).clear();
    }

    public final void clearSizes() {
        ((SparseIntArray) this.secondary).clear();
    }

    public final void applyAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = ((EditText) this.primary).getContext().obtainStyledAttributes(attrs, StyleableAttrs.EDIT_TEXT, defStyleAttr, 0);
        boolean enableCorrections;
        try {
            // Corrections default to on when attribute 14 is absent. The TypedArray is recycled in
            // the finally block even if reading it fails.
            if (typedArray.hasValue(14)) {
                enableCorrections = typedArray.getBoolean(14, true);
            } else {
                enableCorrections = true;
            }
        } finally {
            typedArray.recycle();
        }
        ToggleState toggleState = ((ChamberStateHolder) this.secondary).state;
        // The state is changed only when the value actually differs.
        if (toggleState.enabled != enableCorrections) {
            toggleState.enabled = enableCorrections;
            if (enableCorrections) {
                ToggleChecker.getInstance();
                throw null;
            }
        }
    }

    public static final boolean isNotNumberKeyListener(KeyListener keyListener) {
        return !(keyListener instanceof NumberKeyListener);
    }

    /**
     * Null is returned as null. NumberKeyListener instances and listeners that are already wrapped
     * are returned unchanged, so wrapping is never applied twice.
     */
    public static final KeyListener wrapKeyListener(KeyListener keyListener) {
        if (isNotNumberKeyListener(keyListener) && !(keyListener instanceof WrappedKeyListener)) {
            if (keyListener == null) {
                return null;
            }
            if (!(keyListener instanceof NumberKeyListener)) {
                return new WrappedKeyListener(keyListener);
            }
        }
        return keyListener;
    }

    /**
     * A connection that is already wrapped is returned as is, so repeated calls do not stack
     * wrappers.
     */
    public final InputConnection wrapInputConnection(InputConnection inputConnection) {
        if (inputConnection == null) {
            return null;
        }
        if (!(inputConnection instanceof WrappedInputConnection)) {
            return new WrappedInputConnection(
                    (TextView) ((ChamberStateHolder) this.secondary).textView, inputConnection);
        }
        return inputConnection;
    }

    public final void dispatchTypefaceResult(LedStep ledStep) {
        // Only a result of 0 delivers the typeface. Any other result posts a state runnable with
        // null instead. Both paths run on the executor in secondary.
        if (ledStep.result == 0) {
            Object obj = ledStep.typeface;
            ((Executor) this.secondary).execute(new TypefaceRunnable(
                (TypefaceCallback) this.primary,
                (Typeface) obj,
                18
            ));
        } else {
            ((Executor) this.secondary).execute(new StateRunnable(this.primary, 15,  null));
        }
    }

    /** The constructors of the library-internal forms (kept as they were, under the class's name). */
    static final class HardwareTestConfig {

    /**
     * Only the map's keys are kept. isMainProcess reads them as the custom main process set.
     */
    public HardwareTestConfig(Context context, Map speciesSet) {

        this.secondary = context;
        this.primary = speciesSet.keySet();
    }

    public HardwareTestConfig(ExtensionMap extensionMap) {
        this.primary = extensionMap;
        this.secondary = new CopyOnWriteArrayList();
    }

    public HardwareTestConfig(Context context, byte[] bArr) {
        this.secondary = new ResultHolder();
        this.primary = context;
    }

    /**
     * Both maps hold weak keys, so a result or callback that is no longer referenced elsewhere
     * drops out and is never notified.
     */
    public HardwareTestConfig() {
        this.primary = DesugarCollections.synchronizedMap(new WeakHashMap());
        this.secondary = DesugarCollections.synchronizedMap(new WeakHashMap());
    }

    public HardwareTestConfig(TypefaceCallback typefaceCallback) {
        this.secondary = new AtomicReference(null);
        this.primary = typefaceCallback;
    }

    public HardwareTestConfig(EditText editText) {
        this.primary = editText;
        this.secondary = new ChamberStateHolder(editText);
    }

    public HardwareTestConfig(CameraDevice2 camera) {
        this.primary = camera;
        CallbackHolder holder = QuirkRegistry.HOLDER;
        this.secondary = (DngCreatorSizeMismatchQuirk)
                QuirkRegistry.get(DngCreatorSizeMismatchQuirk.class);
    }

    /**
     * Two values map to the stops 0 and 1.
     */
    public HardwareTestConfig(int percentInt, int profileType) {
        this.primary = new int[]{percentInt, profileType};
        this.secondary = new float[]{0.0f, 1.0f};
    }

    /**
     * Values are matched by index. profiles must hold at least as many entries as percentInts, and
     * any extra entries are ignored. A null element fails on unboxing.
     */
    public HardwareTestConfig(List percentInts, List profiles) {
        int pairCount = percentInts.size();
        this.primary = new int[pairCount];
        this.secondary = new float[pairCount];

        for (int i = 0; i < pairCount; i++) {
            Integer percentInt = (Integer) percentInts.get(i);
            ((int[]) this.primary)[i] = percentInt.intValue();

            Float profile = (Float) profiles.get(i);
            ((float[]) this.secondary)[i] = profile.floatValue();
        }
    }

    /**
     * Three values map to the stops 0, 0.5 and 1.
     */
    public HardwareTestConfig(int percentInt, int profileType, int newProfileType) {
        this.primary = new int[]{percentInt, profileType, newProfileType};
        this.secondary = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * The first pair goes to secondary and the second to primary, the reverse of the parameter
     * order.
     */
    public HardwareTestConfig(ListenerPair firstListenerPair, ListenerPair secondListenerPair) {
        this.secondary = firstListenerPair;
        this.primary = secondListenerPair;
    }

    public HardwareTestConfig(Object encodedImage, Object imageExif, byte[] siEncoding) {
        this.secondary = encodedImage;
        this.primary = imageExif;
    }

    public HardwareTestConfig(SQLiteDatabase database) {
        this.primary = database;
        this.secondary = new CancellationSignal();
    }

    public HardwareTestConfig(Animation animation) {
        super();
        this.secondary = animation;
        this.primary = null;
    }

    public HardwareTestConfig(byte[] deviceParams) {
        this.secondary = new Rect();
        this.primary = new Rect();
    }

    /**
     * The set holds only the given animator, and secondary stays null.
     */
    public HardwareTestConfig(Animator animator) {
        this.secondary = null;
        AnimatorSet animatorSet = new AnimatorSet();
        this.primary = animatorSet;
        animatorSet.play(animator);
    }

    /**
     * A private object serves as the lock for the deque. The deque starts with capacity 3 and can
     * still grow.
     */
    public HardwareTestConfig(char[] deviceParams) {
        this.secondary = new Object();
        this.primary = new ArrayDeque(3);
    }

    public HardwareTestConfig(char[] charParams, byte[] deviceParams, byte[] additionalParams) {
        this.secondary = new Object();
        this.primary = new LinkedHashMap();
    }

    /**
     * Both quirk lookups happen once, when the object is built.
     */
    public HardwareTestConfig(byte[] deviceParams, byte[] additionalParams) {
        this.secondary = (ImageCaptureFailedForSpecificCombinationQuirk)
                QuirkLookup.get(ImageCaptureFailedForSpecificCombinationQuirk.class);
        this.primary = (PreviewGreenTintQuirk)
                QuirkLookup.get(PreviewGreenTintQuirk.class);
    }

    public HardwareTestConfig(short[] deviceParams) {
        super();
        this.secondary = new SparseIntArray();
        this.primary = new SparseIntArray();
    }

    public HardwareTestConfig(String filePath) {
        this.primary = new HashMap();
        this.secondary = filePath;
    }

    public HardwareTestConfig(byte[] bArr, byte[] bArr2, byte[] bArr3) {
        this.primary = new CallbackList();
        this.secondary = new CaptureStateCallbacks(
                DefaultSession.INSTANCE,
                DefaultCaptureCallback.INSTANCE
        );
    }

    public HardwareTestConfig(char[] charParams, byte[] deviceParams) {
        this.primary = new CameraSessionState();
        // The nested config is built through the three-byte-array constructor, which supplies a
        // fresh callback list and capture state callbacks.
        this.secondary = new HardwareTestConfig((byte[]) null, (byte[]) null, (byte[]) null);
    }
    }
}
