// SQLite's prepared statement under the spelling app/calendar/lambda/LambdaFunction kinds 12 to 14
// (Room's bind and read lambdas) use.
package sql

typealias DbStatement = androidx.sqlite.SQLiteStatement
