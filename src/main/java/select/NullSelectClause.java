/*
 * Three-argument function that ignores its arguments and returns null, shared through INSTANCE.
 */
package select;

import functions.ThreeArgFunction;

public final class NullSelectClause implements ThreeArgFunction {

   public static final NullSelectClause INSTANCE = new NullSelectClause();

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      return null;
   }
}
