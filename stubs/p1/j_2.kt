// Compose runtime's DerivedState under its shrunk name p1.j_2, as a read observer (app/lambdas/
// DispatchLambda kind 24) tells it from other reads. The stand-in's derivedStateOf makes none.
package p1

interface j_2
