// Stands in for the value a Firebase deferred provider hands on; type only.
package app.provider

open class ProviderValue
