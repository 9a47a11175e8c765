package app.settings;

public final class ReadContinuation extends rl.c_2 {
   public Object result;
   public int label;
   public final ComposableRenderer owner;

   public ReadContinuation(ComposableRenderer owner, rl.c_2 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks resumption, so render continues from its saved label.
      this.label |= Integer.MIN_VALUE;
      return this.owner.render(null, this);
   }
}
