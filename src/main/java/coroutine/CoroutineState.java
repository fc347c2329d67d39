/*
 * The three states a suspending step can be in, with an entry list built from values().
 */
package coroutine;

import enums.ArrayEnumEntryList;
import enums.EnumEntryList;

public enum CoroutineState {
   COROUTINE_SUSPENDED,
   UNDECIDED,
   RESUMED;

   private static final EnumEntryList ENTRIES = new ArrayEnumEntryList(values());
}
