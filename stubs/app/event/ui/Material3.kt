// Stand-in for Material3 under the app.event.ui spelling of its obfuscated package j1: the same
// objects and classes.
package app.event.ui

typealias r9 = j1.r9
typealias y3_2 = j1.y3_2
typealias d7_2 = j1.d7_2
typealias i1_2 = j1.i1_2
typealias eb_2 = j1.eb_2
typealias n7_2 = j1.n7_2
typealias j1_2 = j1.j1_2
typealias fb_2 = j1.fb_2
typealias o7_2 = j1.o7_2
