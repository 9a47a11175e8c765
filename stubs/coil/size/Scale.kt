// Stands in for Coil's Scale: fill the target (cropping) or fit inside it.
package coil.size

enum class Scale { FILL, FIT }
