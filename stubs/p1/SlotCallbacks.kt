// Compose runtime's ReusableRememberObserver under its shrunk name p1.q_2, which a removed group's
// remembered holder (p1.y1_2) may wrap (app/dispatch/ComposeLambda's default kind). The stand-in's
// composition keeps no slot table, so nothing makes one.
package p1

interface q_2
