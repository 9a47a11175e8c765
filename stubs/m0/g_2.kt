// Stands in for Compose foundation's bring-into-view node under its shrunk name m0.g_2. The
// Compose stand-in lays nothing out, so nothing makes one.
package m0

abstract class g_2
