/*
 * Exposes ColorPattern's constants as a Kotlin EnumEntries list, in declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class CheckerTypes {

  public static final EnumEntries allValues = EnumEntriesKt.enumEntries(ColorPattern.values());
}
