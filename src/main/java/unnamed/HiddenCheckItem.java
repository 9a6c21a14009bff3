package unnamed;

import java.util.Objects;

/**
 * One hidden check the tool runs in the background: its family (category), its name, the class
 * of the checker that runs it (built with a context, the name and the parameter), and an optional
 * parameter for that checker (a sensor type, a service, an option). The name also serves as the
 * item's value when lists of items are filtered by name.
 */
public final class HiddenCheckItem {

    public final String category;
    public final String checkName;
    public final String className;
    public final Object parameter;
    public final String value;

    /**
     * An item whose checker takes no parameter. Its parameter is an empty Optional, not null: the
     * controller passes [name, class, parameter] as an ImmutableList, which holds no nulls.
     */
    public HiddenCheckItem(String category, String checkName, String className) {
        this(category, checkName, className, java.util.Optional.empty());
    }

    public HiddenCheckItem(String category, String checkName, String className, Object parameter) {
        this.category = category;
        this.checkName = checkName;
        this.className = className;
        this.parameter = parameter;
        this.value = checkName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HiddenCheckItem)) {
            return false;
        }
        HiddenCheckItem other = (HiddenCheckItem) o;
        return Objects.equals(category, other.category) && Objects.equals(checkName, other.checkName)
                && Objects.equals(className, other.className) && Objects.equals(parameter, other.parameter);
    }

    @Override
    public int hashCode() {
        return Objects.hash(category, checkName, className, parameter);
    }

    @Override
    public String toString() {
        return "HiddenCheckItem{category=" + category + ", checkName=" + checkName + ", className=" + className
                + ", parameter=" + parameter + "}";
    }
}
