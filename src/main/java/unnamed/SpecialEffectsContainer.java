/*
 * Keeps two lists of pending operations for one ViewGroup, one for adding and one for removing,
 * and runs them in a fixed order. enqueueOperation first looks for an existing entry for the same
 * fragment and updates it; otherwise it appends a new entry to addingEffects and registers two
 * NotifyRunnable callbacks on it. executePendingOperations later runs under the same lock: it
 * syncs visibility and starts transitions, then clears d and calls e on every removing entry
 * before any adding entry. executeOperations separately hands the container to the gathered
 * effects before applying each operation.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class SpecialEffectsContainer {
    /**
     * Also serves as the lock for enqueueOperation and executePendingOperations, so changes those
     * methods make to either list do not interleave.
     */
    public final List addingEffects = new ArrayList();
    public final ViewGroup container;
    public boolean isDirty;
    public boolean isRunning;
    public final List removingEffects = new ArrayList();

    public final void applyOperation(cd operation) {
        // getClass throws NullPointerException for a null operation before any field is read.
        operation.getClass();
        // Acts only when the operation's f flag is set: it passes h, the fragment's E() value and
        // the container to a.U, then calls g on the operation. Otherwise nothing happens.
        if (operation.f) {
            int i = operation.h;
            ar fragment = operation.a;
            ViewGroup viewGroup = this.container;
            a.U(i, fragment.E(), viewGroup);
            operation.g();
        }
    }

    /**
     * Linear scan that returns the first entry whose a matches the fragment under gzj.b and whose
     * b flag is false, or null when none does. findRemovingEffect does the same over
     * removingEffects.
     */
    public final cd findAddingEffect(ar fragment) {
        cd obj;
        Iterator it = this.addingEffects.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = (cd) it.next();
                cd effect = obj;
                if (gzj.b(effect.a, fragment) && !effect.b) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return obj;
    }

    public final cd findRemovingEffect(ar fragment) {
        cd obj;
        Iterator it = this.removingEffects.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = (cd) it.next();
                cd effect = obj;
                if (gzj.b(effect.a, fragment) && !effect.b) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return obj;
    }

    public final void syncVisibility() {
        for (cd effect : (List<cd>) this.addingEffects) {
            // Only entries whose i equals 2 are updated, using the visibility of the fragment's
            // E() view.
            if (effect.i == 2) {
                effect.h(a.D(effect.a.E().getVisibility()), 1);
            }
        }
    }

    public final void enqueueOperation(int finalState, int lifecycleImpact, fbq operation) {
        List volatileField = this.addingEffects;
        synchronized (volatileField) {
            ar volatileField2 = (ar) operation.c;
            volatileField2.getClass();
            cd volatileField3 = findAddingEffect(volatileField2);
            // Falls back to the removing list only when the fragment has s or r set; otherwise a
            // missing adding entry leads to a new entry being created.
            if (volatileField3 == null) {
                if (!volatileField2.s && !volatileField2.r) {
                    volatileField3 = null;
                } else {
                    volatileField2.getClass();
                    volatileField3 = findRemovingEffect(volatileField2);
                }
            }
            if (volatileField3 != null) {
                // An existing entry is updated in place with the new final state and lifecycle
                // impact, instead of a second entry being added.
                volatileField3.h(finalState, lifecycleImpact);
                return;
            }
            // The new entry is added to the list before its two callbacks are registered, all
            // while the lock is held.
            cd effect = new cc(finalState, lifecycleImpact, operation);
            volatileField.add(effect);
            effect.c(new NotifyRunnable(this, effect, 5));
            effect.c(new NotifyRunnable(this, effect, 6));
        }
    }

    public SpecialEffectsContainer(ViewGroup viewGroup) {
        this.container = viewGroup;
    }

    /**
     * Rejects a null container, then builds the result through the fragment manager's ai() value
     * and a.H rather than through the constructor.
     */
    public static final SpecialEffectsContainer createFor(ViewGroup container, bo fragmentManager) {
        container.getClass();
        a ai = fragmentManager.ai();
        ai.getClass();
        return a.H(container, ai);
    }

    public final void executeOperations(List operations) {
        ArrayList arrayList = new ArrayList();
        Iterator it = operations.iterator();
        while (it.hasNext()) {
            // Gathers the g collections of every operation; gzg.aV and gzg.aP then produce the
            // list whose entries receive the container.
            gzg.ba(arrayList, ((cd) it.next()).g);
        }
        List effects = gzg.aP(gzg.aV(arrayList));
        int size = effects.size();
        for (int i = 0; i < size; i++) {
            ((cb) effects.get(i)).b(this.container);
        }
        int size2 = operations.size();
        // Order matters here: every gathered effect receives the container before any operation is
        // applied.
        for (int i2 = 0; i2 < size2; i2++) {
            applyOperation((cd) operations.get(i2));
        }
        List operationsCopy = gzg.aP(operations);
        int size3 = operationsCopy.size();
        for (int i3 = 0; i3 < size3; i3++) {
            cd operation = (cd) operationsCopy.get(i3);
            // Only operations whose g collection is empty have a() called here.
            if (operation.g.isEmpty()) {
                operation.a();
            }
        }
    }

    public final void executePendingOperations() {
        ViewGroup viewGroup = this.container;
        boolean isAttachedToWindow = viewGroup.isAttachedToWindow();
        List list = this.addingEffects;
        synchronized (list) {
            syncVisibility();
            startTransitions(list);
            // Iterates over the list returned by gzg.aR rather than over removingEffects itself.
            // Each entry's d is set to false in one pass, before e runs in a second pass.
            List removingList = gzg.aR(this.removingEffects);
            Iterator it = removingList.iterator();
            while (it.hasNext()) {
                ((cd) it.next()).d = false;
            }
            Iterator it2 = removingList.iterator();
            while (it2.hasNext()) {
                cd effect = (cd) it2.next();
                // When bo.U(2) holds and the container is detached from the window, the message is
                // passed to a.ao; the Objects.toString result is discarded.
                if (bo.U(2)) {
                    if (!isAttachedToWindow) {
                        a.ao(viewGroup, "Container ", " is not attached to window. ");
                    }
                    Objects.toString(effect);
                }
                effect.e(viewGroup);
            }
            // Adding entries get the same two passes, but only after every removing entry has been
            // handled.
            List addingList = gzg.aR(this.addingEffects);
            Iterator it3 = addingList.iterator();
            while (it3.hasNext()) {
                ((cd) it3.next()).d = false;
            }
            Iterator it4 = addingList.iterator();
            while (it4.hasNext()) {
                cd operation = (cd) it4.next();
                if (bo.U(2)) {
                    if (!isAttachedToWindow) {
                        a.ao(viewGroup, "Container ", " is not attached to window. ");
                    }
                    Objects.toString(operation);
                }
                operation.e(viewGroup);
            }
        }
    }

    public final void startTransitions(List operations) {
        int size = operations.size();
        // Every operation's b() runs before any effect in the gathered list is touched.
        for (int i = 0; i < size; i++) {
            ((cd) operations.get(i)).b();
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = operations.iterator();
        while (it.hasNext()) {
            gzg.ba(arrayList, ((cd) it.next()).g);
        }
        List effects = gzg.aP(gzg.aV(arrayList));
        int size2 = effects.size();
        for (int i2 = 0; i2 < size2; i2++) {
            cb effect = (cb) effects.get(i2);
            ViewGroup viewGroup = this.container;
            // c runs at most once per effect across calls, because b is set to true right
            // afterwards.
            if (!effect.b) {
                effect.c(viewGroup);
            }
            effect.b = true;
        }
    }
}
