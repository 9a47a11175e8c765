// Compose UI's TransformOrigin under its shrunk name j2.z0_2, boxed: a the pivot pair packed in a
// Long (x fraction high, y fraction low), as app.event.ui.x4_2.c computes it.
package j2

class z0_2(@JvmField val a: Long)
