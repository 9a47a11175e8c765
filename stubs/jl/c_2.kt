// Play services' API-exception mapper under its shrunk (merged) name jl.c_2, kept with its kind.
package jl

class c_2(@JvmField val kind: Int)
