package unnamed;

/** An enum constant with a number of its own (a proto enum's wire number). */
public interface NumberedEnum {
    int getNumber();
}
