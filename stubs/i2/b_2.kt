// Compose UI's Offset under the shrunk name i2.b_2, as its animation converter
// (app/dispatch/LambdaDispatcher kinds 6 and 7) keeps it: x in the high and y in the low 32 bits
// of a.
package i2

class b_2(@JvmField val a: Long)
