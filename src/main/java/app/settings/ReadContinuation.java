/*
 * Resumes a suspended ComposableRenderer.render: it saves the resumed result, sets the sign bit of
 * label and calls render again with null as the first argument and itself.
 */
package app.settings;

public final class ReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final ComposableRenderer owner;

   public ReadContinuation(ComposableRenderer owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.render(null, this);
   }
}
