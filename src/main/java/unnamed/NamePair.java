package unnamed;

import java.util.Objects;

/**
 * A pair of texts used as a map key: a check's name and one of its groups (CheckGroup's per-group
 * overrides), or the two label texts of a paired feature (ComboKey). Equal when both texts are.
 */
public class NamePair {
    public final String first;
    public final String second;

    public NamePair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NamePair)) {
            return false;
        }
        NamePair that = (NamePair) o;
        return Objects.equals(first, that.first) && Objects.equals(second, that.second);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
