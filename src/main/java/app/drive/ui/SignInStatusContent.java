/*
 * Emits status text built from the backupData of a BackupSuccess. Kind 0 shows either "Signed in
 * as" with the Drive address or a fixed message. Any other kind shows the last backup time when
 * there is one. Each branch reads the flags integer, draws only when the composer's R check
 * returns true, and calls U otherwise.
 */
package app.drive.ui;

import app.event.ui.eb_2;
import app.event.ui.fb_2;
import app.event.ui.r9;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.core2.o_2;
import app.core2.s_2;

public final class SignInStatusContent implements Function2
{
	public final int kind;
	public final BackupSuccess state;
	
	public SignInStatusContent(BackupSuccess state, int kind)
	{
		this.kind = kind;
		this.state = state;
	}
	
	
	@Override
	public final Object invoke(Object composer, Object flags)
	{
		int changed;
		
		switch (kind)
		{
			case 0 :
				
				BackupData data = state.backupData;
				o_2 composerArg = (o_2)composer;
				changed = ((Integer)flags).intValue();
				
				// The content is skipped when nothing changed and the composer allows skipping.
				boolean shouldRun = (changed & 3) != 2;
				int forced     = changed & 1;
				s_2 composerImpl = (s_2)composerArg;
				if (composerImpl.R(forced, shouldRun))
				{
					// When signed in, the line is "Signed in as " followed by driveGmail. Each
					// branch opens with a0 under its own key and closes with q(false).
					if (data.isSignedIn)
					{
						composerImpl.a0(-286876614);
						r9.d("Signed in as " + data.driveGmail, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((eb_2)composerImpl.j(fb_2.a)).k, composerImpl, 0, 0, 131070);
						composerImpl.q(false);
					}
					
					else
					{
						composerImpl.a0(-286556260);
						r9.d("\u1005\u1010\u1004\u103a\u1021\u101e\u102f\u1036\u1038\u1015\u103c\u102f\u101b\u1014\u103a Google Drive \u1011\u1032\u101e\u102d\u102f\u1037 \u101d\u1004\u103a\u200c\u101b\u1031\u102c\u1000\u103a\u1019\u100a\u103a\u104b", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((eb_2)composerImpl.j(fb_2.a)).k, composerImpl, 6, 0, 131070);
						composerImpl.q(false);
					}
				}
				
				else
				{
					composerImpl.U();
				}
				
				return Unit.INSTANCE;
			
			// Every kind other than 0 takes this branch.
			default :
				data = state.backupData;
				composerArg = (o_2)composer;
				changed = ((Integer)flags).intValue();
				
				shouldRun = (changed & 3) != 2;
				forced = changed & 1;
				composerImpl = (s_2)composerArg;
				if (composerImpl.R(forced, shouldRun))
				{
					// Both conditions must hold. For example, a signed-in state with an empty
					// lastBackupTime takes the else branch, which only calls a0.
					if (data.isSignedIn && data.lastBackupTime.length() > 0)
					{
						composerImpl.a0(-1531967785);
						
						// The backup time is placed after a fixed label and followed by two
						// spaces.
						r9.d("\u1014\u1031\u102c\u1000\u103a\u1006\u102f\u1036\u1038 \u101e\u102d\u1019\u103a\u1038\u1006\u100a\u103a\u1038\u1001\u1032\u1037\u101e\u1031\u102c \u1021\u1001\u103b\u102d\u1014\u103a : " + data.lastBackupTime + "  ", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((eb_2)composerImpl.j(fb_2.a)).k, composerImpl, 0, 0, 131070);
					}
					else
					{
						composerImpl.a0(-1540813294);
					}
					
					// q(false) sits outside the if, so it closes whichever a0 call ran above.
					composerImpl.q(false);
				}
				
				else
				{
					composerImpl.U();
				}
				
				return Unit.INSTANCE;
		}
	}
}
