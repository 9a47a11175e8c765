// Stand-in for Compose UI's Paint and its Android implementation: the settings that Compose's
// constants name go onto the wrapped android.graphics.Paint (the blend modes, styles, joins and
// caps keep Android's order).
package androidx.compose.ui.graphics

import android.graphics.Shader

interface Paint

class AndroidPaint(val nativePaint: android.graphics.Paint) : Paint {
    fun setBlendMode(mode: Int) {
        nativePaint.blendMode = android.graphics.BlendMode.values()[mode]
    }

    fun setShader(shader: Shader?) {
        nativePaint.shader = shader
    }

    fun setStyle(style: Int) {
        nativePaint.style = if (style == 1) android.graphics.Paint.Style.STROKE else android.graphics.Paint.Style.FILL
    }

    fun setStrokeWidth(width: Float) {
        nativePaint.strokeWidth = width
    }

    fun setStrokeJoin(join: Int) {
        nativePaint.strokeJoin = android.graphics.Paint.Join.values()[join]
    }

    fun setStrokeCap(cap: Int) {
        nativePaint.strokeCap = android.graphics.Paint.Cap.values()[cap]
    }

    fun setPathEffect(effect: PathEffect?) {
        nativePaint.pathEffect = effect?.nativePathEffect
    }
}
