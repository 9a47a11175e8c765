// Invented readable spellings of Compose animation's AnimatedContentTransitionScope and its
// implementation (the stand-in's).
package transition

typealias ContentTransitionScope = androidx.compose.animation.AnimatedContentTransitionScope<Any?>

typealias ContentTransitionScopeImpl = androidx.compose.animation.AnimatedContentTransitionScopeImpl<Any?>
