// Invented readable spellings of the two notification types app/calendar/lambda/LambdaFunction
// names: the configuration kind 11 takes (its body is a TODO) and the parameters a constructor is
// handed (unused). Nothing here makes either.
package app.notify

abstract class NotifyConfig

abstract class NotifyParams
