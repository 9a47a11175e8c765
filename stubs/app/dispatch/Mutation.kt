// The lowered dispatch code's spellings of Compose's mutation priority and drag body (stubs/a0).
package app.dispatch

typealias s1_2 = a0.s1_2

typealias w1_2 = a0.w1_2
