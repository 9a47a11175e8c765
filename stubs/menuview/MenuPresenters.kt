// Invented readable spellings of AppCompat's base menu presenter (its menu and callback) and the
// popup callback of its overflow; type and fields only.
package menuview

import menu.MenuPresenterCallback
import menu.MenuTree

open class MenuPresenterBase(@JvmField var menu: MenuTree?, @JvmField var callback: MenuPresenterCallback?)

interface PopupCallback
