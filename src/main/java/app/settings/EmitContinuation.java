/*
 * Resumes a suspended FlowMapper.emit: it stores the resumed result, sets the sign bit of label
 * and calls emit again with a null value and itself.
 */
package app.settings;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final FlowMapper owner;

   public EmitContinuation(FlowMapper owner, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit((Object)null, this);
   }
}
