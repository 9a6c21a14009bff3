package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;
import androidx.window.extensions.WindowExtensions;
import androidx.window.extensions.WindowExtensionsProvider;
import j$.util.DesugarCollections;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Library-internal code that R8 merged into DeviceSupportChecker (CameraX UseCaseAttachState and
 * device quirks, RecyclerView ViewInfoStore and ViewBoundsCheck, the appcompat/emoji2 text helper,
 * the window-extensions loader and a connection-state holder); nothing of the app reaches it; kept
 * out of the build.
 */
final class DeviceSupportCheckerInternals {

    /**
     * An existing entry is returned unchanged and the passed value, kind, options and extras are
     * ignored. They are used only when the key is new; updateEntry replaces them.
     */
    private final SupportEntry getOrCreateEntry(String key, EntryValue value, EntryKind kind, EntryOptions options, List extras) {
        SupportEntry entry = ((SupportEntry) ((Map) this.primary).get(key));
        if (entry == null) {
            entry = new SupportEntry(value, kind, options, extras);
            ((Map) this.primary).put(key, entry);
        }
        return entry;
    }

    /**
     * Creates the state for the key on demand and sets bit 4, so takeCallback(key, 4) returns this
     * callback. A second call overwrites the earlier callback.
     */
    public final void setPreCallback(RequestKey requestKey, Callback callback) {
        KeyIndexMap states = (KeyIndexMap) this.secondary;
        PagingInfo info = (PagingInfo) states.get(requestKey);
        if (info == null) {
            info = PagingInfo.obtain();
            states.put(requestKey, info);
        }
        info.preCallback = callback;
        info.flags |= 4;
    }

    /**
     * Throws ClassNotFoundException when the loader has no area component class.
     */
    public final Class getWindowAreaComponentClass() throws ClassNotFoundException {
        Class componentClass = ((ClassLoader) this.secondary).loadClass("androidx.window.extensions.area.WindowAreaComponent");
        componentClass.getClass();
        return componentClass;
    }

    /**
     * Keeps only entries that are both forced and enabled, in map insertion order.
     */
    public final ValueSetBuilder getActiveEntries() {
        ValueSetBuilder builder = new ValueSetBuilder();
        List keys = new ArrayList();
        Iterator iterator = ((Map) this.primary).entrySet().iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if ((((SupportEntry) ((Map.Entry) next).getValue()).forced) && (((SupportEntry) ((Map.Entry) next).getValue()).enabled)) {
                String key = ((String) ((Map.Entry) next).getKey());
                builder.add((((SupportEntry) ((Map.Entry) next).getValue()).value));
                keys.add(key);
            }
        }
        String keyList = keys.toString();
        String tag = ((String) this.secondary);
        return builder;
    }

    /**
     * Keeps enabled entries whether or not they are forced.
     */
    public final ValueSetBuilder getEnabledEntries() {
        ValueSetBuilder builder = new ValueSetBuilder();
        List keys = new ArrayList();
        Iterator iterator = ((Map) this.primary).entrySet().iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if ((((SupportEntry) ((Map.Entry) next).getValue()).enabled)) {
                builder.add((((SupportEntry) ((Map.Entry) next).getValue()).value));
                keys.add((((String) ((Map.Entry) next).getKey())));
            }
        }
        String keyList = keys.toString();
        String tag = ((String) this.secondary);
        return builder;
    }

    /**
     * Returns an unmodifiable view of the values, not the keys, of entries passing the filter.
     */
    public final Collection getAllKeys() {
        return DesugarCollections.unmodifiableCollection(this.filterEntries(new EnabledPredicate(1)));
    }

    public final Collection getEnabledValues() {
        List labels = new ArrayList();
        Iterator iterator = ((Map) this.primary).entrySet().iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if ((((SupportEntry) ((Map.Entry) next).getValue()).enabled)) {
                labels.add((((SupportEntry) ((Map.Entry) next).getValue()).label));
            }
        }
        return DesugarCollections.unmodifiableCollection(labels);
    }

    /**
     * Returns a new mutable list of entry values in map order.
     */
    public final Collection filterEntries(EntryFilter filter) {
        ArrayList values = new ArrayList();
        Iterator iterator = ((Map) this.primary).entrySet().iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (filter.test(((SupportEntry) ((Map.Entry) next).getValue()))) {
                values.add((((SupportEntry) ((Map.Entry) next).getValue()).value));
            }
        }
        return values;
    }

    /**
     * Only the forced flag changes for an existing key; the other arguments apply only when the
     * entry is created.
     */
    public final void setForced(String key, EntryValue value, EntryKind kind, EntryOptions options, List extras) {
        this.getOrCreateEntry(key, value, kind, options, extras).forced = true;
    }

    /**
     * Creating first guarantees that updateEntry finds the key. The stored entry then always
     * carries the passed arguments and keeps its flags.
     */
    public final void enableEntry(String key, EntryValue value, EntryKind kind, EntryOptions options, List extras) {
        this.getOrCreateEntry(key, value, kind, options, extras).enabled = true;
        this.updateEntry(key, value, kind, options, extras);
    }

    /**
     * Clears only the forced flag. The entry is removed only when it is not enabled either.
     * Unknown keys are ignored.
     */
    public final void disableEntry(String key) {
        if (((Map) this.primary).containsKey(key)) {
            SupportEntry entry = ((SupportEntry) ((Map) this.primary).get(key));
            entry.forced = false;
            if (!entry.enabled) {
                ((Map) this.primary).remove(key);
            }
        }
    }

    /**
     * A no-op for absent keys. The replacement copies enabled and forced so that updating never
     * resets them.
     */
    public final void updateEntry(String key, EntryValue value, EntryKind kind, EntryOptions options, List extras) {
        if (((Map) this.primary).containsKey(key)) {
            SupportEntry replacement = new SupportEntry(value, kind, options, extras);
            SupportEntry existing = ((SupportEntry) ((Map) this.primary).get(key));
            replacement.enabled = existing.enabled;
            replacement.forced = existing.forced;
            ((Map) this.primary).put(key, replacement);
        }
    }

    /**
     * Absent keys count as not enabled.
     */
    public final boolean isEntryEnabled(String key) {
        if (!((Map) this.primary).containsKey(key)) {
            return false;
        }
        return ((SupportEntry) ((Map) this.primary).get(key)).enabled;
    }

    /**
     * Sets bit 1, creating the state if needed. hasFlag reads this bit and clearFlag clears it.
     */
    public final void markFlagged(RequestKey requestKey) {
        KeyIndexMap states = (KeyIndexMap) this.secondary;
        PagingInfo state = (PagingInfo) states.get(requestKey);
        if (state == null) {
            state = PagingInfo.obtain();
            states.put(requestKey, state);
        }
        state.flags |= 1;
    }

    public final void enqueue(long timestamp, RequestKey requestKey) {
        ((CallbackQueue) this.primary).postDelayed(timestamp, requestKey);
    }

    /**
     * Unlike removeEntry, states dropped here are not returned to the PagingInfo pool.
     */
    public final void clearAll() {
        ((KeyIndexMap) this.secondary).clear();
        ((CallbackQueue) this.primary).clear();
    }

    public final void clearFlag(RequestKey key) {
        PagingInfo info = ((PagingInfo) ((KeyIndexMap) this.secondary).get(key));
        if (info == null) {
            return;
        }
        // -2 is ~1, so only bit 1 is cleared; bits 4 and 8 survive. The state stays even when
        // flags reach 0.
        info.flags &= -2;
    }

    /**
     * Scans the queue from the end, so only the last slot holding this key is marked. The state is
     * then removed and recycled, and it must not be used afterwards.
     */
    public final void removeEntry(RequestKey requestKey) {
        Object deletedMarker;
        CallbackQueue queue = (CallbackQueue) this.primary;
        int index = (queue).size();
        while (true) {
            --index;
            if (index < 0) {
                break;
            }
            // Keys are compared by identity, not equals.
            if ((requestKey) == queue.keyAt(index)) {
                // mark the matching queue slot as deleted
                Object[] array = queue.values;
                Object current = array[index];
                deletedMarker = Sentinels.DELETED;
                // A slot that is already deleted ends the scan without touching the dirty flag.
                if (current == deletedMarker) {
                    break;
                }
                // Marking the slot instead of shifting leaves other indices unchanged. The dirty
                // flag records that deleted slots exist.
                array[index] = deletedMarker;
                queue.dirty = true;
                break;
            }
        }
        PagingInfo removed = (PagingInfo) ((KeyIndexMap) this.secondary).remove((requestKey));
        if (removed != null) {
            PagingInfo.recycle(removed);
        }
    }

    public final boolean hasFlag(RequestKey requestKey) {
        PagingInfo info = ((PagingInfo) ((KeyIndexMap) this.secondary).get(requestKey));
        // True only when a state exists and bit 1 is set.
        if ((info == null) || ((info.flags & 1) == 0)) {
            return false;
        }
        return true;
    }

    /**
     * Walks from fromIndex toward toIndex, excluding toIndex, in either direction. The first child
     * matching preferredRule returns at once. Otherwise the last child matching acceptableRule in
     * walk order wins, and acceptableRule 0 disables this fallback. Equal indices return null.
     */
    public final View findMatchingChild(int fromIndex, int toIndex, int preferredRule, int acceptableRule) {
        ChildAccessor accessor = (ChildAccessor) this.secondary;
        int parentStart = accessor.getParentStart();
        int parentEnd = accessor.getParentEnd();
        View result = null;
        int index = fromIndex;
        while (index != toIndex) {
            View child = accessor.getChildAt(index);
            int childStart = accessor.getChildStart(child);
            int childEnd = accessor.getChildEnd(child);
            ((ViewBoundsMatcher) this.primary).setBounds(parentStart, parentEnd, childStart, childEnd);
            ((ViewBoundsMatcher) this.primary).reset();
            ((ViewBoundsMatcher) this.primary).setRule(preferredRule);
            if ((((ViewBoundsMatcher) this.primary).matches())) {
                result = child;
                break;
            }

            if (acceptableRule != 0) {
                ((ViewBoundsMatcher) this.primary).reset();
                ((ViewBoundsMatcher) this.primary).setRule(acceptableRule);
                if ((((ViewBoundsMatcher) this.primary).matches())) {
                    result = child;
                }
            }

            if (toIndex > fromIndex) {
                index = 1 + index;
            } else {
                index--;
            }
        }

        return result;

    }

    public final boolean matchesView(View view) {
        ChildAccessor accessor = (ChildAccessor) this.secondary;
        int parentStart = accessor.getParentStart();
        int parentEnd = accessor.getParentEnd();
        int childStart = accessor.getChildStart(view);
        int childEnd = accessor.getChildEnd(view);
        ViewBoundsMatcher matcher = (ViewBoundsMatcher) this.primary;
        matcher.setBounds(parentStart, parentEnd, childStart, childEnd);
        matcher.reset();
        // Uses the same bounds setup as findMatchingChild, but with one fixed rule and no
        // fallback.
        matcher.setRule(24579);
        return matcher.matches();
    }

    public final void readEnabledAttribute(AttributeSet attrs, int defStyleAttr) {
        TypedArray array = ((TextView) this.primary).getContext().obtainStyledAttributes(attrs, StyleAttrs.ATTRS, defStyleAttr, 0);
        boolean enabled = true;
        try {
            // Attribute 14 defaults to true when absent.
            if (array.hasValue(14)) {
                enabled = array.getBoolean(14, enabled);
            }
        } catch (Throwable error) {
            // Recycles before rethrowing so the TypedArray is released on failure as well.
            array.recycle();
            throw error;
        }

        array.recycle();
        // The helper must be ready before its state is written.
        TextFeatureHelper.ensureReady();
        ((TextFeatureHelper) ((WindowExtensionsHolder) this.secondary).helper).state.enabled = enabled;
    }

    /**
     * Returns null for an unknown key or when the flag is not set, and clears the taken bits. Only
     * 4 (pre) and 8 (post) are valid. Any other type whose bits are set throws
     * IllegalArgumentException.
     */
    public final Callback takeCallback(RequestKey requestKey, int type) {
        int index = ((KeyIndexMap) this.secondary).indexOf(requestKey);
        if (index < 0) {
            return null;
        }
        PagingInfo pagingInfo = ((PagingInfo) ((KeyIndexMap) this.secondary).valueAt(index));
        if (pagingInfo == null || (pagingInfo.flags & type) == 0) {
            return null;
        }
        pagingInfo.flags &= ~type;
        Callback callback;
        if (type == 4) {
            callback = pagingInfo.preCallback;
        } else if (type == 8) {
            callback = pagingInfo.postCallback;
        } else {
            throw new IllegalArgumentException("Must provide flag PRE or POST");
        }

        // 12 is 4|8. The state is dropped once neither callback remains, even if bit 1 is set.
        // Example: flags 13, take 4 gives 9 and the state is kept; take 8 gives 1, 1&12 is 0, and
        // the state is recycled.
        if ((pagingInfo.flags & 12) == 0) {
            ((KeyIndexMap) this.secondary).removeAt(index);
            PagingInfo.recycle(pagingInfo);
        }
        return callback;
    }

    /**
     * Same as setPreCallback but with bit 8, read by takeCallback(key, 8).
     */
    public final void setPostCallback(RequestKey requestKey, Callback callback) {
        KeyIndexMap states = (KeyIndexMap) this.secondary;
        PagingInfo info = (PagingInfo) states.get(requestKey);
        if (info == null) {
            info = PagingInfo.obtain();
            states.put(requestKey, info);
        }
        info.postCallback = callback;
        info.flags |= 8;
    }

    /** The constructors of the library-internal forms (kept as they were, under the class's name). */
    static final class DeviceSupportChecker {

    public DeviceSupportChecker(TextView textView) {
        this.primary = textView;
        this.secondary = new WindowExtensionsHolder(textView);
    }

    /**
     * Used by findMatchingChild and matchesView; the matcher is reused for every check.
     */
    public DeviceSupportChecker(ChildAccessor accessor) {
        this.secondary = accessor;
        this.primary = new ViewBoundsMatcher();
    }

    /**
     * LinkedHashMap keeps insertion order, and every entry query returns results in that order.
     */
    public DeviceSupportChecker(String tag) {
        this.primary = new LinkedHashMap();
        this.secondary = tag;
    }

    /**
     * The arrays are not read; they only select this overload of the queue and state pair.
     */
    public DeviceSupportChecker(byte[] marker, byte[] extraMarker) {
        this.secondary = new KeyIndexMap();
        this.primary = new CallbackQueue();
    }

    /**
     * The marker is not read; it only selects this overload.
     */
    public DeviceSupportChecker(byte[] marker) {
        this.secondary = (ImageCaptureFailedForSpecificCombinationQuirk) DeviceQuirkRegistry.get(ImageCaptureFailedForSpecificCombinationQuirk.class);
        this.primary = (PreviewGreenTintQuirk) DeviceQuirkRegistry.get(PreviewGreenTintQuirk.class);
    }

    public DeviceSupportChecker(ClassLoader classLoader) {
        this.secondary = classLoader;
        WindowExtensions extensions = null;
        WindowExtensionsHolder holder = new WindowExtensionsHolder(classLoader, null);
        try {
            // primary stays null when the holder is unavailable, the provider check fails, or any
            // exception is thrown, so callers must allow a null primary.
            if ((holder.isAvailable()) && (holder.isAvailable()) && AccessibilityCompat.checkReflection("WindowExtensionsProvider#getWindowExtensions is not valid", new ProviderCheck(holder, 4))) {
                extensions = WindowExtensionsProvider.getWindowExtensions();
            }
        } catch (Exception e) {
            // extensions stay unavailable
        }
        this.primary = extensions;
    }

    public DeviceSupportChecker() {
        this.secondary = new ReentrantLock();
        this.primary = new LinkedHashMap();
    }

    public DeviceSupportChecker(ConnectionStateOwner owner) {
        ConnectionState state = new ConnectionState();
        this.primary = owner;
        this.secondary = state;
    }

    public DeviceSupportChecker(ResultCallback3 callback, ResultSink sink) {
        this.primary = callback;
        this.secondary = sink;
    }
    }
}
