// The shrunk view model's spelling of the holiday's country.
package country

typealias CountryCode = app.model.CountryCode
