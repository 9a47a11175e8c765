// Stands in for Guava's Preconditions as gRPC calls them (shrunk ud.l): g checkArgument, p
// checkState, each with its message.
package ud

object l {
    @JvmStatic
    fun g(message: String, condition: Boolean) { require(condition) { message } }

    @JvmStatic
    fun p(message: String, condition: Boolean) { check(condition) { message } }
}
