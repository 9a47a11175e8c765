// The shrinker's outlined hash and range helpers under their app.math spelling (the one class is
// helpers.ArithmeticUtils).
package app.math

typealias ArithmeticUtils = helpers.ArithmeticUtils
