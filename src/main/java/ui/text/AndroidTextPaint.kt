package ui.text

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import colorutil.AlphaBlend
import drawscope.DrawStyleSpec
import drawscope.FillStyle
import drawscope.StrokeStyle
import geometry.SizeValue
import graphics.ColorInts
import graphics.ColorValue
import graphics.GraphicsPaint
import graphics.PaintBrush
import graphics.ShaderPaintBrush
import graphics.ShadowSpec
import graphics.SolidColorBrush
import paint.PaintAdapter
import runtime.RuntimeSupport
import runtime.ValueState
import style.TextDecorationSpec

/**
 * Text paint that keeps track of the brush, color, shadow, draw style and text decoration applied to it
 *
 * @property brush brush instance for shader
 * @property shaderState shader instance to be applied
 * @property shaderSize size of the rendering area for shader
 *
 * @param flags paint flags passed to [TextPaint]
 */
class AndroidTextPaint(flags: Int) : TextPaint(flags) {
    /**
     * Created on first use by getAndroidPaint and then kept, so every later call reuses the same
     * adapter over this paint.
     */
    @JvmField
    internal var androidPaint: PaintAdapter? = null

    private var textDecoration: TextDecorationSpec? = null

    /** The blend mode currently applied to this paint */
    @JvmField
    var blendModeIndex: Int = 0

    var shadow: ShadowSpec? = null
        private set
    private var composeColor: ColorValue? = null

    private var brush: PaintBrush? = null
    private var shaderState: ValueState<*>? = null
    private var shaderSize: SizeValue? = null

    private var drawStyle: DrawStyleSpec? = null

    fun getAndroidPaint(): GraphicsPaint = androidPaint
        ?: PaintAdapter(this).also { androidPaint = it }

    /**
     * Sets the blend mode.
     *
     * @param mode Mode to be set
     */
    fun setBlendModeIndex(mode: Int) {
        // Returns early when the mode is unchanged, so the adapter is only touched on a real
        // change.
        if (mode == blendModeIndex) return
        (getAndroidPaint() as PaintAdapter).setBlendMode(mode)
        blendModeIndex = mode
    }

    /**
     * Sets Brush to be used as a shader for the drawing.
     *
     * @param brush used as a shader for the drawing
     * @param size size of the brush use area
     * @param alpha alpha applied to the brush
     */
    fun setBrush(brush: PaintBrush?, size: Long, alpha: Float) {
        // A null brush drops the brush, size and shader state together, so the next shader brush
        // always builds a new shader.
        if (brush == null) {
            shaderState = null
            this.brush = null
            shaderSize = null
            setShader(null)
            return
        } else if (brush is SolidColorBrush) {
            // A solid brush becomes a plain color with the alpha folded in, and setComposeColor
            // then clears any shader.
            setComposeColor(AlphaBlend.modulate(alpha, brush.value))
        } else if (brush is ShaderPaintBrush) {
            // Create a new shader if the brush or the size is different.
            if (this.brush != brush || shaderSize == null || shaderSize!!.packed != size) {
                // 9205357640488583168 packs two NaN dimensions, no shader is made for it
                if (size != 9205357640488583168L) {
                    this.brush = brush
                    shaderSize = SizeValue(size)
                    shaderState = RuntimeSupport.derivedState { brush.createShader(SizeValue(size)) }
                }
            }

            // Apply the current shader, or none if there is no shader state
            (getAndroidPaint() as PaintAdapter).setShader(
                if (shaderState != null) {
                    // When the size packs two NaN dimensions, no new state is stored, so the
                    // shader from the previous state is applied, or none if there was none.
                    shaderState!!.value as Shader?
                } else {
                    null
                },
            )
            // Clearing the tracked color means a later setComposeColor with the same value is not
            // skipped and does replace this shader.
            composeColor = null
            // Alpha is set on the paint here because a shader brush has no color to fold it into.
            TextPaintAlpha.setAlpha(this, alpha)
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Sets the color.
     *
     * @param color The color.
     */
    fun setComposeColor(color: Long) {
        // Skips when the same color is already tracked. A color of 16 changes nothing, so the
        // previous color and any shader stay in place.
        if (composeColor == null || composeColor!!.value != color) {
            if (color != 16L) {
                composeColor = ColorValue(color)
                setColor(ColorInts.toArgb(color))

                // Clear out existing shader and brush since color
                // takes over
                shaderState = null
                brush = null
                shaderSize = null
                setShader(null)
            }
        }
    }

    /**
     * Apply draw style
     */
    fun setDrawStyle(style: DrawStyleSpec?) {
        // A null style is ignored rather than treated as a reset, and an equal style is skipped.
        if (style == null || style == drawStyle) return
        drawStyle = style
        when (style) {
            FillStyle -> {
                // Only the style is switched, so stroke width, join, cap and path effect set by an
                // earlier StrokeStyle remain on the paint.
                setStyle(Paint.Style.FILL)
            }
            is StrokeStyle -> {
                // Switch to stroke style
                (getAndroidPaint() as PaintAdapter).setStyle(1)

                (getAndroidPaint() as PaintAdapter).setStrokeWidth(style.width)
                ((getAndroidPaint() as PaintAdapter).nativePaint as Paint).strokeMiter = style.miter
                (getAndroidPaint() as PaintAdapter).setStrokeJoin(style.join)
                (getAndroidPaint() as PaintAdapter).setStrokeCap(style.cap)
                (getAndroidPaint() as PaintAdapter).setPathEffect(style.pathEffect)
            }
            else -> {
                // Only FillStyle and StrokeStyle are handled; any other style throws.
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Apply shadow to paint
     */
    fun setShadow(shadow: ShadowSpec?) {
        // A null shadow is ignored rather than clearing the layer, and an equal shadow is skipped.
        if (shadow == null || shadow == this.shadow) return
        this.shadow = shadow
        if (shadow == ShadowSpec.None) {
            clearShadowLayer()
        } else {
            // A zero radius is replaced by Float.MIN_VALUE because setShadowLayer removes the
            // layer when the radius is 0.
            setShadowLayer(
                if (shadow.blurRadius != 0.0f) shadow.blurRadius else Float.MIN_VALUE,
                shadow.offset.x,
                shadow.offset.y,
                ColorInts.toArgb(shadow.color),
            )
        }
    }

    /**
     * Apply text decoration (line-through, underline)
     */
    fun setTextDecoration(decoration: TextDecorationSpec?) {
        // A null decoration is ignored, so the current underline and strike settings stay.
        if (decoration != null && this.textDecoration != decoration) {
            textDecoration = decoration
            // Bit 1 of the mask selects underline and bit 2 line-through. For example, mask 3 sets
            // both, and mask 0 clears both.
            isUnderlineText = (textDecoration!!.mask or 1) == textDecoration!!.mask
            isStrikeThruText = (textDecoration!!.mask or 2) == textDecoration!!.mask
        }
    }
}
