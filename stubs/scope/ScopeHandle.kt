// Invented readable spelling of the handle app/calendar/lambda/LambdaFunction kind 28 takes and
// ignores; nothing here makes one.
package scope

abstract class ScopeHandle
