// Stand-in for the Open Measurement SDK's helpers under mg: b_2.a builds the device-info JSON
// (four values, zero here), a_2.a maps an output-device status to its case.
package mg

import org.json.JSONObject

object b_2 {
    @JvmStatic
    fun a(a: Int, b: Int, c: Int, d: Int): JSONObject = JSONObject()
}

object a_2 {
    /** Status 1 (no output device) is case 1; the others have none. */
    @JvmField
    val a = intArrayOf(0, 1, 0, 0, 0)
}
