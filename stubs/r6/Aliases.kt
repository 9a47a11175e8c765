// navigation's back-stack entry (r6.i_2) and destination (r6.s_2) under the shrunk build's names.
package r6

typealias i_2 = androidx.navigation.NavBackStackEntry
typealias s_2 = androidx.navigation.NavDestination
