// Stands in for androidx.datastore.core.CorruptionException (obfuscated s5.b_2; the readable name
// is an alias): a store file that its serializer cannot read.
package s5

import java.io.IOException

class b_2(message: String, cause: Throwable? = null) : IOException(message, cause)
