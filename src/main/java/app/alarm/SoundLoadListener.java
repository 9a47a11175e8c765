/*
 * Plays a stored sound as soon as SoundPool reports a sample load finished, at full left and right
 * volume, priority 0, no loop and normal rate.
 */
package app.alarm;

import android.media.SoundPool;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final SoundPool soundPool;
    public final int soundId;

    public SoundLoadListener(SoundPool soundPool, int soundId) {
        this.soundPool = soundPool;
        this.soundId = soundId;
    }

    @Override // android.media.SoundPool.OnLoadCompleteListener
    public final void onLoadComplete(SoundPool pool, int sampleId, int status) {
        // Status 0 means the load succeeded; on any other status nothing plays, and the stored
        // soundId is played rather than the callback's sampleId.
        if (status == 0) {
            this.soundPool.play(this.soundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }
    }
}
