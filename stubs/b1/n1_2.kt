// Stand-in for a shrunk merged lambda class b1.n1_2 of Compose foundation, kept with its kind:
// kind 3 is BoxWithConstraints' subcomposed slot, which runs the content over its scope.
package b1

class n1_2(@JvmField val kind: Int, @JvmField val content: Any?, @JvmField val scope: Any?) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (content as (Any?, Any?, Any?) -> Any?)(scope, composer, 0)
}
