// kotlinx.serialization's sealed-class serializer under its shrunk name, as far as its descriptor
// builder reads it: c, the annotations of the base class (a private field of the served class).
package vm

class a_2(@JvmField val c: List<Annotation>)
