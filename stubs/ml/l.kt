// Kotlin's ArrayDeque under the shrunk build's name ml.l (navigation's back stack).
package ml

typealias l = kotlin.collections.ArrayDeque<*>
