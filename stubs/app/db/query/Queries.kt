// Invented readable spellings of two library types that app/calendar/lambda/LambdaFunction takes or
// makes: a query its constructor is handed (unused), and a pair of ints read from a list (kind 27).
package app.db.query

abstract class DbQuery

class DrawState(@JvmField val first: Int, @JvmField val second: Int)
