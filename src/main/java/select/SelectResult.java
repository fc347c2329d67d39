/*
 * The four outcomes of trying a select clause, with an entry list built from values().
 */
package select;

import enums.ArrayEnumEntryList;
import enums.EnumEntryList;

public enum SelectResult {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED;

   private static final EnumEntryList ENTRIES = new ArrayEnumEntryList(values());

   private SelectResult() {
   }
}
