// Stands in for androidx.datastore.core.FileStorage (obfuscated s5.f0_2): which serializer reads
// and writes which file; s5.b0_2 builds a store over it. d is its companion, as the app names it.
package s5

import java.io.File

class f0_2(val serializer: p0_2, val produceFile: () -> File) {
    companion object d
}
