// Invented readable spellings of AppCompat's menu model: a menu (MenuBuilder) with its root and
// close, a sub-menu with its parent menu and item, and the presenter callback told of both.
package menu

open class MenuTree {
    open fun rootMenu(): MenuTree = this

    open fun close(allMenusAreClosing: Boolean) {
    }
}

class SubMenuTree(val parentMenu: MenuTree, val item: Any) : MenuTree() {
    override fun rootMenu(): MenuTree = parentMenu.rootMenu()
}

interface MenuPresenterCallback {
    fun onCloseMenu(menu: MenuTree, allMenusAreClosing: Boolean)

    fun onOpenSubMenu(menu: MenuTree): Boolean
}
