/*
 * Holds two captured values and a kind number. On invoke it casts them to the types that kind
 * expects and emits one piece of UI through the composer argument. Kinds 0, 3, 4 and the default
 * read the flags integer and draw only when the composer's R check returns true; otherwise they
 * call U. Kinds 1, 2, 5 and 6 pass their values straight to other functions and return through the
 * final return. Callbacks built inside a branch are read back with O and replaced, then stored
 * with l0, only when an input changed or O returned the n_2.a marker.
 */
package app.drive.ui;

import app.background.c0_2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.addevent.ui.DelegatingAction;
import app.htmltext.TaskDispatcher;
import app.logo.TextDisplayLambda;
import app.ui.paywall.PaywallScreensKt;

import c2.t_2;

import app.event.ui.d7_2;
import app.event.ui.d9_2;
import app.event.ui.r9;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.core2.f1;
import app.core2.n_2;
import app.core2.o_2;
import app.core2.s_2;
import app.core2.z0_2;

import u0.r_2;

public final class ContentLambda implements Function2
{
	public final Object first;
	public final Object second;
	public final int kind;
	
	public ContentLambda(int kind, Object first, Object second)
	{
		this.kind = kind;
		this.first = first;
		this.second = second;
	}
	
	public ContentLambda(Object event, int index, int kind, Object value)
	{
		this.kind = kind;
		this.first = event;
		this.second = value;
	}
	
	@Override
	public final Object invoke(Object composer, Object flags)
	{
		switch (kind)
		{
			case 0 :
			{
				BackupData data = ((BackupSuccess)first).backupData;
				Function0 onClick = (Function0)second;
				o_2 composerArg = (o_2)composer;
				int changed = ((Integer)flags).intValue();
				
				// Worked values: flags 2 gives (2 & 3) == 2, so shouldRun is false and forced is
				// 0. Flags 3 gives shouldRun true and forced 1.
				boolean shouldRun = (changed & 3) != 2;
				int forced = changed & 1;
				s_2 it = (s_2)composerArg;
				
				if (it.R(forced, shouldRun))
				{
					// Only a signed-in state emits the action. The other path calls a0 with a
					// different key and nothing else, and q(false) follows in both cases.
					if (data.isSignedIn)
					{
						it.a0(200898941);
						
						boolean onClickChanged = it.f(onClick);
						Object action = it.O();
						
						// The DelegatingAction wrapping onClick is rebuilt only when f(onClick)
						// returns true or nothing but the n_2.a marker was read back.
						if (onClickChanged || action == n_2.a)
						{
							action = new DelegatingAction(13, onClick);
							it.l0(action);
						}
						
						d7_2.j((Function0)action, null, !data.isLoading, null, null, SignOutScreenKt.signOutLambda2, it, 1572864, 58);
					}
					
					else
					{
						it.a0(1923475536);
					}
					
					it.q(false);
				}
				
				else
				{
					it.U();
				}
				
				return Unit.INSTANCE;
			}
			
			case 1 :
			{
				List items = (List)first;
				Collection selection = (Collection)second;
				o_2 composerArg = (o_2)composer;
				// The flags argument is not read here. Both captured values and the composer are
				// passed along unchanged.
				a.a_2.b(items, selection, composerArg, p1.b_2.B(1));
				break;
			}
			
			case 2 :
			{
				z1.b_2 holder = (z1.b_2)first;
				x1.c_2 content = (x1.c_2)second;
				o_2 composerArg = (o_2)composer;
				android.support.v4.media.session.a_2.c(holder, content, composerArg, p1.b_2.B(1));
				break;
			}
			
			case 3 :
			{
				Context context = (Context)first;
				kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1)second;
				o_2 composerArg = (o_2)composer;
				
				int changed = ((Integer)flags).intValue();
				
				boolean shouldRun = (changed & 3) != 2;
				int forced = changed & 1;
				s_2 it = (s_2)composerArg;
				
				if (it.R(forced, shouldRun))
				{
					// The boolean |= does not short-circuit, so h and f both run on every pass,
					// even when the first already returned true.
					boolean inputsChanged = it.h(context);
					inputsChanged |= it.f(callback);
					
					Object action = it.O();
					if (inputsChanged || action == n_2.a)
					{
						action = new TaskDispatcher(context, callback);
						it.l0(action);
					}
					
					d7_2.j((Function0)action, null, false, null, null, PaywallScreensKt.lambda3, it, 1572864, 62);
				}
				
				else
				{
					it.U();
				}
				
				return Unit.INSTANCE;
			}
			
			case 4 :
			{
				Iterable labels = (List)first;
				z0_2 selectedIndex = (z0_2)second;
				o_2 composerArg = (o_2)composer;
				int changed = ((Integer)flags).intValue();
				
				boolean shouldRun = (changed & 3) != 2;
				
				int forced = changed & 1;
				s_2 it = (s_2)composerArg;
				
				if (it.R(forced, shouldRun))
				{
					int index = 0;
					
					for (Object item : labels)
					{
						int nextIndex = index + 1;
						
						// index starts at 0 and goes up by one for each label, so it can only be
						// negative after int overflow. That path calls P and then throws.
						if (index < 0)
						{
							android.support.v4.media.session.a_2.P();
							throw null;
						}
						
						String text = (String)item;
						
						// A label is selected when its position equals j() on selectedIndex. For
						// example, if j() returns 1, only the second label is selected.
						boolean selected = index == ((f1)selectedIndex).j();
						
						boolean indexChanged = it.d(index);
						Object onClick = it.O();
						
						// The click callback captures the index and selectedIndex. It is rebuilt
						// when d(index) returns true or O returns n_2.a.
						if (indexChanged || onClick == n_2.a)
						{
							onClick = new c0_2(index, 5, selectedIndex);
							it.l0(onClick);
						}
						
						d9_2.b(selected, (Function0)onClick, null, false, x1.d_2.e(-1551814329, new TextDisplayLambda(text, 10), it), 0L, 0L, it, 24576);
						
						index = nextIndex;
					}
				}
				
				else
				{
					it.U();
				}
				
				return Unit.INSTANCE;
			}
			
			case 5 :
			{
				s0.g_2 state = (s0.g_2)first;
				s0.c_2 callback = (s0.c_2)second;
				o_2 composerArg = (o_2)composer;
				u0.l.a(state, callback, composerArg, p1.b_2.B(1));
				break;
			}
			
			case 6 :
			{
				r_2 holder = (r_2)first;
				Drawable drawable = (Drawable)second;
				o_2 composerArg = (o_2)composer;
				holder.b(drawable, composerArg, p1.b_2.B(49));
				break;
			}
			
			default :
			{
				String prefix = (String)first;
				Map.Entry entry = (Map.Entry)second;
				o_2 composerArg = (o_2)composer;
				int changed = ((Integer)flags).intValue();
				
				boolean shouldRun = (changed & 3) != 2;
				
				int forced = changed & 1;
				s_2 it = (s_2)composerArg;
				
				if (it.R(forced, shouldRun))
				{
					// The text is the prefix, a space, then the entry key. For example, prefix
					// "Total" and key "Food" give "Total Food". The entry's value is never read.
					StringBuilder sb = new StringBuilder();
					sb.append(prefix);
					sb.append(" ");
					sb.append(entry.getKey());
					String text = sb.toString();
					
					long fontSize = t2.c_2.C(18);
					
					r9.d(text, androidx.compose.foundation.layout.a_2.m(t_2.a, 4), 0L, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, it, 24624, 0, 262124);
				}
				
				else
				{
					it.U();
				}
				
				return Unit.INSTANCE;
			}
		}
		
		// Reached only by kinds 1, 2, 5 and 6, which break out of the switch instead of returning
		// inside it.
		return Unit.INSTANCE;
	}
}
