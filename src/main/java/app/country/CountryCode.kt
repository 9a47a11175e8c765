// PublicHoliday's spelling of the holiday's country.
package app.country

typealias CountryCode = app.model.CountryCode
