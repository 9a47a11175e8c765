package app.source

/**
 * Owns a table of spans keyed by name and of the keys and pinned items at each position.
 */
interface StateSource {
    fun spanTable(): SpanTable

    class SpanTable(
        val entries: Map<Any?, Any?>,
        val keysByPosition: Map<Int, List<Any?>>,
        val pinnedItems: Map<Int, Any?>
    )
}
