// Compose UI's layout-node parts under their shrunk names b3.m1_2 and b3.j0_2, as the
// bring-into-view lookup (m0.g_2.v0) takes them. Nothing is laid out here, so nothing makes them.
package b3

abstract class m1_2

abstract class j0_2
