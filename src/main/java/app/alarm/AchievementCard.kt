package app.alarm

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Text
import androidx.compose.runtime.Compositions
import androidx.compose.runtime.SlotComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * One vow's card in the achievements row (LambdaDispatcher kind 11), as the lowered row calls it:
 * the vow's badge image, dimmed while it has not been earned, with the number of times it was
 * earned on its badge, and the vow's name below.
 */
fun AchievementCard(modifier: c2.w_2?, icon: Int, count: Int, title: String, composer: p1.o_2, changed: Int) =
    Compositions.run(composer as SlotComposer) {
        Column(modifier = modifier as? Modifier ?: Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            BadgedBox(badge = { if (count > 0) Badge { Text("$count") } }) {
                BadgeComposableContent(icon, count, 0).invoke(this, composer, 0)
            }
            Text(title)
        }
    }
