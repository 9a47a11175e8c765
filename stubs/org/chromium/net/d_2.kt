// Stands in for Cronet's shrunk file-channel provider (d_2) behind an upload data provider that
// reads a file.
package org.chromium.net

import java.io.IOException
import java.nio.channels.FileChannel

interface d_2 {
    @Throws(IOException::class)
    fun c(): FileChannel
}
