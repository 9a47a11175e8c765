package app.drive.ui;

import app.settings.FlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation extends ContinuationImpl
{
	public Object result;
	public int label;
	public final FlowMapper collector;
	
	
	public FlowCollectorContinuation(FlowMapper collector, Continuation completion)
	{
		super(completion);
		this.collector = collector;
	}
	
	
	@Override
	public final Object invokeSuspend(Object value)
	{
		// 0x80000000 is Integer.MIN_VALUE. OR-ing it leaves the low 31 bits of label unchanged, so
		// label 1 becomes 0x80000001.
		result = value;
		// The sign bit marks the call as a resumption of the suspended emit.
		label |= (int)0x80000000;
		return collector.emit(null, this);
	}
}
