package unnamed;

/**
 * A callback's hold on the object it works for: an activity, a fragment, a checker or a camera
 * operation. The classes that use it read that one object under the name that fits them (owner,
 * target, activity, checker, value); all five are the same reference.
 */
public final class ActivityHolder {

    public final Object owner;
    public final Object target;
    public final Object activity;
    public final Object checker;
    public final Object value;

    public ActivityHolder(Object owner) {
        this.owner = owner;
        this.target = owner;
        this.activity = owner;
        this.checker = owner;
        this.value = owner;
    }

    /** The second argument only selects this constructor. */
    public ActivityHolder(Object owner, Object unused) {
        this(owner);
    }
}
