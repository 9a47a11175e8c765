// Stand-in for rememberComposableLambda under the lambdas spelling: wraps the block as a
// composable lambda (x1.c_2), as x1.d_2.e does.
package lambdas

import androidx.compose.runtime.Composer

object ComposableLambdaFactory {
    @JvmStatic
    fun create(key: Int, block: Any, composer: Composer): x1.c_2 = x1.d_2.e(key, block, composer)
}
