// Stands in for the shrunk build's class kn.f_2 as app/lambdas/DispatchLambda kind 13 reads it: a,
// which test decides whether a text segment's bounds count as inside an area (4 any overlap; any
// other the area holding the segment's centre). Nothing makes one here.
package kn

class f_2(@JvmField val a: Int)
