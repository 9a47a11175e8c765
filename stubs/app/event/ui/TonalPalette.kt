// Stand-in for Material3's dynamic tonal palette under its obfuscated name (app.event.ui.pa_2,
// built by d7_2.C): the colours that the system palette gives for Android 12 and 13 dynamic colour,
// read from the system_accent and system_neutral resources. Tones that the platform has no
// resource for (98, 96, 94, 92, 87, 24, 22, 17, 12, 6, 4) take the nearest one it has.
package app.event.ui

import android.content.Context

class pa_2(context: Context) {
    @JvmField val a: Long = tone(context, android.R.color.system_neutral1_0)
    @JvmField val b: Long = tone(context, android.R.color.system_neutral1_10)
    @JvmField val c: Long = tone(context, android.R.color.system_neutral1_50)
    @JvmField val d: Long = tone(context, android.R.color.system_neutral1_50)
    @JvmField val e: Long = tone(context, android.R.color.system_neutral1_50)
    @JvmField val f: Long = tone(context, android.R.color.system_neutral1_100)
    @JvmField val g: Long = tone(context, android.R.color.system_neutral1_100)
    @JvmField val h: Long = tone(context, android.R.color.system_neutral1_100)
    @JvmField val i: Long = tone(context, android.R.color.system_neutral2_200)
    @JvmField val j: Long = tone(context, android.R.color.system_neutral2_400)
    @JvmField val k: Long = tone(context, android.R.color.system_neutral2_500)
    @JvmField val l: Long = tone(context, android.R.color.system_neutral2_700)
    @JvmField val m: Long = tone(context, android.R.color.system_neutral1_800)
    @JvmField val n: Long = tone(context, android.R.color.system_neutral1_800)
    @JvmField val o: Long = tone(context, android.R.color.system_neutral1_800)
    @JvmField val p: Long = tone(context, android.R.color.system_neutral1_800)
    @JvmField val q: Long = tone(context, android.R.color.system_neutral1_900)
    @JvmField val r: Long = tone(context, android.R.color.system_neutral1_900)
    @JvmField val s: Long = tone(context, android.R.color.system_neutral1_900)
    @JvmField val t: Long = tone(context, android.R.color.system_neutral1_1000)
    @JvmField val u: Long = tone(context, android.R.color.system_neutral1_1000)
    @JvmField val v: Long = tone(context, android.R.color.system_accent1_0)
    @JvmField val w: Long = tone(context, android.R.color.system_accent1_100)
    @JvmField val x: Long = tone(context, android.R.color.system_accent1_200)
    @JvmField val y: Long = tone(context, android.R.color.system_accent1_600)
    @JvmField val z: Long = tone(context, android.R.color.system_accent1_700)
    @JvmField val A: Long = tone(context, android.R.color.system_accent1_800)
    @JvmField val B: Long = tone(context, android.R.color.system_accent1_900)
    @JvmField val C: Long = tone(context, android.R.color.system_accent2_0)
    @JvmField val D: Long = tone(context, android.R.color.system_accent2_100)
    @JvmField val E: Long = tone(context, android.R.color.system_accent2_200)
    @JvmField val F: Long = tone(context, android.R.color.system_accent2_600)
    @JvmField val G: Long = tone(context, android.R.color.system_accent2_700)
    @JvmField val H: Long = tone(context, android.R.color.system_accent2_800)
    @JvmField val I: Long = tone(context, android.R.color.system_accent2_900)
    @JvmField val J: Long = tone(context, android.R.color.system_accent3_0)
    @JvmField val K: Long = tone(context, android.R.color.system_accent3_100)
    @JvmField val L: Long = tone(context, android.R.color.system_accent3_200)
    @JvmField val M: Long = tone(context, android.R.color.system_accent3_600)
    @JvmField val N: Long = tone(context, android.R.color.system_accent3_700)
    @JvmField val O: Long = tone(context, android.R.color.system_accent3_800)
    @JvmField val P: Long = tone(context, android.R.color.system_accent3_900)

    private companion object {
        // getColor gives a signed ARGB Int. The mask keeps it in the low 32 bits without sign
        // extension, the form Color(Long) takes. Material3's palette instead holds Color values,
        // whose packed value carries the ARGB in its upper 32 bits.
        fun tone(context: Context, id: Int): Long = context.getColor(id).toLong() and 0xffffffffL
    }
}
