// Invented readable spelling of the request app/calendar/lambda/LambdaFunction's last branch takes
// and ignores; nothing here makes one.
package steps

abstract class StepRequest
