// Invented readable spelling of the slot that app/calendar/lambda/LambdaFunction kind 15 hands back
// unchanged; nothing here makes one.
package app.lambdas

abstract class Slot<T>
