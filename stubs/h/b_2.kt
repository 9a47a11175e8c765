// androidx.activity's ActivityResultCallback and ActivityResult under their obfuscated names
// (h.b_2, h.a_2), pointing at the one stand-in in androidx.activity.result.
package h

interface b_2 : androidx.activity.result.ActivityResultCallback<Any?>

typealias a_2 = androidx.activity.result.ActivityResult
