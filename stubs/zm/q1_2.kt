// Stands in for kotlinx-serialization's TripleSerializer as the shrunk descriptor builder reads it:
// a, b and c are the serializers of first, second and third.
package zm

import kotlinx.serialization.KSerializer

class q1_2(@JvmField val a: KSerializer<*>, @JvmField val b: KSerializer<*>, @JvmField val c: KSerializer<*>)
