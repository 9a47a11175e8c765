// Stands in for okio's ZipFileSystem under its shrunk name zn.h0_2 (its constructor is internal to
// okio): the zip at zipPath read through okio's own zip file system; the entries the caller
// indexed are not needed by it.
package zn

import okio.FileSystem
import okio.ForwardingFileSystem
import okio.Path
import okio.openZip

class h0_2(zipPath: Path, fileSystem: FileSystem, @Suppress("UNUSED_PARAMETER") entries: Map<Path, ao.j_2>) :
    ForwardingFileSystem(fileSystem.openZip(zipPath))
