// Stand-in for Compose's Snapshot under its shrunk name gf.e_2, for the lowered
// `Snapshot.withoutReadObservation` body: the Compose stand-in records no state reads, so there is
// never a current snapshot to leave and nothing to restore.
package gf

class e_2 {
    /** The snapshot's read observer; none is ever installed. */
    fun e(): ((Any) -> Unit)? = null

    companion object {
        @JvmStatic
        fun m(): e_2? = null

        @JvmStatic
        fun p(snapshot: e_2?): e_2? = snapshot

        /** Merged in by the shrinker from okio's resource file system: a zip entry's path is kept unless it names a class file. */
        @JvmStatic
        fun h(path: okio.Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)

        @JvmStatic
        fun r(snapshot: e_2?, previous: e_2?, observer: ((Any) -> Unit)?) {
        }
    }
}
