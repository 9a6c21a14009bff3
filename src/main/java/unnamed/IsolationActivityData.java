/*
 * Value pair of group category and activity name, compared on both fields, with a hash that agrees
 * with equals so it can serve as a map key or set element.
 */
package unnamed;

/**
 * Group category and activity name used to pick out the items shown by the isolation checker.
 */
public final class IsolationActivityData {
    public final String groupCategory;
    public final String activityName;

    public IsolationActivityData() {
        // Throwing null raises NullPointerException, so this constructor never yields an instance.
        throw null;
    }

    public IsolationActivityData(String groupCategory, String activityName) {
        this.groupCategory = groupCategory;
        this.activityName = activityName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof IsolationActivityData) {
            IsolationActivityData that = (IsolationActivityData) obj;
            // groupCategory may be null and then matches only another null, but activityName must
            // be non-null or this comparison throws.
            return (this.groupCategory == null
                    ? that.groupCategory == null
                    : this.groupCategory.equals(that.groupCategory))
                    && this.activityName.equals(that.activityName);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is mixed in after a multiply by 1000003, and a null groupCategory contributes
        // 0, so objects equal under equals get equal hashes.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (groupCategory == null) ? 0 : this.groupCategory.hashCode();
        h$ *= 1000003;
        h$ ^= this.activityName.hashCode();
        return h$;
    }

    @Override
    public final String toString() {
        return "IsolationActivityData{"
                + "groupCategory="
                + groupCategory
                + ", "
                + "activityName="
                + activityName
                + "}";
    }
}
