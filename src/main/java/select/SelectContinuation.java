/*
 * Continuation that resumes a SelectImplementation: invokeSuspend stores the result in value, sets
 * the top bit of flags while keeping the others, and calls parent.doSelect with this continuation.
 */
package select;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectContinuation extends ContinuationImpl {

   public final SelectImplementation parent;

   public int flags;
   public Object value;

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.flags |= Integer.MIN_VALUE;
      return this.parent.doSelect(this);
   }

   public SelectContinuation(SelectImplementation parent, ContinuationImpl completion) {
      super(completion);
      this.parent = parent;
   }

}
