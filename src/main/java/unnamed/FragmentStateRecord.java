/*
 * Holds one fragment's id, animation settings and current and requested lifecycle states. The
 * constructors differ only in how the id, the saved-state flag and the two states start out.
 */
package unnamed;

final class FragmentStateRecord {
    int enterAnim;
    int exitAnim;
    int popEnterAnim;
    int popExitAnim;
    int id;
    LifecycleState fragmentState;
    LifecycleState requestedState;
    Fragment fragment;
    boolean hasSavedState;

    public FragmentStateRecord(int id, Fragment fragment) {
        this.id = id;
        this.fragment = fragment;
        hasSavedState = false;
        // A new record starts with both states RESUMED and all animation fields at 0.
        requestedState = fragmentState = LifecycleState.RESUMED;
    }

    public FragmentStateRecord(int id, Fragment fragment, byte[] buf) {
        this.id = id;
        this.fragment = fragment;
        // The byte array is not stored, and only the flag records that state was supplied.
        hasSavedState = true;
        requestedState = fragmentState = LifecycleState.RESUMED;
    }

    public FragmentStateRecord(FragmentStateRecord other) {
        id = other.id;
        fragment = other.fragment;
        hasSavedState = other.hasSavedState;
        enterAnim = other.enterAnim;
        exitAnim = other.exitAnim;
        popEnterAnim = other.popEnterAnim;
        popExitAnim = other.popExitAnim;
        fragmentState = other.fragmentState;
        requestedState = other.requestedState;
    }

    public FragmentStateRecord(Fragment fragment, LifecycleState lifecycleState) {
        id = 10;
        this.fragment = fragment;
        hasSavedState = false;
        // The current state comes from the fragment and the requested one from the caller, while
        // the id is fixed at 10.
        fragmentState = fragment.X;
        requestedState = lifecycleState;
    }

    /**
     * Leaves every field at its default value: zeros, false and nulls.
     */
    public FragmentStateRecord() {
    }
}
