// navigation's Navigator under the shrunk build's name r6.h0_2 (the navigators that
// rememberNavController is handed).
package r6

typealias h0_2 = androidx.navigation.Navigator<*>
