// DataStore's read states under the app.coroutine spelling; they point at stubs/s5/t0_2.kt.
package app.coroutine

typealias t0_2 = s5.t0_2<Any?>
typealias d_2 = s5.d_2
