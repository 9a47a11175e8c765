// The Open Measurement SDK's ad session under the shrunk name hg.j_2, as app/bridge reads it: h its
// id, e the publisher that talks to its web view. No ad and so no session is made here.
package hg

class j_2(@JvmField val h: String, @JvmField val e: lg.a_2)
