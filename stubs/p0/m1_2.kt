// Compose foundation's text-link scope under its shrunk name p0.m1_2. Links are not attached
// here, so nothing makes one.
package p0

abstract class m1_2
