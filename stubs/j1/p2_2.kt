// Material3's DrawerValue under its shrunk name (the readable DrawerValue points here), so that
// the lowered Java code can compare a drawer's value with j1.p2_2.Open.
package j1

enum class p2_2 { Closed, Open }
