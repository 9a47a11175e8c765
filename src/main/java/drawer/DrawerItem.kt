package drawer

/** An item of the navigation drawer: its icon (a drawable id) and its title. */
data class DrawerItem(val icon: Int, val title: String)
