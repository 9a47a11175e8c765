// Stands in for Paging's page-fetcher internals under the readable names the lowered code gives
// them: a Request (a load hint) goes through Pager.run to the Source that loads it; a Result is
// one page event that an Updater applies. The app pages through paging-common itself.
package app.paging

class Request(val key: Any?)

fun interface Source {
    suspend fun load(request: Request)
}

class Pager {
    companion object {
        suspend fun run(pager: Pager, source: Source, request: Request) = source.load(request)
    }
}

class Result(val event: Any?)

fun interface Updater {
    suspend fun update(result: Result)
}
