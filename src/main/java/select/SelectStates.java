/*
 * Named Symbol markers for select states, for an absent result and for a clause parameter; each is
 * its own object, built with its name and 1.
 */
package select;

import symbols.Symbol;

public abstract class SelectStates {
   public static final Symbol STATE_REG = new Symbol("STATE_REG", 1);
   public static final Symbol STATE_COMPLETED = new Symbol("STATE_COMPLETED", 1);
   public static final Symbol STATE_CANCELLED = new Symbol("STATE_CANCELLED", 1);
   public static final Symbol NO_RESULT = new Symbol("NO_RESULT", 1);
   public static final Symbol PARAM_CLAUSE_0 = new Symbol("PARAM_CLAUSE_0", 1);
}
