// Stand-in for Compose's composable lambdas under the composable spelling: an interface that the one
// ComposableLambdaImpl (x1.c_2) implements, so that Java callers can name it.
package composable

interface ComposableLambda {
    /** The content's call with three receivers or arguments, then the composer and the changed flags. */
    fun invoke(p1: Any?, p2: Any?, p3: Any?, composer: Any?, changed: Any?): Any?
}
