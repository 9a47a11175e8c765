// The wheel picker's TimeFormat (stubs/wheelpicker) under its shrunk name x9.f0_2.
package x9

typealias f0_2 = wheelpicker.TimeFormat
