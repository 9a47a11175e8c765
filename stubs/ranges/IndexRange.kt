// Invented readable spelling of Kotlin's IntRange.
package ranges

typealias IndexRange = IntRange
