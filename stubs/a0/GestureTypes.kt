// Compose foundation internals under their shrunk names that AppHelpers.runGuarded takes as
// parameters and does not read.
package a0

class z_2

class x_2
