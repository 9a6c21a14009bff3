package unnamed;

/**
 * The builder MessageItems.builder() returns: a CheckDataBuilder (the nine parts of a MessageItems,
 * each required by build()), so the runners that hold it as a CheckDataBuilder get the same
 * object.
 */
public final class MessageItemsBuilder extends CheckDataBuilder {

    public MessageItemsBuilder() {}
}
