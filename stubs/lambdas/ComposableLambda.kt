// Stand-in for Compose's composable lambdas under the lambdas spelling: an interface that the one
// ComposableLambdaImpl (x1.c_2) implements, so that Java callers can name it.
package lambdas

interface ComposableLambda
