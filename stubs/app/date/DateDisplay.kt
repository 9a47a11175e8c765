// The Myanmar date under the app.date spelling (app/calendar/ui2/ScreenContentLambda case 2): the
// one stand-in class dn.e_2.
package app.date

typealias DateDisplay = dn.e_2
