// Stands in for Compose's shrunk snapshot coordinator (p1.w1_2) that Paging's combine
// (androidx/lifecycle/o0_2 kinds 17 and 18) carries along. Nothing makes one here.
package p1

abstract class w1_2
