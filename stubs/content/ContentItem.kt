// Invented readable spelling of the item app/calendar/lambda/LambdaFunction kind 20 takes and
// ignores; nothing here makes one.
package content

abstract class ContentItem
