// Stands in for two shrunk library types (h7.n_2, h7.z_2) that the lowered code only hands to the
// suspend blocks that take them; nothing here makes one.
package h7

abstract class n_2

abstract class z_2
