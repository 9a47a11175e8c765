// Compose runtime parts under their shrunk names as ActionTask kind 14 takes them: p1.c2_2 what
// the composer's G holds while its helper runs, p1.y0_2 the reference that its constructor is
// handed. The stand-in's composition makes neither.
package p1

abstract class c2_2

abstract class y0_2
