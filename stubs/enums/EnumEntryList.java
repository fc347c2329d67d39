// Stands in for Kotlin's EnumEntries: the list of an enum's constants in declaration order.
package enums;

import java.util.List;

public interface EnumEntryList<E> extends List<E> {
}
