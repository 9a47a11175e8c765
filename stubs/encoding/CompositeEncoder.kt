// Invented package of kotlinx.serialization's encoding API (served): the copied Encoder
// (src/main/java/encoding/SerialEncoder.kt) names its CompositeEncoder here.
package encoding

typealias CompositeEncoder = kotlinx.serialization.encoding.CompositeEncoder
