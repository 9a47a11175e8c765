// Stands in for the shrunk holder vi.h_2 as app/htmltext/TaskDispatcher's kind 0 reads it: the value
// a that the kind hands to its callback.
package vi

class h_2(@JvmField val a: Any?)
