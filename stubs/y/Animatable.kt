// Compose animation-core's Animatable and spec types under the shrunk names the lowered code casts
// to: y.c_2 the Animatable, y.j_2 an AnimationSpec, y.d1 a finite spec and y.v1_2 a tween (what
// y.d_2.s makes).
package y

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TweenSpec

typealias c_2 = Animatable<Any?, Any?>

typealias j_2 = AnimationSpec<Any?>

typealias d1 = FiniteAnimationSpec<Any?>

typealias v1_2 = TweenSpec<Any?>
