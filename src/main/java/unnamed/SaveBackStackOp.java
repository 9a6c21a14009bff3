/*
 * Saves the back stack records from the entry found for a name up to the top. It first checks that
 * those records allow reordering, that their fragments are not referenced outside ops of id 1 or 2
 * in the same record, and that no collected fragment or any child of one has its J flag set. Each
 * violation is passed to Q as an IllegalArgumentException. It then takes the records off the
 * stack, queues them as pops in records and isRecordPop, and stores their states, with the
 * fragment identities, under the name.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SaveBackStackOp implements ListMatcher {

    final FragmentManager fragmentManager;
    private final String name;

    public SaveBackStackOp(FragmentManager fragmentManager, String name) {
        this.fragmentManager = fragmentManager;
        this.name = name;
    }

    @Override
    public boolean matches(ArrayList<BackStackRecord> records, ArrayList<Boolean> isRecordPop) {
        FragmentManager fragmentManager = this.fragmentManager;
        final int index = fragmentManager.a(name, -1, true);
        // When there is no entry for the name, nothing is saved and records stay as they were.
        if (index < 0) {
            return false;
        }
        // Every saved transaction must allow reordering
        for (int i = index; i < fragmentManager.b.size(); i++) {
            BackStackRecord record = fragmentManager.b.get(i);
            if (!record.t) {
                String message =
                        "saveBackStack(\"" + name + "\") included FragmentTransactions must "
                                + "use setReorderingAllowed(true) to ensure that the back stack "
                                + "can be restored as an atomic operation. Found " + record
                                + " that did not use setReorderingAllowed(true).";
                fragmentManager.Q(new IllegalArgumentException(message));
            }
        }
        Set<Fragment> modifiedFragments = new HashSet<>();
        for (int i = index; i < fragmentManager.b.size(); i++) {
            BackStackRecord record = fragmentManager.b.get(i);
            Set<Fragment> includedFragments = new HashSet<>();
            Set<Fragment> excludedFragments = new HashSet<>();
            List<FragmentStateRecord> ops = record.e;
            for (final FragmentStateRecord op : ops) {
                final Fragment inc = op.fragment;
                if (inc != null) {
                    // A fragment is collected when its op has no saved state or its id is 1, 2 or
                    // 8; ids 1 and 2 also clear it from the check. So, for example, op 1 on F and
                    // op 8 on G leave G to be reported.
                    if (!op.hasSavedState || op.id == 1 || op.id == 2 || op.id == 8) {
                        modifiedFragments.add(inc);
                        includedFragments.add(inc);
                    }
                    if (op.id == 1 || op.id == 2) {
                        excludedFragments.add(inc);
                    }
                }
            }
            includedFragments.removeAll(excludedFragments);
            if (!includedFragments.isEmpty()) {
                String message =
                        "saveBackStack(\"" + name + "\") must be self contained and not reference "
                                + "fragments from non-saved FragmentTransactions. Found reference to fragment"
                                + (includedFragments.size() == 1 ? " " + includedFragments.iterator().next()
                                : "s " + includedFragments)
                                + " in " + record + " that were previously added to the "
                                + "FragmentManager through a separate FragmentTransaction.";
                fragmentManager.Q(new IllegalArgumentException(message));
            }
        }
        // Breadth-first walk over the collected fragments and all their non-null children, so
        // nested fragments are checked too; the message tells a collected fragment from a child by
        // its membership in modifiedFragments.
        ArrayDeque<Fragment> added = new ArrayDeque<>(modifiedFragments);
        while (!added.isEmpty()) {
            final Fragment removed = added.removeFirst();
            if (removed.J) {
                String message =
                        "saveBackStack(\"" + name + "\") must not contain retained fragments."
                                + " Found "
                                + (modifiedFragments.contains(removed)
                                ? "direct reference to retained fragment "
                                : "retained child fragment ") + removed;
                fragmentManager.Q(new IllegalArgumentException(message));
            }
            for (final Fragment child : removed.C.x.j()) {
                if (child != null) {
                    added.addLast(child);
                }
            }
        }
        // The identities come from a HashSet, so they are in no fixed order.
        ArrayList<String> savedFragmentIdentities = new ArrayList<>();
        for (Fragment f : modifiedFragments) {
            savedFragmentIdentities.add(f.k);
        }
        // Replace the saved records with their collapsed states
        ArrayList<BackStackRecordState> savedBackStackState =
                new ArrayList<>(fragmentManager.b.size() - index);
        // Null slots let the loop below fill the list from the top down: for example, with 5
        // records and index 2, i = 4, 3, 2 go to slots 2, 1, 0.
        for (int i = index; i < fragmentManager.b.size(); i++) {
            savedBackStackState.add(null);
        }
        BackStackState backState =
                new BackStackState(savedFragmentIdentities, savedBackStackState);
        // Removing from the top keeps the lower indices valid. Each record's state is built from a
        // copy after b() runs on that copy, while the original is flagged and queued as a pop, so
        // records receives them top first.
        for (int i = fragmentManager.b.size() - 1; i >= index; i--) {
            BackStackRecord record = fragmentManager.b.remove(i);
            BackStackRecord expandedRecord = new BackStackRecord(record);
            expandedRecord.b();
            BackStackRecordState expandedOp = new BackStackRecordState(expandedRecord);
            savedBackStackState.set(i - index, expandedOp);
            record.d = true;
            records.add(record);
            isRecordPop.add(true);
        }
        fragmentManager.i.put(name, backState);
        // Returning true tells the caller that records were added.
        return true;
    }
}
