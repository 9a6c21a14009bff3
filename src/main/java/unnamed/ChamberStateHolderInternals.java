package unnamed;

import android.content.res.TypedArray;
import android.os.Looper;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.window.extensions.WindowExtensions;
import androidx.window.extensions.WindowExtensionsProvider;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Library-internal code that R8 merged into ChamberStateHolder (RecyclerView ViewInfoStore and
 * ViewBoundsCheck, the emoji2 text and edit-text helpers, the window-extensions loader, a
 * Choreographer frame-callback holder and other androidx, Kotlin and compose-runtime pairs);
 * nothing of the app reaches it; kept out of the build.
 */
final class ChamberStateHolderInternals {

    public final Class windowAreaComponentClass() throws ClassNotFoundException {
        // Throws ClassNotFoundException when the extensions area class is not on this loader.
        Class<?> loadClass = ((ClassLoader) this.owner).loadClass("androidx.window.extensions.area.WindowAreaComponent");
        loadClass.getClass();
        return loadClass;
    }

    public final void postFrameCallback(Runnable runnable) {
        ((Choreographer) this.state).postFrameCallback(new bit(runnable));
    }

    public final void mark(ky viewHolder) {
        ayj ayjVar = (ayj) this.state;
        lz lzVar = (lz) ayjVar.get(viewHolder);
        if (lzVar == null) {
            lzVar = lz.a();
            ayjVar.put(viewHolder, lzVar);
        }
        // Bit 1 is the mark. An entry is created if absent.
        lzVar.a |= 1;
    }

    public final void putByKey(long key, ky viewHolder) {
        ((ayb) this.owner).g(key, viewHolder);
    }

    public final void clear() {
        ((ayj) this.state).clear();
        ((ayb) this.owner).f();
    }

    public final void unmark(ky viewHolder) {
        lz lzVar = (lz) ((ayj) this.state).get(viewHolder);
        if (lzVar == null) {
            return;
        }
        // An absent holder is left unmarked; nothing is created.
        lzVar.a &= ~1;
    }

    public final void remove(ky viewHolder) {
        ayb aybVar = (ayb) this.owner;
        int index = aybVar.b();
        // Scans from the last index and clears only the first match found. The slot is replaced
        // with the deleted sentinel and garbage is flagged instead of shifting entries.
        while (--index >= 0) {
            if (viewHolder != aybVar.e(index)) {
                continue;
            }
            Object[] values = aybVar.c;
            Object value = values[index];
            Object deleted = ayc.a;
            if (value != deleted) {
                values[index] = deleted;
                aybVar.garbage = true;
            }
            break;
        }
        // A removed entry is handed back through lz.b.
        lz lzVar = (lz) ((ayj) this.state).remove(viewHolder);
        if (lzVar != null) {
            lz.b(lzVar);
        }
    }

    public final boolean isMarked(ky viewHolder) {
        lz lzVar = (lz) ((ayj) this.state).get(viewHolder);
        return lzVar != null && (lzVar.a & 1) != 0;
    }

    /**
     * Walks from i toward i2, exclusive, stepping +1 or -1. It returns the first child matching
     * i3, else the last child matching i4. Equal i and i2 give null.
     */
    public final View findViewWithinBounds(int i, int i2, int i3, int i4) {
        Object obj = this.state;
        int parentStart = ((ly) obj).d();
        int parentEnd = ((ly) obj).c();
        View view = null;
        for (int i5 = i; i5 != i2; i5 += i2 > i ? 1 : -1) {
            View child = ((ly) obj).e(i5);
            int childStart = ((ly) obj).b(child);
            int childEnd = ((ly) obj).a(child);
            lx lxVar = (lx) this.owner;
            lxVar.c(parentStart, parentEnd, childStart, childEnd);
            lxVar.b();
            lxVar.a(i3);
            if (lxVar.d()) {
                return child;
            }
            if (i4 != 0) {
                lxVar.b();
                lxVar.a(i4);
                if (lxVar.d()) {
                    view = child;
                }
            }
        }
        return view;
    }

    public final boolean isViewWithinBounds(View view) {
        Object obj = this.state;
        int parentStart = ((ly) obj).d();
        int parentEnd = ((ly) obj).c();
        int childStart = ((ly) obj).b(view);
        int childEnd = ((ly) obj).a(view);
        lx lxVar = (lx) this.owner;
        lxVar.c(parentStart, parentEnd, childStart, childEnd);
        lxVar.b();
        lxVar.a(24579);
        return lxVar.d();
    }

    public final void loadAttributes(AttributeSet attributeSet, int i) {
        TypedArray obtainStyledAttributes = ((TextView) this.owner).getContext().obtainStyledAttributes(attributeSet, dz.i, i, 0);
        boolean z;
        try {
            // Attribute 14 defaults to true when absent. The array is recycled in finally even if
            // reading throws.
            z = obtainStyledAttributes.hasValue(14) ? obtainStyledAttributes.getBoolean(14, true) : true;
        } finally {
            obtainStyledAttributes.recycle();
        }
        Object obj = this.state;
        bjg bjgVar = bjg.a;
        ((bjo) ((blx) obj).a).a.a = z;
    }

    /**
     * flag must be 4 (pre) or 8 (post). Returns null if there is no entry or the bit is clear.
     * Once neither 4 nor 8 remains (mask 0xc), the entry is dropped even if bit 1 is still set.
     * For example, flags 13 popped with 4 becomes 9 and is kept; popping 8 then leaves 1, and the
     * entry is removed.
     */
    public final cad popInfo(ky viewHolder, int flag) {
        ayj ayjVar = (ayj) this.state;
        int index = ayjVar.b(viewHolder);
        if (index < 0) {
            return null;
        }
        lz lzVar = (lz) ayjVar.f(index);
        if (lzVar != null) {
            int flags = lzVar.a;
            if ((flags & flag) != 0) {
                int remaining = lzVar.a = flags & ~flag;
                cad info;
                if (flag == 4) {
                    info = lzVar.c;
                } else {
                    if (flag != 8) {
                        throw new IllegalArgumentException("Must provide flag PRE or POST");
                    }
                    info = lzVar.d;
                }
                if ((remaining & 0xc) == 0) {
                    ayjVar.d(index);
                    lz.b(lzVar);
                }
                return info;
            }
        }
        return null;
    }

    public final void addPostInfo(ky viewHolder, cad info) {
        ayj ayjVar = (ayj) this.state;
        lz lzVar = (lz) ayjVar.get(viewHolder);
        if (lzVar == null) {
            lzVar = lz.a();
            ayjVar.put(viewHolder, lzVar);
        }
        lzVar.d = info;
        // Bit 8 marks that post info is present.
        lzVar.a |= 8;
    }

    public final void addPreInfo(ky viewHolder, cad info) {
        ayj ayjVar = (ayj) this.state;
        lz lzVar = (lz) ayjVar.get(viewHolder);
        if (lzVar == null) {
            lzVar = lz.a();
            ayjVar.put(viewHolder, lzVar);
        }
        lzVar.c = info;
        // Bit 4 marks that pre info is present.
        lzVar.a |= 4;
    }

    /** The constructors of the library-internal forms (kept as they were, under the class's name). */
    static final class ChamberStateHolder {

    public ChamberStateHolder(Map map, List list) {
        map.getClass();
        gwt gwtVar = new gwt(8);
        Iterator entries = map.entrySet().iterator();
        if (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            int value = ((aad) entry.getKey()).value;
            ahw ahwVar = (ahw) entry.getValue();
            throw null;
        }
        gwtVar.e();
        this.state = new LinkedHashMap<>();
        this.owner = new LinkedHashMap<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            yk ykVar = (yk) it.next();
            // Each item's id is mapped to its packed value from afc.j.
            for (agt agtVar : (List<agt>) ykVar.b) {
                long j = afc.j(agtVar.c, agtVar.b.getWidth(), agtVar.b.getHeight());
                int id = agtVar.id;
                ((Map) this.state).put(new zg(id), j);
            }
            // The last item's entry was just stored above. Owner maps ykVar.a to that last item's
            // value.
            int lastId = ((agt) gzg.aD(ykVar.b)).id;
            Map map3 = (Map) this.owner;
            aad aadVar = new aad(ykVar.a);
            Object obj = ((Map) this.state).get(new zg(lastId));
            if (obj == null) {
                throw new IllegalStateException("Required value was null.");
            }
            map3.put(aadVar, obj);
        }
    }

    public ChamberStateHolder(hah hahVar, gyp gypVar) {
        this.owner = hahVar;
        this.state = gypVar;
    }

    public ChamberStateHolder(List list, ane aneVar) {
        this.state = list;
        this.owner = aneVar;
    }

    public ChamberStateHolder(ly lyVar) {
        this.state = lyVar;
        this.owner = new lx();
    }

    public ChamberStateHolder(xs xsVar, xw xwVar) {
        this.state = xsVar;
        this.owner = xwVar;
    }

    /**
     * Must run on a thread with a Looper: Choreographer.getInstance throws otherwise, and myLooper
     * returns null.
     */
    public ChamberStateHolder() {
        this.state = Choreographer.getInstance();
        this.owner = Looper.myLooper();
    }

    public ChamberStateHolder(ClassLoader classLoader) {
        this.owner = classLoader;
        dew dewVar = new dew(classLoader);
        WindowExtensions extensions = null;
        // Any exception while probing leaves state null, so users must accept missing extensions.
        try {
            if (dewVar.v() && dewVar.v()
                    && bfq.n("WindowExtensionsProvider#getWindowExtensions is not valid", new afi(dewVar, 20))) {
                extensions = WindowExtensionsProvider.getWindowExtensions();
            }
        } catch (Exception e) {
            // extensions stay unavailable
        }
        this.state = extensions;
    }

    public ChamberStateHolder(TextView textView) {
        this.owner = textView;
        this.state = new blx(textView);
    }

    /**
     * bytes is ignored; it only selects this overload.
     */
    public ChamberStateHolder(byte[] bytes) {
        this.state = new ayj(0);
        this.owner = new ayb(null);
    }

    public ChamberStateHolder(EditText editText) {
        this.owner = editText;
        bjp bjpVar = new bjp(editText);
        this.state = bjpVar;
        // The listener and the editable factory are installed once, at construction.
        editText.addTextChangedListener(bjpVar);
        Editable.Factory factory = bjk.a();
        editText.setEditableFactory(factory);
    }

    public ChamberStateHolder(bkx bkxVar) {
        bkxVar.getClass();
        this.owner = bkxVar;
        this.state = new ArrayList<>();
    }

    public ChamberStateHolder(bfr bfrVar) {
        this.owner = bfrVar;
        this.state = new cax();
    }

    public ChamberStateHolder(gux guxVar, egz egzVar) {
        egzVar.getClass();
        this.owner = guxVar;
        this.state = egzVar;
    }
    }
}
