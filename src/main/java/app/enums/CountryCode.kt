// HomeViewModel's spelling of the holiday's country.
package app.enums

typealias CountryCode = app.model.CountryCode
