// Stands in for the shrunk source of a file's bytes that org.chromium.net.b_2 kind 'file'
// implements: c opens a channel on the file.
package org.chromium.net

interface d_2 {
    fun c(): java.nio.channels.FileChannel
}
