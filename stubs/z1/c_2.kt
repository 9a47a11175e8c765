// Compose's SaveableStateHolderImpl under its shrunk name, as far as its callers read it: c, the
// registry of the composition it sits in (null at the root); a, the saved values of the keys whose
// content left the composition; b, the live keys' registries, read as a scatter map's arrays
// (b.a the control words, b.b the keys, b.c the registries). The stand-in registers no child
// registries, so b stays an empty map.
package z1

import androidx.compose.runtime.saveable.SaveableStateRegistry

class c_2(@JvmField val c: SaveableStateRegistry?) {
    @JvmField val a = LinkedHashMap<Any?, Map<String, List<Any?>>>()
    @JvmField val b = Registries()

    /** An empty scatter map: one control word, every slot empty and the sentinel set. */
    class Registries {
        @JvmField var a = longArrayOf(-0x7f7f7f7f7f7f7f01L)
        @JvmField var b = arrayOfNulls<Any?>(0)
        @JvmField var c = arrayOfNulls<Any?>(0)
    }
}
