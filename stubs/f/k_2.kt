// Stands in for the shrunk state of a back handler (f.k_2) as androidx/lifecycle/o0_2 kind 3 reads
// it: a tells whether it is enabled. Back progress is not reported here, so nothing makes one.
package f

abstract class k_2 {
    abstract val a: Boolean
}
