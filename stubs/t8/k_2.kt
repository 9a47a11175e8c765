// Stands in for WorkManager's WorkGenerationalId under its shrunk name: a the work-spec id, b its generation.
package t8

data class k_2(@JvmField val a: String, @JvmField val b: Int)
