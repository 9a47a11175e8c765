package app.calendar.main

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import drawer.DrawerItem

/**
 * A drawer item's label (kinds 1, 3 and 5: its title) or icon (kinds 0, 2 and 4: its drawable),
 * as DrawerContent hands them to the drawer item.
 */
class DrawerItemPart(@JvmField val item: DrawerItem, @JvmField val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (kind % 2 == 1) {
            Text(item.title)
        } else {
            Icon(painterResource(item.icon), contentDescription = item.title)
        }
    }
}
