// Alias of the Myanmar calendar library's date class (app/ui/LambdaDispatcher's spelling): the
// one real class is dn.e_2, which converts and formats Myanmar dates.
package dn

typealias MyanmarDate = e_2
