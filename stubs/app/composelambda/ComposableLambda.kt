// Stand-in for Compose's composable lambdas under the app.composelambda spelling: an interface that the one
// ComposableLambdaImpl (x1.c_2) implements, so that Java callers can name it.
package app.composelambda

interface ComposableLambda
