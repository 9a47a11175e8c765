// Compose text's LinkAnnotation.Url under its shrunk name m3.t_2: a the url, b its interaction
// listener.
package m3

class t_2(@JvmField val a: String, @JvmField val b: Any? = null) : u_2()
