// The shrinker's merged key class under its shrunk name yc.f_2 (a constant picked by kind), as
// app.calendar.lambda.FocusKeyNode shares one instance as its traverse key.
package yc

class f_2(@JvmField val kind: Int)
