// Stands in for a Compose foundation text part under its shrunk name p0.j1_2: f its preferred
// size, packed (width high, height low), that app/ui/LambdaDispatcher kind 12 measures to. Nothing
// makes one here.
package p0

abstract class j1_2 {
    abstract val f: Long
}
