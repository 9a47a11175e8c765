package badge

import androidx.compose.runtime.Composer
import com.dallavex.calendar2020.ui.MainActivity
import drawer.DrawerItem

/**
 * The badge slot of a main drawer item (DrawerContent, kind 25). No drawer item carries a badge
 * in the tree, so the slot stays empty.
 */
class ItemBadge(@JvmField val kind: Int, @JvmField val item: DrawerItem, @JvmField val activity: MainActivity) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}
}
