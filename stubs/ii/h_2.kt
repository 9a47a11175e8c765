// A lowered layout's rulers block under its shrunk name ii.h_2 (app/ui/ButtonContentLambda kind 20
// passes kind 6): this build reads no rulers, so the block sets none.
package ii

class h_2(@Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) = Unit
}
