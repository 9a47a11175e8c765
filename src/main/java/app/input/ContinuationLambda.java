/*
 * Resumes a SuspendBlock: invokeSuspend records the value it was resumed with in result and calls
 * the block, passing itself so the block can read result and label.
 */
package app.input;

import background.SuspendBlock;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ContinuationLambda extends ContinuationImpl {
  public int label;

  public Object result;

  public final SuspendBlock block;

  public ContinuationLambda(SuspendBlock block, Continuation completion) {
    super(completion);
    this.block = block;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Marks the call as a resumption of the suspended block
    this.label |= Integer.MIN_VALUE;
    return block.invoke((Object)null, this);
  }
}
