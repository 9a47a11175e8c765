// Invented readable spellings of Compose foundation's KeyboardOptions (PaddingHolder, built from
// the lowered constructor's packed defaults) and KeyboardActions (ShapeHolder). The stand-in has
// no soft keyboard, so they only carry what they were built with.
package app.input

class PaddingHolder(@JvmField val defaults: Int)

class ShapeHolder
