// Navigation's route argument kind under its shrunk name v6.f_2: a path segment or a query
// parameter.
package v6

enum class f_2 { PATH, QUERY }
