// The Open Measurement SDK's tree-walker state under the shrunk name lf.d_2: b the view hierarchy
// last sent (a JSONObject), which app/bridge's tasks compare against and replace.
package lf

class d_2 {
    @JvmField
    var b: Any? = null
}
