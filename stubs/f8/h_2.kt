// Stands in for Jetpack WindowManager's WindowLayoutInfo (obfuscated f8.h_2, its display features
// in a) and FoldingFeature (f8.c_2). A phone here has no fold, so no feature is ever made.
package f8

class h_2(@JvmField val a: List<Any?>)

class c_2 private constructor()
