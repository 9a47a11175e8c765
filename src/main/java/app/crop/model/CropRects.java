/*
 * Mutable holder for a scale, a minimum scale, and crop and image rectangles, with no logic.
 */
package app.crop.model;

import android.graphics.RectF;

public final class CropRects {
    public float scale;
    public RectF cropRect;
    public RectF imageRect;
    public float minScale;
}
