/*
 * Restores the back stack state saved under name into a FragmentManager's pending records. matches
 * takes that state out of manager.i and gathers fragments from the records in recordsList whose d
 * flag is set. It then rebuilds each saved fragment id from those fragments, or from the bundle
 * that manager.x.e returns. Finally it recreates each saved record, fills in its ops' fragments,
 * and passes recordsList and isPopList to each record's g.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class BackStackRestorer implements ListMatcher {
  final FragmentManager fragmentManager;
  private final String name;

  public BackStackRestorer(FragmentManager fragmentManager, String name) {
    this.fragmentManager = fragmentManager;
    this.name = name;
  }

  @Override
  public final boolean matches(ArrayList recordsList, ArrayList isPopList) {
    FragmentManager manager = this.fragmentManager;
    // Taking the state out means a second call with the same name finds nothing and returns false.
    BackStackState state = (BackStackState) manager.i.remove(this.name);
    if (state == null) {
      return false;
    }

    // Fragments still referenced by the pending records, keyed by their id.
    HashMap pendingFragments = new HashMap();
    int recordCount = recordsList.size();
    for (int index = 0; index < recordCount; ++index) {
      BackStackRecord record = (BackStackRecord) recordsList.get(index);
      if (record.d) {
        List ops = record.e;
        int opCount = ops.size();
        for (int opIndex = 0; opIndex < opCount; ++opIndex) {
          Fragment fragment = ((FragmentOp) ops.get(opIndex)).fragment;
          if (fragment != null) {
            pendingFragments.put(fragment.k, fragment);
          }
        }
      }
    }

    List savedIds = state.a;
    HashMap fragments = new HashMap(savedIds.size());
    for (String id : (List<String>) savedIds) {
      // A fragment from a pending record is used before rebuilding from saved state. An id with
      // neither is left out, and it fails below only if a record's op names it.
      Fragment fragment = (Fragment) pendingFragments.get(id);
      if (fragment != null) {
        fragments.put(fragment.k, fragment);
        continue;
      }

      Bundle savedState = manager.x.e(id, null);
      if (savedState != null) {
        ClassLoader classLoader = manager.m.c.getClassLoader();
        Fragment restored = ((FragmentState) savedState.getParcelable("state")).a(manager.g());
        restored.g = savedState;
        // An empty savedInstanceState bundle is put in when none was saved, so restored.g always
        // holds one from here on.
        if (restored.g.getBundle("savedInstanceState") == null) {
          restored.g.putBundle("savedInstanceState", new Bundle());
        }

        Bundle arguments = savedState.getBundle("arguments");
        if (arguments != null) {
          // Arguments get the class loader of manager.m.c so their parcelable contents can be read
          // back.
          arguments.setClassLoader(classLoader);
        }

        restored.S(arguments);
        fragments.put(restored.k, restored);
      }
    }

    ArrayList records = new ArrayList();
    for (BackStackRecordState recordState : (List<BackStackRecordState>) state.b) {
      BackStackRecord record = new BackStackRecord(manager);
      recordState.a(record);

      // Entry index of recordState.b names the fragment for op index of record.e; a null id leaves
      // that op without a fragment.
      for (int index = 0; index < recordState.b.size(); ++index) {
        String id = (String) recordState.b.get(index);
        if (id != null) {
          Fragment fragment = (Fragment) fragments.get(id);
          if (fragment == null) {
            throw new IllegalStateException("Restoring FragmentTransaction " + recordState.f
                + " failed due to missing saved state for Fragment (" + id + ")");
          }

          ((FragmentOp) record.e.get(index)).fragment = fragment;
        }
      }

      records.add(record);
    }

    Iterator iterator = records.iterator();
    boolean added = false;
    while (iterator.hasNext()) {
      ((BackStackRecord) iterator.next()).g(recordsList, isPopList);
      // added turns true as soon as one record is handed to g; a saved state with no records
      // returns false.
      added = true;
    }

    return added;
  }
}
