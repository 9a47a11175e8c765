// Stand-in for the Open Measurement SDK's helpers under mg: b_2.a builds the device-info JSON
// (four values, zero here), b_2.e tells whether two view hierarchies are the same, a_2.a maps an
// output-device status to its case.
package mg

import org.json.JSONArray
import org.json.JSONObject

object b_2 {
    @JvmStatic
    fun a(a: Int, b: Int, c: Int, d: Int): JSONObject = JSONObject()

    /** The same keys with the same values, nested objects and arrays compared in depth. */
    @JvmStatic
    fun e(a: JSONObject?, b: JSONObject?): Boolean = same(a, b)

    private fun same(a: Any?, b: Any?): Boolean = when {
        a is JSONObject && b is JSONObject -> a.length() == b.length() &&
            a.keys().asSequence().all { b.has(it) && same(a.opt(it), b.opt(it)) }
        a is JSONArray && b is JSONArray -> a.length() == b.length() &&
            (0 until a.length()).all { same(a.opt(it), b.opt(it)) }
        else -> a == b
    }
}

object a_2 {
    /** Status 1 (no output device) is case 1; the others have none. */
    @JvmField
    val a = intArrayOf(0, 1, 0, 0, 0)
}
