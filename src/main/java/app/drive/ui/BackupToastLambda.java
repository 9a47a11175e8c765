/*
 * Shows a long toast about a backup or restore outcome from a coroutine, and one class serves five
 * variants chosen by kind. invoke builds a new copy through create, bound to the given
 * continuation, and runs that copy's invokeSuspend at once. invokeSuspend shows the toast for its
 * kind and returns Unit without suspending. Kinds 0 and 1 report backup success and error, 2 and 3
 * report restore success and error, and every other value also reports restore error.
 */
package app.drive.ui;

import android.content.Context;
import android.widget.Toast;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BackupToastLambda extends SuspendLambda implements Function2<Object, Object, Object>
{
	
	/**
	 * Chooses the message. It is carried unchanged into each copy that create makes, except that
	 * values outside 0 to 3 become 4.
	 */
	public final int kind;
	public final Context context;
	
	public BackupToastLambda(Context context, Continuation continuation, int i)
	{
		super(2, continuation);
		kind = i;
		this.context = context;
	}
	
	/**
	 * The value argument is ignored. Only kind, the context and the new continuation go into the
	 * copy.
	 */
	@Override
	public final Continuation create(Object value, Continuation continuation)
	{
		switch (kind)
		{
			case 0 :
				return new BackupToastLambda(context, continuation, 0);
			
			case 1 :
				return new BackupToastLambda(context, continuation, 1);
			
			case 2 :
				return new BackupToastLambda(context, continuation, 2);
			
			case 3 :
				return new BackupToastLambda(context, continuation, 3);
			
			// Any other kind, negative or above 3, is copied as 4, which invokeSuspend treats the
			// same as 3.
			default :
				return new BackupToastLambda(context, continuation, 4);
		}
	}
	
	@Override
	public final Object invoke(Object scope, Object completion)
	{
		int i = kind;
		CoroutineScope coroutinescope = (CoroutineScope)scope;
		Continuation continuation = (Continuation)completion;
		
		// Every branch does the same thing: the copy, not this instance, runs with the given
		// continuation, and Unit is returned directly.
		switch (i)
		{
			case 0 :
				BackupToastLambda lambda = (BackupToastLambda)create(coroutinescope, continuation);
				Unit unit2 = Unit.INSTANCE;
				lambda.invokeSuspend(unit2);
				return unit2;
			
			case 1 :
				lambda = (BackupToastLambda)create(coroutinescope, continuation);
				unit2 = Unit.INSTANCE;
				lambda.invokeSuspend(unit2);
				return unit2;
			
			case 2 :
				lambda = (BackupToastLambda)create(coroutinescope, continuation);
				unit2 = Unit.INSTANCE;
				lambda.invokeSuspend(unit2);
				return unit2;
			
			case 3 :
				lambda = (BackupToastLambda)create(coroutinescope, continuation);
				unit2 = Unit.INSTANCE;
				lambda.invokeSuspend(unit2);
				return unit2;
		}
		
		BackupToastLambda lambda = (BackupToastLambda)create(coroutinescope, continuation);
		Unit unit2 = Unit.INSTANCE;
		lambda.invokeSuspend(unit2);
		return unit2;
	}
	
	@Override
	public final Object invokeSuspend(Object result)
	{
		int i = kind;
		Unit unit = Unit.INSTANCE;
		Context context = this.context;
		
		switch (i)
		{
			case 0 :
				CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
				// A failed result that is passed in is rethrown here, before any toast is shown.
				ResultKt.throwOnFailure(result);
				// The duration argument 1 is Toast.LENGTH_LONG.
				Toast.makeText(context, "Backup Success!", 1).show();
				return unit;
			
			case 1 :
				coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(result);
				Toast.makeText(context, "Backup Error!", 1).show();
				return unit;
			
			case 2 :
				coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(result);
				Toast.makeText(context, "Restore Success!", 1).show();
				return unit;
			
			case 3 :
				coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
				ResultKt.throwOnFailure(result);
				Toast.makeText(context, "Restore Error!", 1).show();
				return unit;
		}
		
		// Reached for kind 4, which create produces for any kind outside 0 to 3.
		CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(result);
		Toast.makeText(context, "Restore Error!", 1).show();
		return unit;
	}
}
