/*
 * Continuation frame for MultiCollector.emit, holding the bitmaps, sizes, scales, names and
 * settings that emit keeps across its suspensions.
 */
package app.home;

import android.graphics.Bitmap;

import app.background.MultiCollector;
import app.model.BackgroundMode;
import app.model.ThemeMode;
import app.model.ColorRole;
import app.model.FestivalInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ThemeSettingsContinuation extends ContinuationImpl {
    public Object result;
    public final MultiCollector emitter;
    public ThemeMode themeConfig;
    public FestivalInfo contrast;
    public ColorRole colorScheme;
    public String secondaryName;
    public float scaleY;
    public Bitmap lightBitmap;
    public Bitmap darkBitmap;
    public FlowCollector settingsHolder;
    public float scaleX;
    public int width;
    public int height;
    public String primaryName;
    public boolean isDynamic;
    public boolean isTrue;
    public BackgroundMode option;
    public int label;

    public ThemeSettingsContinuation(MultiCollector multiCollector, Continuation key) {
        super(key);
        this.emitter = multiCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this call as a resumption, so emit continues with this frame
        // and reads the stored result instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
