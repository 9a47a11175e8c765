// Stands in for a source whose current value is read by suspending.
package source

interface StateSource {
    suspend fun current(): Any?
}
