/*
 * Keeps per-container lists of pending cf operations, split into adding and removing, and drives
 * them against the container view group. enqueueAdd either merges a request into an existing
 * operation for the same fragment or appends a new one. commit then runs runEffects over the
 * adding list and calls e(container) on every removing operation before every adding one. The
 * adding list doubles as the lock for both enqueueAdd and commit, so the two never interleave.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ContainerOperationQueue {

    public final android.view.ViewGroup container;

    /**
     * Besides holding operations, this list is the monitor that enqueueAdd and commit synchronize
     * on.
     */
    public final java.util.List addingOperations;

    public final java.util.List removingOperations;

    public boolean isOperationRunning;

    public boolean hasPendingChanges;

    public ContainerOperationQueue(android.view.ViewGroup viewGroup) {
        this.container = viewGroup;
        this.addingOperations = new java.util.ArrayList<>();
        this.removingOperations = new java.util.ArrayList<>();
    }

    /**
     * Each getClass call throws NullPointerException on a null argument, so a null view group or a
     * null result of ai() fails before a.u runs.
     */
    public static final ContainerOperationQueue createFor(android.view.ViewGroup viewGroup, bo fragmentManager) {
        viewGroup.getClass();
        a factory = fragmentManager.ai();
        factory.getClass();
        return a.u(viewGroup, factory);
    }

    /**
     * Returns the first adding operation whose a_2 passes fkd.b against fragment and whose b flag
     * is false; returns null for an empty list or no match.
     */
    public final cf findAddingOperation(ar fragment) {
        java.lang.Object obj;
        Iterator it = this.addingOperations.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            cf operation = (cf) obj;
            if (fkd.b(operation.a_2, fragment) && !operation.b) {
                break;
            }
        }
        return (cf) obj;
    }

    /**
     * Same scan as findAddingOperation, over removingOperations.
     */
    public final cf findRemovingOperation(ar fragment) {
        java.lang.Object obj;
        Iterator it = this.removingOperations.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            cf operation = (cf) obj;
            if (fkd.b(operation.a_2, fragment) && !operation.b) {
                break;
            }
        }
        return (cf) obj;
    }

    /**
     * Does nothing unless the operation's f flag is set; only then are its view, its h value and
     * the container handed to jn.l before g() runs.
     */
    public final void applyOperation(cf operation) {
        operation.getClass();
        if (operation.f) {
            android.view.View view = operation.a_2.F();
            android.view.ViewGroup viewGroup = this.container;
            jn.l(operation.h, view, viewGroup);
            operation.g();
        }
    }

    /**
     * Runs three passes in a fixed order: b(container) on the entries gathered from every
     * operation's g list, then applyOperation on each operation, then a() on each operation whose
     * g list is empty. Because the first pass finishes before any applyOperation call, every
     * gathered entry sees the container before any operation is applied.
     */
    public final void applyOperations(List operations) {
        java.util.ArrayList arrayList = new java.util.ArrayList<>();
        java.util.Iterator it = operations.iterator();
        while (it.hasNext()) {
            esq.K(arrayList, ((cf) it.next()).g);
        }
        List effects = esq.D(esq.G(arrayList));
        int size = effects.size();
        for (int i = 0; i < size; i++) {
            ((cd) effects.get(i)).b(this.container);
        }
        int size2 = operations.size();
        for (int i2 = 0; i2 < size2; i2++) {
            applyOperation((cf) operations.get(i2));
        }
        List operationsCopy = esq.D(operations);
        int size3 = operationsCopy.size();
        for (int i3 = 0; i3 < size3; i3++) {
            cf operation = (cf) operationsCopy.get(i3);
            if (operation.g.isEmpty()) {
                operation.a();
            }
        }
    }

    public final void commit() {
        android.view.ViewGroup viewGroup = this.container;
        boolean isAttachedToWindow = viewGroup.isAttachedToWindow();
        java.util.List list = this.addingOperations;
        synchronized (list) {
            resetRemovalVisibility();
            // Effects for the adding list run before any operation's e call below.
            runEffects(list);
            java.util.List<cf> removing = esq.E(this.removingOperations);
            // d is cleared in its own loop so that every removing operation has d false before the
            // first e call runs.
            for (cf operation : removing) {
                operation.d = false;
            }
            for (cf operation : removing) {
                if (bo.W(2)) {
                    if (!isAttachedToWindow) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Container ");
                        sb.append(viewGroup);
                        sb.append(" is not attached to window. ");
                    }
                    Objects.toString(operation);
                }
                // All removing operations get e(container) before any adding operation does.
                operation.e(viewGroup);
            }
            java.util.List<cf> adding = esq.E(list);
            for (cf operation : adding) {
                operation.d = false;
            }
            for (cf operation : adding) {
                if (bo.W(2)) {
                    if (!isAttachedToWindow) {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("Container ");
                        sb2.append(viewGroup);
                        sb2.append(" is not attached to window. ");
                    }
                    Objects.toString(operation);
                }
                operation.e(viewGroup);
            }
        }
    }

    /**
     * Calls b() on every operation, then c(container) on each entry gathered from their g lists
     * whose b flag is still false, setting the flag afterwards. A second runEffects call over the
     * same entries therefore skips c for them.
     */
    public final void runEffects(java.util.List operations) {
        int size = operations.size();
        for (int i = 0; i < size; i++) {
            ((cf) operations.get(i)).b();
        }
        java.util.ArrayList arrayList = new java.util.ArrayList<>();
        java.util.Iterator it = operations.iterator();
        while (it.hasNext()) {
            esq.K(arrayList, ((cf) it.next()).g);
        }
        java.util.List effects = esq.D(esq.G(arrayList));
        int size2 = effects.size();
        for (int i2 = 0; i2 < size2; i2++) {
            cd transition = (cd) effects.get(i2);
            android.view.ViewGroup viewGroup = this.container;
            if (!transition.b) {
                transition.c(viewGroup);
            }
            transition.b = true;
        }
    }

    public final void resetRemovalVisibility() {
        java.util.Iterator it = this.addingOperations.iterator();
        while (it.hasNext()) {
            cf operation = (cf) it.next();
            // Only adding operations whose i equals 2 are touched. Each gets h with a value that
            // a.r derives from its view's current visibility, plus 1.
            if (operation.i == 2) {
                operation.h(a.r(operation.a_2.F().getVisibility()), 1);
            }
        }
    }

    /**
     * Under the adding-list lock, a fragment that already has an open adding operation gets that
     * operation updated through h(i, i2) instead of a second one; the same applies to an open
     * removing operation when fragment.s is true. Otherwise a new ce is appended and given two cc
     * callbacks, kinds 0 and 2, both bound to this queue.
     */
    public final void enqueueAdd(int i, int i2, bt stateManager) {
        java.util.List list = this.addingOperations;
        synchronized (list) {
            ar fragment = stateManager.a_2;
            fragment.getClass();
            cf operation = findAddingOperation(fragment);
            if (operation == null) {
                if (fragment.s) {
                    fragment.getClass();
                    operation = findRemovingOperation(fragment);
                } else {
                    operation = null;
                }
            }
            if (operation == null) {
                cf newOperation = new ce(i, i2, stateManager);
                list.add(newOperation);
                newOperation.c(new cc(this, newOperation, 0));
                newOperation.c(new cc(this, newOperation, 2));
            } else {
                operation.h(i, i2);
            }
        }
    }
}
