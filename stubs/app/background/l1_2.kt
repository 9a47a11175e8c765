// Stands in for the shrunk build's class app.background.l1_2 as far as its one caller reaches it:
// the state that p0.m0_2.h composes (app/lambdas/DispatchLambda kind 21). Nothing makes one here.
package app.background

abstract class l1_2
