/*
 * Drawable that draws nothing until delegate is set, then draws the delegate; its own bounds are
 * set separately by the loader.
 */
package app.htmltext;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class PlaceholderDrawable extends BitmapDrawable {
    public Drawable delegate;

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        Drawable drawable = this.delegate;
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }
}
