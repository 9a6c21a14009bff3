/*
 * Drives a fragment manager through a back gesture, with all four overrides working on the manager
 * in fragmentManager and its pending record manager.e. d() begins by calling E() and then F with a
 * new bl. c() passes each progress event to the effects of the pending record's controllers, b()
 * completes the gesture and a() cancels it. Both a() and b() clear manager.e when done, so a later
 * c() finds nothing pending and does no work. Both also hold manager.f true only while ah(true)
 * runs, and in a() also while H() runs.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

final class FragmentBackPressCallback extends lu {
    final bo fragmentManager;

    public FragmentBackPressCallback(bo manager) {
        super(false);
        this.fragmentManager = manager;
    }

    /**
     * Cancels the gesture: with no pending record nothing happens; otherwise the record's b flag
     * is cleared, am(manager, 2) is queued on its u list, h() is called, and the manager runs
     * ah(true) and H() before forgetting the record.
     */
    @Override // unnamed.lu
    public final void a() {
        if (bo.W(3)) {
            Objects.toString(this.fragmentManager);
        }
        bo manager = this.fragmentManager;
        if (bo.W(3)) {
            Objects.toString(manager.e);
        }
        y transition = manager.e;
        if (transition != null) {
            transition.b = false;
            transition.b();
            bv transaction = manager.e;
            am runnable = new am(manager, 2);
            // u starts null and is created on first use, so the append below also works on a
            // record that never had a runnable queued.
            if (transaction.u == null) {
                transaction.u = new ArrayList<>();
            }
            transaction.u.add(runnable);
            // h() runs only after the runnable is appended, so the am task is already in u when
            // h() is called.
            manager.e.h();
            manager.f = true;
            manager.ah(true);
            manager.H();
            manager.f = false;
            // Clearing e last means ah and H above still see the cancelled record.
            manager.e = null;
        }
    }

    /**
     * Completes the gesture. With no pending record, control leaves early to manager.d.c() or
     * manager.aa(), chosen by manager.g.b; otherwise listeners hear about the record's fragments,
     * its controllers run their operations, and fragments whose O is null get e() through
     * manager.i.
     */
    @Override // unnamed.lu
    public final void b() {
        if (bo.W(3)) {
            Objects.toString(this.fragmentManager);
        }
        bo manager = this.fragmentManager;
        // ah(true) runs before e is read, so the branch below sees e as ah leaves it.
        manager.f = true;
        manager.ah(true);
        manager.f = false;
        if (manager.e == null) {
            if (!manager.g.b) {
                manager.d.c();
                return;
            } else {
                manager.aa();
                return;
            }
        }
        if (!manager.j.isEmpty()) {
            // The LinkedHashSet keeps the order from bo.ac but drops repeats, so when two records
            // name one fragment, each listener gets b(fragment, true) once for it.
            LinkedHashSet<ar> fragments = new LinkedHashSet(bo.ac(manager.e));
            List listeners = manager.j;
            int listenerCount = listeners.size();
            for (int i = 0; i < listenerCount; i++) {
                bpp listener = (bpp) listeners.get(i);
                for (ar fragment : fragments) {
                    listener.b(fragment, true);
                }
            }
        }
        List records = manager.e.e;
        int size = records.size();
        // Records whose fragment b is null are skipped; the others have s cleared before their
        // controllers run.
        for (int i = 0; i < size; i++) {
            ar fragment = ((bu) records.get(i)).b;
            if (fragment != null) {
                fragment.s = false;
            }
        }
        // Controllers come from j over a one-element list holding e, with 0 and 1 as the range;
        // each gets g and then e on the same operation list c.
        for (cg controller : (Set<cg>) manager.j(new ArrayList<>(Collections.singletonList(manager.e)), 0, 1)) {
            List operations = controller.c;
            controller.g(operations);
            controller.e(operations);
        }
        List remainingRecords = manager.e.e;
        int remainingSize = remainingRecords.size();
        // A second pass runs after the operations: only fragments whose O is still null are passed
        // to i(fragment).e().
        for (int i = 0; i < remainingSize; i++) {
            ar fragment = ((bu) remainingRecords.get(i)).b;
            if (fragment != null && fragment.O == null) {
                manager.i(fragment).e();
            }
        }
        // e is cleared before R(), so R sees no pending record.
        manager.e = null;
        manager.R();
        if (bo.W(3)) {
            boolean enabled = manager.g.b;
            Objects.toString(manager);
        }
    }

    /**
     * Forwards a progress event: for each controller of the pending record, the g effects of all
     * its operations are pooled, passed through esq.G and esq.D, and each resulting effect
     * receives backEvent through e(). With no pending record nothing happens.
     */
    @Override // unnamed.lu
    public final void c(ll backEvent) {
        if (bo.W(2)) {
            Objects.toString(this.fragmentManager);
        }
        bo manager = this.fragmentManager;
        y transition = manager.e;
        if (transition != null) {
            ArrayList records = new ArrayList<>(Collections.singletonList(transition));
            for (cg controller : (Set<cg>) manager.j(records, 0, 1)) {
                if (bo.W(2)) {
                    float progress = backEvent.a;
                }
                ArrayList effects = new ArrayList<>();
                for (cf operation : (Iterable<cf>) controller.c) {
                    esq.K(effects, operation.g);
                }
                List distinctEffects = esq.D(esq.G(effects));
                int size = distinctEffects.size();
                for (int i = 0; i < size; i++) {
                    cd effect = (cd) distinctEffects.get(i);
                    ViewGroup container = controller.a_2;
                    effect.e(backEvent);
                }
            }
            List listeners = manager.j;
            int listenerCount = listeners.size();
            for (int i = 0; i < listenerCount; i++) {
                bpp listener = (bpp) listeners.get(i);
            }
        }
    }

    /**
     * Begins the gesture: E() runs first, then F is handed a new bl over the same manager, with
     * false as its second argument.
     */
    @Override // unnamed.lu
    public final void d() {
        if (bo.W(3)) {
            Objects.toString(this.fragmentManager);
        }
        bo manager = this.fragmentManager;
        manager.E();
        manager.F(new bl(manager), false);
    }
}
