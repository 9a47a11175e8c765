// Compose UI's FocusState under the shrunk names h2.t_2 and its states h2.u_2 (b: whether it is
// focused, itself or through a child).
package h2

interface t_2

enum class u_2(private val focused: Boolean) : t_2 {
    Active(true),
    ActiveParent(true),
    Captured(true),
    Inactive(false);

    fun b(): Boolean = focused
}
