// navigation's back-stack entry (r6.i_2), destination (r6.s_2) and navigator state (r6.k_2) under the shrunk build's names.
package r6

typealias i_2 = androidx.navigation.NavBackStackEntry
typealias s_2 = androidx.navigation.NavDestination
typealias k_2 = androidx.navigation.NavigatorState
