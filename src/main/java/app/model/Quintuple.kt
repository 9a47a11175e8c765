/*
 * A generic immutable holder for five values, covariant in each type.
 */
package app.model

data class Quintuple<out A, out B, out C, out D, out E>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E
)
