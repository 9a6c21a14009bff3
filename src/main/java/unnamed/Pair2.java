package unnamed;

import java.util.Objects;

/** Two values, or three, kept together (a key and its value, a setting and its source). */
public final class Pair2 {
    public final Object first;
    public final Object second;
    public final Object third;

    public Pair2(Object first, Object second) {
        this(first, second, null);
    }

    public Pair2(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Pair2)) {
            return false;
        }
        Pair2 other = (Pair2) o;
        return Objects.equals(first, other.first) && Objects.equals(second, other.second)
                && Objects.equals(third, other.third);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third);
    }

    @Override
    public String toString() {
        return third == null ? "(" + first + ", " + second + ")" : "(" + first + ", " + second + ", " + third + ")";
    }
}
