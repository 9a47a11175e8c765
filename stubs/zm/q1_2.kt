// kotlinx.serialization's TripleSerializer under its shrunk name, as far as its descriptor builder
// reads it: the serializers of first (a), second (b) and third (c), private in the served class.
package zm

import kotlinx.serialization.KSerializer

class q1_2(@JvmField val a: KSerializer<*>, @JvmField val b: KSerializer<*>, @JvmField val c: KSerializer<*>)
