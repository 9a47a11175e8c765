// Stands in for the shrunk holder rf.c_2 that wraps one object (b): the Toolbar's item listener
// wraps the activity's menu callback in it.
package rf

class c_2(@JvmField val b: Any?)
