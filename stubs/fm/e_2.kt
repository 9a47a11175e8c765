// Kotlin's IntRange under the shrunk build's name fm.e_2.
package fm

typealias e_2 = kotlin.ranges.IntRange
