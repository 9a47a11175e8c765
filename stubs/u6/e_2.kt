// navigation's NavControllerImpl under the shrunk build's name u6.e_2.
package u6

typealias e_2 = androidx.navigation.NavControllerImpl
